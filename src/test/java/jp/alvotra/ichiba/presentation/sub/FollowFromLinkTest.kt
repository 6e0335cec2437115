/*
 * Covers following an owner from a web link. open() starts SubActivity in its follow-guest mode
 * for owner 3, and dialog() waits on a DialogFragment by tag until its dialog is showing. The
 * first test saves a provisional user's temporary registration so SubActivity can renew the
 * session, then recreates the activity while the confirm and completion dialogs are up and checks
 * that each is shown once with the same texts. The second launches from an owner's link as a
 * visitor and logs in from the follow prompt. The third opens with nothing stored and expects the
 * guest-register sheet.
 */
package jp.alvotra.ichiba.presentation.sub

import jp.alvotra.ichiba.Screen
import android.view.View
import androidx.fragment.app.DialogFragment
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.ProvisionalUserData
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** A guest follows an owner from a web link; without any session the guest-register sheet is offered. */
@RunWith(RobolectricTestRunner::class)
class FollowFromLinkTest {
    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
    }

    /**
     * The intent carries the owner's page url on the app's server, the follow-guest type and owner
     * id "3"; setup() takes the activity to resume.
     */
    private fun open(): ActivityController<SubActivity> {
        val intent = SubActivity.createIntent(app, app.getString(R.string.server_url) + "users/mio", SubActivity.TYPE_FOLLOW_GUEST, "3")
        return Robolectric.buildActivity(SubActivity::class.java, intent).setup()
    }

    /**
     * A dialog is taken from its fragment's tag, so the tags here must match the ones the activity
     * uses; the wait comes first because the fragment may exist before its dialog shows.
     */
    private fun dialog(activity: SubActivity, tag: String): android.app.Dialog {
        TestServer.await { (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!
    }

    @Test
    fun guestFollowsTheOwnerOfTheLink() {
        var guest: ProvisionalUserData? = null
        // The provisional user is created with no referral; the callback stores its data whether
        // or not an error came with it.
        ApiHelper.createProvisionalUser(app, "Gen", "device-50", null) { d, _ -> guest = d }
        TestServer.await { guest != null }
        // Storing the token, iv and community is what lets SubActivity find a guest to renew; a
        // missing token or iv throws here.
        TempRegisterInfoPreferencesHelper.saveTempRegisterInfo(guest!!.accessToken!!, guest!!.iv!!, guest!!.communityId)

        // The guest's session has lapsed: it is renewed with the stored token before the check.
        // Turned while it asks, the screen asks again, once.
        val screen = open()
        dialog(screen.get(), "FollowingConfirmDialogFragment")
        // recreate() destroys the activity and builds a new one, as a configuration change would,
        // and returns the new instance.
        val activity = screen.recreate().get()
        val confirm = dialog(activity, "FollowingConfirmDialogFragment").window!!.decorView
        // After recreation only one dialog is showing, so the restored fragment did not open a
        // second copy.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
        assertEquals(listOf(app.getString(R.string.dialog_following_confirm_title), "Mio Ito", app.getString(R.string.follow), app.getString(R.string.cancel)),
            Screen.texts(confirm))
        Screen.tap(confirm, app.getString(R.string.follow))

        // Turned, the screen keeps the message.
        dialog(activity, "FollowingCompletedDialogFragment")
        // The second recreation happens while the completion dialog is up, and it comes back with
        // the same texts.
        val done = dialog(screen.recreate().get(), "FollowingCompletedDialogFragment")
        val vote = app.getString(R.string.dialog_following_completed_button_text_vote)
        assertEquals(listOf(app.getString(R.string.follow_done), "Mio Ito", app.getString(R.string.dialog_following_completed_move_to_vote), vote),
            Screen.texts(done.window!!.decorView))
        Screen.tap(done.window!!.decorView, vote)
        // The vote button closes the completion dialog.
        assertTrue(!done.isShowing)
        var following: Boolean? = null
        // The server is asked directly whether the follow was made.
        ApiHelper.isFollow(app, "3") { f, _ -> following = f }
        TestServer.await { following != null }
        assertEquals(true, following)
    }

    /** A visitor on an owner's link logs in to follow: the follow is made, and back on the main screen its guest sheet is gone. */
    @Test
    fun aVisitorLogsInOnTheOwnersPageToFollow() {
        // Launching from the owner's link also starts MainActivity, which StartApp records among
        // the started activities.
        val profile = StartApp.launch("https://marketplace.example/users/ren")
        val main = StartApp.started.single { it is MainActivity }
        // The guest sheet the main screen shows on launch is held so that it can be checked after
        // returning.
        val guestSheet = ShadowDialog.getShownDialogs().single { it.isShowing }
        Screen.tap(profile.window.decorView, app.getString(R.string.follow))
        // The follow prompt offers a login for registered users, which opens the email and
        // password form.
        Screen.tap(Screen.dialog(), "登録済みの方はこちらからログイン")
        val form = Screen.dialog()
        Screen.type(form, "メールアドレス", "ken@example.com")
        Screen.type(form, "パスワード", "password")
        Screen.tap(form, "OK")
        Screen.tap(Screen.dialog(app.getString(R.string.follow_done_2)), app.getString(R.string.btn_close))
        // The profile's button now reads "following".
        assertTrue(Screen.find(profile.window.decorView, app.getString(R.string.following)) != null)
        profile.finish()
        // Returning to the main screen must leave its guest sheet closed.
        StartApp.back(main)
        assertFalse(guestSheet.isShowing)
    }

    @Test
    fun withoutASessionTheGuestSheetIsOffered() {
        open()
        // With no session or temporary registration stored, the test waits until the latest
        // dialog's temp_register_button is on screen.
        TestServer.await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.temp_register_button)?.isShown == true }
    }
}
