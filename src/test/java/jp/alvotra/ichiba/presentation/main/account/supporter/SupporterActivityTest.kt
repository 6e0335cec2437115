package jp.alvotra.ichiba.presentation.main.account.supporter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.main.account.AccountTab
import jp.alvotra.ichiba.presentation.main.account.supporter.tab.CommunityFragment
import jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote.UserVoteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J29: my supporter profile, from the account tab's my-page row: the user, the communities and the votes tabs. */
@RunWith(RobolectricTestRunner::class)
class SupporterActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
    }

    @Test
    fun myPageShowsTheProfileTheCommunitiesAndTheVotes() {
        val main = AccountTab.open("taro")
        Screen.tap(main.window.decorView, "Taro Yamada")
        val profile = StartApp.next() as SupporterActivity
        val root = profile.window.decorView
        TestServer.await { Screen.texts(root).containsAll(listOf("Taro Yamada", "Engineer", "Supporter of Aoi.", app.getString(R.string.profile_settings_title))) }
        // COMMUNITY tab: the owners of the communities taro follows, and no "no community" notice.
        val communities = profile.supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().single().requireView()
        val list = communities.findViewById<RecyclerView>(R.id.list_view)
        assertEquals("Ren Kato", Screen.texts(Screen.rows(list).first()).first())
        list.scrollToPosition(1) // as a user scrolls to the next row
        Screen.settle()
        assertEquals("Aoi Sato", Screen.texts(Screen.rows(list).last()).first())
        assertTrue(app.getString(R.string.no_community) !in Screen.texts(communities))

        Screen.tap(root, app.getString(R.string.vote))
        val votes = profile.supportFragmentManager.fragments.filterIsInstance<UserVoteFragment>().single().requireView()
        TestServer.await { Screen.texts(votes).isNotEmpty() }
        assertEquals(3, profile.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).currentItem)
        val vote = Screen.rows(votes.findViewById<ViewGroup>(R.id.vote_list)).single()
        assertTrue(Screen.texts(vote).containsAll(listOf("Which song next?", "Aoi Sato", "開催中: 3 days")))
    }
}
