/*
 * Checks the community menu on the account tab for three users of community 1. The owner aoi gets
 * four items, ken gets two and hana gets one, each list headed by the owner's name. The owner's
 * member management item opens SubActivity on the community's members page. menuOf flattens the
 * texts of each drawn row in order, so the asserts check order as well as contents.
 */
package jp.alvotra.ichiba.presentation.main.account

import android.view.ViewGroup
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.sub.SubActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The account tab's community menu opens the management web pages, with the items the user's role allows. */
@RunWith(RobolectricTestRunner::class)
class CommunityActivityMenuTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
    }

    /** The community menu's rows drawn on the account tab: the owner's name, then the items. */
    private fun menuOf(main: MainActivity): List<String> =
        Screen.rows(AccountTab.menu(main)!!.findViewById<ViewGroup>(R.id.community_activity_expandable)).flatMap(Screen::texts)

    @Test
    fun ownerOpensTheMemberManagementPage() {
        val items = listOf(R.string.submenu_community_explanation_edit, R.string.submenu_community_management, R.string.submenu_community_settings, R.string.submenu_access_sales_management)
        val main = AccountTab.open("aoi")
        // For aoi the rows read her name first, followed by all four items in exactly this order.
        assertEquals(listOf("Aoi Sato") + items.map(app::getString), menuOf(main))

        Screen.tap(main.window.decorView, app.getString(R.string.submenu_community_management))
        val page = shadowOf(app).nextStartedActivity
        assertEquals(SubActivity::class.java.name, page.component?.className)
        val url = page.getStringExtra(SubActivity.KEY_URL)
        // The web screen must be pointed at the members path of community 1 under the configured
        // server URL.
        assertEquals(app.getString(R.string.server_url) + "communities/1/members", url)
        val http = URL(url).openConnection() as HttpURLConnection
        // The request carries the stored JWT as a bearer token, and the 200 status with the page
        // text shows that the server serves the page for it.
        http.setRequestProperty("Authorization", "Bearer " + LoginInfoPreferenceHelper.getJwt())
        assertEquals(200, http.responseCode)
        assertEquals(true, http.inputStream.reader().readText().contains("Member management of community 1"))
    }

    @Test
    fun managerAndLeaderGetFewerItems() {
        // ken's rows hold management and access sales, while hana's hold management alone; both
        // are headed by the owner's name, Aoi Sato.
        assertEquals(listOf("Aoi Sato", app.getString(R.string.submenu_community_management), app.getString(R.string.submenu_access_sales_management)), menuOf(AccountTab.open("ken")))
        // The server is reset between the two opens, so hana's login doesn't start from ken's
        // state.
        TestServer.reset()
        assertEquals(listOf("Aoi Sato", app.getString(R.string.submenu_community_management)), menuOf(AccountTab.open("hana")))
    }
}
