package jp.alvotra.ichiba.common.helper

import com.adjust.sdk.Adjust
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.sub.SubActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A payment's page in the web screens sends its attribution event (charge, purchase); other pages send none. */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    @Test
    fun paymentPagesSendTheirAttributionEvents() {
        val web = StartApp.launch("https://marketplace.example/communities/1/rewards/1201") as SubActivity
        assertEquals(1, StartApp.started.count { it is SubActivity }) // the link opens its web page once
        val webview = web.webview!!
        /** The web screen is sent to [url] (as the WebView asks its client) and returns the events tracked for it. */
        fun visit(url: String): List<String> {
            Adjust.trackedEvents.clear()
            webview.webViewClient.shouldOverrideUrlLoading(webview, url)
            return Adjust.trackedEvents.toList()
        }
        assertEquals(emptyList<String>(), visit("https://marketplace.example/communities/1/missions/1"))
        assertEquals(listOf("vhmblm"), visit("https://ios-api.market.example/payment/charged"))
        assertEquals(listOf("t4hgym"), visit("https://ios-api.market.example/projects/exec_purchase_returns"))
        assertEquals(listOf("vhmblm", "t4hgym"), visit("https://ios-api.market.example/projects/exec_purchase_returns?id=5&charged=1"))
    }
}
