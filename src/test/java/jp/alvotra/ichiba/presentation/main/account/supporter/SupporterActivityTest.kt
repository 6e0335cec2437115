package jp.alvotra.ichiba.presentation.main.account.supporter

import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.main.account.supporter.tab.CommunityFragment
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J29: a supporter's profile with the communities the supporter belongs to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // tall enough for both community rows
class SupporterActivityTest {

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("hana")
    }

    @Test
    fun supporterProfileShowsTheUserAndTheCommunitiesHeBelongsTo() {
        val activity = Robolectric.buildActivity(
            SupporterActivity::class.java, SupporterActivity.createIntent(RuntimeEnvironment.getApplication(), "10", "taro")
        ).setup().get()
        TestServer.await { Screen.texts(activity.window.decorView).containsAll(listOf("Taro Yamada", "Engineer", "Supporter of Aoi.")) }
        // COMMUNITY tab: the owners of the communities taro follows, and no "no community" notice.
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().first().requireView()
        TestServer.await { Screen.texts(tab).containsAll(listOf("Aoi Sato", "Ren Kato")) }
        assertFalse(Screen.texts(tab).contains(activity.getString(R.string.no_community)))
    }
}
