/*
 * As the owner aoi, opens the main screen's drawer and taps each section's "+" to fill in the
 * create dialogs. Each new channel must appear in the drawer's list, and the stored values are
 * then read back through ApiHelper.getCommunityAsync. Reading back goes through the API rather
 * than the screen, so the test checks what the server kept, not only what the dialog showed.
 */
package jp.alvotra.ichiba.presentation.channel

import android.view.View
import android.widget.ListView
import android.widget.Spinner
import androidx.core.view.GravityCompat
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.api.CommunityQuery
import jp.alvotra.ichiba.api.fragment.CommunityChannelFragment
import jp.alvotra.ichiba.common.adapter.NavigationData
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The owner creates a token-limited feed channel and a talk channel with the drawer's "+"; each shows in the drawer at once. */
@RunWith(RobolectricTestRunner::class)
class CreateChannelTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("aoi")
    }

    /**
     * Loads community 1 afresh from the server each time, so channels created earlier in the test
     * are included.
     */
    private fun community(): CommunityQuery.Community {
        var community: CommunityQuery.Community? = null
        ApiHelper.getCommunityAsync("1", null) { c, _ -> community = c }
        TestServer.await { community != null }
        return community!!
    }

    /**
     * Feed or talk channels of the community, as their shared channel fragment; both lists are
     * expected present.
     */
    private fun CommunityQuery.Community.channels(talk: Boolean): List<CommunityChannelFragment> =
        fragments().communityListItemFragment().let { c ->
            if (talk) c.talks()!!.map { it.fragments().communityChannelFragment() } else c.feeds()!!.map { it.fragments().communityChannelFragment() }
        }

    /**
     * The drawer's channel rows, read from the list data rather than its views, so rows scrolled
     * out of sight are counted too.
     */
    private fun channelNames(main: MainActivity) = main.navigationDataList.filterIsInstance<NavigationData.ChannelData>().map { it.name }

    /** Scrolls the drawer's list to its [section] header and taps that row's "+". */
    private fun plus(main: MainActivity, section: String) {
        val list = main.headerView!!.findViewById<ListView>(R.id.community_info_list)
        val at = main.navigationDataList.indexOfFirst { it is NavigationData.HeaderData && it.title == section }
        // Scrolling puts the header's row among the laid-out children. A ListView holds views only
        // for visible rows, so the child index is the adapter position minus the first visible
        // position.
        list.setSelection(at)
        Screen.settle()
        Screen.tap(list.getChildAt(at - list.firstVisiblePosition), "+")
    }

    @Test
    fun feedAndTalkChannelsAreCreatedFromTheDrawer() {
        val main = StartApp.launch() as MainActivity
        // Opened without animation so the list lays out at once.
        main.drawerLayout!!.openDrawer(GravityCompat.START, false) // as the toolbar's menu button does
        // A channel from the seed data in the drawer shows the community has loaded.
        TestServer.await { Screen.settle(50); "Chat" in channelNames(main) }

        plus(main, main.getString(R.string.navigation_feeds))
        var dialog = Screen.dialog()
        assertTrue(Screen.texts(dialog).containsAll(listOf("フィードを作成", "チャンネル名", "トークン保有者限定", "作成する")))
        Screen.type(dialog, "チャンネル名", "Members room")
        Screen.tap(dialog, "トークン保有者限定")
        Screen.tap(dialog, "作成する")
        // No token amount: the dialog stays with its message and nothing is sent.
        assertTrue(main.getString(R.string.create_feed_channel_not_input_required_token) in Screen.texts(dialog))
        // With the amount filled in, the same dialog's button now creates the channel.
        Screen.type(dialog, "必要トークン数", "10")
        Screen.tap(dialog, "作成する")
        TestServer.await { Screen.settle(50); "Members room" in channelNames(main) }
        // The amount typed is stored as the channel's required token count.
        assertEquals(10, community().channels(talk = false).single { it.name() == "Members room" }.requiredToken())

        plus(main, main.getString(R.string.navigation_talks))
        dialog = Screen.dialog()
        assertTrue(Screen.texts(dialog).containsAll(listOf("トークルームを作成", "閲覧", "投稿", "返信", "作成する")))
        Screen.type(dialog, "チャンネル名", "Live talk")
        // Spinner positions are not scope values: positions 4, 2 and 3 show all, supporter and
        // follower, which are stored below as 6, 5 and 7.
        dialog.findViewById<Spinner>(R.id.permission_scope).setSelection(4)
        dialog.findViewById<Spinner>(R.id.post_permission_scope).setSelection(2)
        dialog.findViewById<Spinner>(R.id.reply_permission_scope).setSelection(3)
        // Settling lets the spinners show their new selections before their texts are read.
        Screen.settle()
        assertEquals(listOf(R.string.scope_all, R.string.scope_supporter, R.string.scope_follower).map(main::getString),
            listOf(R.id.permission_scope, R.id.post_permission_scope, R.id.reply_permission_scope).flatMap { Screen.texts(dialog.findViewById<View>(it)) })
        Screen.tap(dialog, "作成する")
        TestServer.await { Screen.settle(50); "Live talk" in channelNames(main) }
        // The new talk channel is found by name, and single() fails if that name was stored twice.
        val talk = community().channels(talk = true).single { it.name() == "Live talk" }
        // The first commit's values: 全員 6, フォロワー以上 7.
        assertEquals(listOf(6, 5, 7), listOf(talk.permissionScope(), talk.postPermissionScope(), talk.replyPermissionScope()))
    }
}
