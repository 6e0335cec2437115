/*
 * Edits ken's profile through EditProfileActivity, opened from his account tab, against the test
 * server. The success path feeds an image picker result from a content URI, changes the name and
 * job, and saves. It then reads the user back through ApiHelper.getUser and hands the edit
 * screen's result to MainActivity, so the tab shows the change. The refusal path enters aoi's id.
 * It expects an error message, the screen left open and ken's slug unchanged on the server.
 */
package jp.alvotra.ichiba.presentation.main.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.view.UserInfoData
import jp.alvotra.ichiba.databinding.FragmentAccountBinding
import jp.alvotra.ichiba.presentation.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** From the account tab, the profile and a newly picked icon are saved and the tab shows them; an id that another user has is refused. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
    }

    /** Opens the profile settings from ken's account tab, once the form shows his profile. */
    private fun open(): Pair<MainActivity, EditProfileActivity> {
        val main = AccountTab.open("ken")
        Screen.tap(main.window.decorView, app.getString(R.string.profile_settings_title))
        val edit = StartApp.next() as EditProfileActivity
        // The form's fields are found by the text they show, so the helpers can't find them until
        // the loaded profile fills in "Ken Mori".
        TestServer.await { Screen.find(edit.window.decorView, "Ken Mori") != null }
        return main to edit
    }

    /** Types [text] into the field that shows [current]. */
    private fun type(edit: Activity, current: String, text: String) = (Screen.find(edit.window.decorView, current) as EditText).setText(text)

    /**
     * Fetches the server's current user for ken, blocking until the callback supplies it, so
     * checks read stored values rather than the screen.
     */
    private fun user(): UserInfoData {
        var user: UserInfoData? = null
        ApiHelper.getUser(app) { u, _ -> user = u }
        TestServer.await { user != null }
        return user!!
    }

    @Test
    fun profileAndIconAreSavedAndTheAccountTabShowsThem() {
        val (main, edit) = open()
        // Arbitrary bytes used as the picked image; the saved icon's URL must serve exactly these
        // bytes back.
        val icon = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
        val uri = Uri.parse("content://picker.test/images/7")
        // Opening the URI yields a fresh stream over the bytes on each call, so the app can read
        // the image more than once.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { icon.inputStream() }
        edit.findViewById<android.view.View>(R.id.icon).performClick()
        val picker = shadowOf(edit).nextStartedActivityForResult
        assertEquals(101, picker.requestCode)
        // The icon tap must start a picker for result with request code 101; its result is
        // answered with RESULT_OK and the URI as the picked data.
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        type(edit, "Ken Mori", "Ken the Baker")
        // The job field is found by its current value, "Student".
        type(edit, "Student", "Baker")
        Screen.tap(edit.window.decorView, app.getString(R.string.btn_save))
        TestServer.await { edit.isFinishing }
        val saved = user()
        // Name and job changed as typed, and the slug stays "ken" because it was never edited.
        assertEquals(listOf("Ken the Baker", "Baker", "ken"), listOf(saved.name, saved.job, saved.slug))
        assertArrayEquals(icon, URL(saved.imageFullPath).readBytes())

        // The account tab gets the screen's result (request 104) and shows the new name and icon.
        val request = shadowOf(main).nextStartedActivityForResult
        // Robolectric doesn't pass results between activities on its own, so the edit screen's
        // result code and intent are delivered to main by hand.
        shadowOf(main).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        Screen.settle()
        val tab = AccountTab.menu(main)!!
        assertTrue(Screen.texts(tab).contains("Ken the Baker"))
        // Besides the name, the tab's view model must hold the same icon URL that the server
        // returned.
        assertEquals(saved.imageFullPath, androidx.databinding.DataBindingUtil.getBinding<FragmentAccountBinding>(tab)!!.viewmodel!!.imageUserIconFullPath.value)
    }

    @Test
    fun anIdInUseIsRefused() {
        val (_, edit) = open()
        // The id field shows "ken"; aoi's id is typed into it, an id another user already has.
        type(edit, "ken", "aoi")
        Screen.tap(edit.window.decorView, app.getString(R.string.btn_save))
        TestServer.await { edit.findViewById<android.view.View>(R.id.id_error_message).isShown }
        // The screen stays open once the error is shown, and reading the user afterwards proves
        // that the old slug is kept.
        assertFalse(edit.isFinishing)
        assertEquals("ken", user().slug)
    }
}
