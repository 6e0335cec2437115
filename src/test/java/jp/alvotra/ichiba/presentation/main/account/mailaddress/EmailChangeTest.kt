/*
 * Checks EmailSendActivity's address change against the fake server, with hana logged in and the
 * shared user info fetched before each test. send fills both address fields and clicks save only
 * once it becomes enabled. mailedToken reads what the server mailed to an address, and nextDialog
 * waits for a dialog newer than a given one. The mailed token or link then reopens the activity,
 * either through createIntent or the app's launch path. recreate checks that the result dialog
 * survives a rotation.
 */
package jp.alvotra.ichiba.presentation.main.account.mailaddress

import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.view.UserInfoData
import org.json.JSONObject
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
import java.io.FileNotFoundException
import java.net.URL

/** A new address gets a mail; its link's token changes the address. Mismatches, used addresses and used links are refused. */
@RunWith(RobolectricTestRunner::class)
class EmailChangeTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("hana")
        // Fills the shared user info from the server before any activity opens, so each test
        // starts from hana's current record.
        CommonHelper.userInfo = user()
    }

    private fun user(): UserInfoData {
        var user: UserInfoData? = null
        // The callback's user is stored, and await polls until it is non-null.
        ApiHelper.getUser(app) { u, _ -> user = u }
        TestServer.await { user != null }
        return user!!
    }

    /**
     * Reads server_url + "mailbox/<address>" as JSON and returns one field: "token" by default, or
     * "link" for the full URL. URL.readText throws FileNotFoundException on a 404, which becomes
     * null, meaning nothing was mailed to that address.
     */
    private fun mailedToken(address: String, key: String = "token"): String? = try {
        JSONObject(URL(app.getString(R.string.server_url) + "mailbox/" + address).readText()).getString(key)
    } catch (e: FileNotFoundException) {
        null
    }

    private fun open(intent: Intent = Intent(app, EmailSendActivity::class.java)) =
        Robolectric.buildActivity(EmailSendActivity::class.java, intent).setup().get()

    private fun send(activity: EmailSendActivity, email: String, confirmation: String) {
        activity.findViewById<EditText>(R.id.new_email).setText(email)
        activity.findViewById<EditText>(R.id.confirm_email).setText(confirmation)
        // Save turns enabled only after the input is checked, so the click waits for it instead of
        // firing at once.
        TestServer.await { activity.findViewById<TextView>(R.id.save_button).isEnabled }
        activity.findViewById<TextView>(R.id.save_button).performClick()
    }

    /** The texts of the dialog that shows up next. */
    private fun nextDialog(before: android.app.Dialog?): List<String> {
        // Comparing against before lets a test skip a dialog that is still the latest from an
        // earlier step. Null accepts any showing dialog.
        TestServer.await { ShadowDialog.getLatestDialog().let { it != before && it?.isShowing == true } }
        return Screen.texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    @Test
    fun newAddressIsConfirmedByTheMailedLink() {
        val screen = Robolectric.buildActivity(EmailSendActivity::class.java, Intent(app, EmailSendActivity::class.java)).setup()
        val activity = screen.get()
        assertEquals("hana@example.com", activity.findViewById<TextView>(R.id.before_email).text.toString())
        send(activity, "hana.new@example.com", "hana.new@example.com")
        assertTrue(nextDialog(null).contains(app.getString(R.string.edit_email_success_title)))
        screen.recreate() // turned while the dialog shows: it shows again
        assertTrue(Screen.texts(Screen.dialog()).contains(app.getString(R.string.edit_email_success_title)))

        // The mailed link, on the app's web domain, starts the app on the authorization screen, once.
        val mailed = mailedToken("hana.new@example.com", "link")!!
        // The link itself is the failure message, so a wrong URL is shown in full.
        assertTrue(mailed, mailed.startsWith("https://marketplace.example/users/email/authorize?token="))
        val link = StartApp.launch(mailed) as EmailSendActivity
        // Exactly one EmailSendActivity is started by the link.
        assertEquals(1, StartApp.started.count { it is EmailSendActivity })
        val texts = Screen.texts(Screen.dialog())
        assertTrue(texts.toString(), texts.contains("メールアドレスの変更が完了しました。"))
        // The current-address field switches to the new address once the server accepts the token.
        TestServer.await { link.findViewById<TextView>(R.id.before_email).text.toString() == "hana.new@example.com" }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The dialog's positive button finishes the screen with RESULT_OK.
        TestServer.await { shadowOf(link).resultCode == Activity.RESULT_OK }
        // The result carries email_authorize_complete set to true.
        assertEquals(true, shadowOf(link).resultIntent.getBooleanExtra("email_authorize_complete", false))
        // The server now returns the new address for hana.
        assertEquals("hana.new@example.com", user().email)
    }

    @Test
    fun mismatchUsedAddressAndUsedLinkAreRefused() {
        val activity = open()
        send(activity, "hana.new@example.com", "hana.typo@example.com")
        // The mismatch is reported in the validation text rather than in a dialog.
        TestServer.await { activity.findViewById<TextView>(R.id.validate_text).text.isNotEmpty() }
        assertEquals("確認用メールアドレスとメールアドレスの入力が一致しません。", activity.findViewById<TextView>(R.id.validate_text).text.toString())
        // No mail is sent when the two fields differ.
        assertEquals(null, mailedToken("hana.new@example.com"))

        send(activity, "aoi@example.com", "aoi@example.com")
        assertTrue(nextDialog(null).contains("メールアドレスはすでに利用されています。"))

        send(activity, "hana.new@example.com", "hana.new@example.com")
        // The mail arrives asynchronously after save, so the test polls the mailbox.
        TestServer.await { mailedToken("hana.new@example.com") != null }
        val token = mailedToken("hana.new@example.com")!!
        // The latest dialog is recorded before the link opens, so nextDialog ignores the earlier
        // refusal dialog.
        var before = ShadowDialog.getLatestDialog()
        val link = Robolectric.buildActivity(EmailSendActivity::class.java, EmailSendActivity.createIntent(app, token)).setup()
        assertTrue(nextDialog(before).contains("メールアドレスの変更が完了しました。"))
        link.recreate() // turned: the change is still told done, the link not sent again
        assertTrue(Screen.texts(Screen.dialog()).contains("メールアドレスの変更が完了しました。"))
        before = ShadowDialog.getLatestDialog()
        open(EmailSendActivity.createIntent(app, token))
        // A second use of the same token is refused with an "already changed" message.
        assertTrue(nextDialog(before).contains("既にメールアドレスの変更が完了しています。"))
    }
}
