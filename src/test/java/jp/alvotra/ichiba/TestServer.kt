package jp.alvotra.ichiba

import android.net.Uri
import android.os.Looper
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.DeepLinkHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import jp.alvotra.ichiba.presentation.ownerprofile.ProfileInteractor
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportFragment
import jp.alvotra.ichiba.stub.server.StubServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.function.Consumer

/** The backend stand-in for tests and the launcher, on the port of the app's server_url setting. */
object TestServer {
    /** Starts the server once per JVM, puts its data back to the seed and forgets an earlier test's login. */
    fun reset() {
        CommonHelper.userInfo = null
        LoginInfoPreferenceHelper.deleteJwt()
        LoginInfoPreferenceHelper.deleteEmailInfo()
        TempRegisterInfoPreferencesHelper.deleteTempRegisterInfo()
        ApolloClientCreator.clearCache() // a new start: no answers kept in memory by an earlier test
        // The main screen's important notices and popup would cover the screens other jobs drive, as a
        // notification link's screen suppresses them (ImportantPopupNotificationTest turns them back on).
        DeepLinkHelper.suppressCheckingImportantNotification = true
        // The owner profile keeps what it loaded until it is closed (OwnerProfileFragment.onDestroyView).
        ProfileInteractor(null).clearCacheAll()
        ActivityReportFragment.clearCache()
        val port = port()
        // Robolectric loads the server's classes once per sandbox (each graphics mode has its own): the first
        // sandbox's server keeps the port, and tests in the others reset (or stop) it through JVM-wide handles.
        val handle = "ichiba.stub.server.reset.$port"
        (System.getProperties()[handle] as? Runnable)?.let { return it.run() }
        var server = StubServer.start(port)
        System.getProperties()[handle] = Runnable { server.reset() }
        System.getProperties()["ichiba.stub.server.stop.$port"] = Consumer<Runnable> { block ->
            server.stop()
            try { block.run() } finally { server = StubServer.start(port) }
        }
        server.reset()
    }

    /** Runs [block] while nothing listens on the server's port (the app's calls fail as with no network), then starts the server again from the seed. */
    fun unreachable(block: () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (System.getProperties()["ichiba.stub.server.stop.${port()}"] as Consumer<Runnable>).accept(Runnable(block))
    }

    private fun port() = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).port

    /** Logs in as the seeded user [slug] through the app's e-mail login, storing the account as the app does. */
    fun login(slug: String) {
        val email = "$slug@example.com"
        var jwt: String? = null
        ApiHelper.createLoginToken(RuntimeEnvironment.getApplication(), email, "password") { token, _, _ -> jwt = token }
        await { jwt != null }
        LoginInfoPreferenceHelper.saveAccount(email, "password", false, jwt)
        ApiHelper.getUser(RuntimeEnvironment.getApplication()) { user, _ -> CommonHelper.userInfo = user } // as the app does after login
        await { CommonHelper.userInfo != null }
    }

    /** Idles the main looper until [done] (network answers arrive on OkHttp threads, then on the main looper). */
    fun await(timeoutMillis: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
