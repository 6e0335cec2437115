package jp.alvotra.ichiba.presentation.referral

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.presentation.giftbox.list.GiftboxListActivity
import jp.alvotra.ichiba.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J28: the referral page's share button offers the SNS share targets; a referred sign-up ends in the "referral complete" dialog. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    @Test
    fun referralPageSharesThroughLine() {
        val app = RuntimeEnvironment.getApplication()
        val line = ComponentName("jp.naver.line.android", "jp.naver.line.android.Share")
        shadowOf(app.packageManager).addActivityIfNotPresent(line)
        shadowOf(app.packageManager).addIntentFilterForActivity(line, IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
        val url = AlvotraUrl.REFERRAL("1")
        val activity = Robolectric.buildActivity(ReferralActivity::class.java, ReferralActivity.createIntent(app, "Aoi Sato", url)).setup().get()
        val webView = activity.webview!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // The page's share button calls the app through its JavaScript interface.
        (shadowOf(webView).getJavascriptInterface(AlvotraWebInterface.WEB_INTERFACE_TAG) as AlvotraWebInterface).referralShareEvent("Join Aoi")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val targets = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { it as Intent }
        assertEquals(listOf(Uri.parse(AlvotraUrl.SHARE_LINE("Join Aoi"))), targets.map { it.data })
    }

    @Test
    fun referredSignUpShowsCompletionDialogLeadingToGiftBox() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MainActivity::class.java).putExtra(BaseActivity.KEY_REFERRAL_CODE, "AOI123").putExtra(BaseActivity.KEY_REFERRAL_RESULT, "success")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        TestServer.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<android.view.View>(R.id.giftbox_button)!!.performClick()
        assertEquals(GiftboxListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
