package jp.alvotra.ichiba.presentation.nft

import android.content.Intent
import android.net.Uri
import android.os.Looper
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.channel.repository.NftRepository
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.channel.repository.entity.NFT.OauthAuthorizePostInfo
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** An NFT market's sign-in link asks for consent; allowing it sends the browser back with a code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NftTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    private val redirect = "https://nft.example/oauth/callback"

    /** Opens the market's sign-in link from outside the app and returns the consent sheet it shows. */
    private fun consent(): NftListFragment {
        val link = "https://marketplace.example/home/authorization?client_id=demo-nft-client&redirect_uri=" +
            Uri.encode(redirect) + "&scope=openid%2Cemail&state=s1&code_challenge=c1&nonce=n1"
        val main = StartApp.launch(link) as MainActivity
        TestServer.await { main.supportFragmentManager.findFragmentByTag("NftListFragment") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the sheet's first frames bind its buttons
        return main.supportFragmentManager.findFragmentByTag("NftListFragment") as NftListFragment
    }

    @Test
    fun allowingTheConsentReturnsACodeToTheMarket() {
        // Turned while it asks, the screen asks again, once.
        val turned = StartApp.turn(consent().requireActivity()) as MainActivity
        fun sheets() = turned.supportFragmentManager.fragments.filterIsInstance<NftListFragment>()
        TestServer.await { Screen.settle(50); sheets().singleOrNull()?.dialog?.isShowing == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val sheet = sheets().single()
        assertEquals(listOf("Your user id", "Your e-mail address"), sheet.authorizePromptInfo.scopes!!.map { it.description })

        val shown = sheet.dialog!!.window!!.decorView
        Screen.shot(shown, "nft-consent")
        assertTrue(Screen.texts(shown).containsAll(listOf("・Your user id", "・Your e-mail address", "キャンセル", "許可する")))
        Screen.tap(shown, "許可する")
        val app = RuntimeEnvironment.getApplication()
        TestServer.await { shadowOf(app).peekNextStartedActivity() != null }
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        val back = browser.data!!
        assertEquals(redirect, back.buildUpon().clearQuery().build().toString())
        assertEquals(listOf("post", "s1"), listOf(back.getQueryParameter("status"), back.getQueryParameter("state")))
        assertTrue(back.getQueryParameter("code")!!.isNotEmpty())

        // The consent is kept: the next request for the same scopes is answered with a code at once, without the sheet.
        val again = runBlocking {
            NftRepository().getNftOauthAuthorizeInfo("demo-nft-client", "code", "form_post", redirect, "openid,email", "s2", "c2", "S256", "n2")
        }
        assertTrue((again as RequestResult.Success).data is OauthAuthorizePostInfo)
    }

    /** Allowing while the server can't be reached sends the browser back with the error, and the sheet closes. */
    @Test
    fun allowingWithoutTheServerReturnsTheError() {
        val sheet = consent()
        val app = RuntimeEnvironment.getApplication()
        TestServer.unreachable {
            Screen.tap(sheet.dialog!!.window!!.decorView, "許可する")
            TestServer.await { shadowOf(app).peekNextStartedActivity() != null }
        }
        val back = shadowOf(app).nextStartedActivity.data!!
        assertEquals(listOf(redirect, "error"), listOf(back.buildUpon().clearQuery().build().toString(), back.getQueryParameter("status")))
        TestServer.await { Screen.settle(50); !sheet.isAdded }
    }
}
