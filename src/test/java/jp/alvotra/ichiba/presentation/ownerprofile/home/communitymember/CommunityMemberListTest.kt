/*
 * Opens owner 1's profile on its HOME tab as the logged-in supporter and follows the follower
 * count into the member list. The test waits three seconds for HOME to load before tapping, then
 * checks the member order, one row's badge, and that tapping a row starts SupporterActivity.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home.communitymember

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.main.account.supporter.SupporterActivity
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

/** The follower count on an owner's HOME opens the members, most active first, once each; a row opens that supporter's profile. */
@RunWith(RobolectricTestRunner::class)
class CommunityMemberListTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    @Test
    fun followerCountOpensTheMembersAndARowTheSupporter() {
        // The HOME tab is requested in the intent so that the follower count is on screen as soon
        // as the profile opens.
        val intent = OwnerProfileActivity.createIntent(RuntimeEnvironment.getApplication(), "1", "1", "Aoi Sato", "aoi", OwnerProfileFragmentViewPagerAdapter.Tab.HOME)
        val profile = Robolectric.buildActivity(OwnerProfileActivity::class.java, intent).setup().get()
        Screen.settle(3000)
        Screen.tap(profile.window.decorView, "フォロワー")

        // The member list is the activity the follower tap started, given up to the stated wait to
        // appear.
        val members = StartApp.next(3000)
        val rows = Screen.rows(members.findViewById<RecyclerView>(R.id.community_members_list_view))
        // The first text of each row is the member's name; comparing the whole list catches a
        // missing, duplicated or misplaced member.
        assertEquals(listOf("Aoi Sato", "Hana Suzuki", "Taro Yamada", "Ken Mori"), rows.map { Screen.texts(it).first() })
        // Aoi's token circulates, so her supporter Taro wears the token supporter's badge.
        assertEquals(R.drawable.ic_token_supporter, shadowOf(rows[2].findViewById<ImageView>(R.id.icon).drawable).createdFromResId)
        Screen.tap(rows[1], "Hana Suzuki")
        assertTrue(StartApp.next() is SupporterActivity)
    }
}
