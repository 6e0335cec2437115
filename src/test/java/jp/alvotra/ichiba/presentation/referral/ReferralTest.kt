/*
 * Checks both ends of a referral. From an owner's HOME the invite button opens ReferralActivity,
 * whose web page calls back into the app through its JavaScript interface to share. The test
 * registers a plain-text share target in the package manager and reads the chooser intent the
 * share starts. The second test launches MainActivity with referral extras, waits for the
 * completion dialog, and follows its gift-box icon to GiftboxListActivity.
 */
package jp.alvotra.ichiba.presentation.referral

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.presentation.giftbox.list.GiftboxListActivity
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileActivity
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragmentViewPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** An owner's HOME opens the referral page, whose share button offers the SNS share targets; a referred sign-up ends in the "referral complete" dialog. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    @Test
    fun homeOpensTheReferralPageWhichSharesThroughLine() {
        val app = RuntimeEnvironment.getApplication()
        // A fake share activity is added to the shadow package manager with a plain-text
        // ACTION_SEND filter, so the share has a target installed on the device.
        val line = ComponentName("jp.naver.line.android", "jp.naver.line.android.Share")
        shadowOf(app.packageManager).addActivityIfNotPresent(line)
        shadowOf(app.packageManager).addIntentFilterForActivity(line, IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
        val intent = OwnerProfileActivity.createIntent(app, "1", "1", "Aoi Sato", "aoi", OwnerProfileFragmentViewPagerAdapter.Tab.HOME)
        val profile = Robolectric.buildActivity(OwnerProfileActivity::class.java, intent).setup().get()
        // Lets HOME load before its invite button is tapped.
        Screen.settle(3000)
        Screen.tap(profile.window.decorView, "友達を招待")
        val activity = StartApp.next() as ReferralActivity
        assertTrue(Screen.texts(activity.window.decorView).containsAll(listOf("友達を招待", "Aoi Sato")))
        val webView = activity.webview!!
        // The page the web view loaded is fetched again from its URL, and it must be the referral
        // page for owner 1.
        assertTrue(URL(shadowOf(webView).lastLoadedUrl).readText().contains("<h1>Referral (invite friends) of owner 1</h1>"))
        // The page's share button calls the app through its JavaScript interface.
        (shadowOf(webView).getJavascriptInterface(AlvotraWebInterface.WEB_INTERFACE_TAG) as AlvotraWebInterface).referralShareEvent("Join Aoi")
        // The share starts a chooser rather than opening one target directly.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped array getter is deprecated, so each element is cast to Intent by hand.
        @Suppress("DEPRECATION")
        val targets = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { it as Intent }
        // Exactly one initial target is offered, and its data is the share uri
        // AlvotraUrl.SHARE_LINE builds from the text the page passed.
        assertEquals(listOf(Uri.parse(AlvotraUrl.SHARE_LINE("Join Aoi"))), targets.map { it.data })
    }

    @Test
    fun referredSignUpShowsCompletionDialogLeadingToGiftBox() {
        val app = RuntimeEnvironment.getApplication()
        // The referral code and a "success" result arrive as extras on the intent that starts the
        // main screen.
        val intent = Intent(app, MainActivity::class.java).putExtra(BaseActivity.KEY_REFERRAL_CODE, "AOI123").putExtra(BaseActivity.KEY_REFERRAL_RESULT, "success")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The dialog appears only after the screen has handled the extras, so the test waits until
        // a dialog is showing.
        TestServer.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(Screen.texts(Screen.dialog()).contains(app.getString(R.string.referral_complete)))
        // The gift-box icon, captioned with its word.
        Screen.described(Screen.dialog(), app.getString(R.string.gift_title))!!.performClick()
        // Only the class name of the started component is compared, not the whole intent.
        assertEquals(GiftboxListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
