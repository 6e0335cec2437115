/*
 * Tests the channel info screen as owner aoi: switching notifications, renaming, changing a talk
 * room's scopes, and deleting. Each step is checked on the screen and again through channel.
 * channel refetches community "1" with ApiHelper and picks the channel by id from its feeds and
 * talks, returning null once it is gone. answer waits for the dialog a request brings up.
 * TestServer.unreachable and a direct repository delete set up the failing cases.
 */
package jp.alvotra.ichiba.presentation.channel.info

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.api.CommunityQuery
import jp.alvotra.ichiba.api.fragment.CommunityChannelFragment
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.presentation.channel.feed.FeedListActivity
import jp.alvotra.ichiba.presentation.channel.talk.TalkListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The owner opens a channel's info, switches its notifications on, renames it (a talk room also its scopes), then deletes it. */
@RunWith(RobolectricTestRunner::class)
class ChannelInfoTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("aoi")
    }

    /** The feed channel "Activity report" and its info screen, opened with the toolbar's info button. */
    private fun openInfo(): Pair<FeedListActivity, ChannelInfoActivity> {
        val feed = Robolectric.buildActivity(FeedListActivity::class.java, FeedListActivity.createIntent(app, "1", "102")).setup().get()
        // The info button is tapped only after channelData is set, so the info opens on a loaded
        // channel.
        TestServer.await { Screen.settle(50); feed.channelData != null }
        Screen.tap(feed.window.decorView, app.getString(R.string.channel_info))
        return feed to StartApp.next() as ChannelInfoActivity
    }

    private fun channel(id: String): CommunityChannelFragment? {
        // Filled by the callback; the await below polls until the callback has run.
        var community: CommunityQuery.Community? = null
        ApiHelper.getCommunityAsync("1", null) { c, _ -> community = c }
        TestServer.await { community != null }
        // The !! calls fail the test at once if the community, its feeds or its talks come back
        // null.
        val c = community!!.fragments().communityListItemFragment()
        // Feeds and talks are joined because the id may name either kind. singleOrNull gives null
        // when no channel has the id, and also when two do.
        return (c.feeds()!!.map { it.fragments().communityChannelFragment() } + c.talks()!!.map { it.fragments().communityChannelFragment() })
            .singleOrNull { it.id() == id }
    }

    private fun ChannelInfoActivity.texts() = Screen.texts(window.decorView)

    /** The dialog that answers a request, once the answer has come. */
    private fun answer(): View {
        // The == true also covers the case of no dialog yet, where getLatestDialog gives null.
        TestServer.await { Screen.settle(50); ShadowDialog.getLatestDialog()?.isShowing == true }
        return Screen.dialog()
    }

    @Test
    fun notificationSwitchRenameAndDelete() {
        val (feed, info) = openInfo()
        // The feed's info texts: the title, the channel name, its scope row and value, the edit
        // row, and the owner's name.
        assertTrue(info.texts().containsAll(listOf("フィード情報", "Activity report", "閲覧", "全員", "フィードの編集・削除", "Aoi Sato")))
        Screen.tap(info.window.decorView, "通知")
        // The switch gives nothing to assert on screen, so the server's channel is polled until
        // its push flag is on.
        TestServer.await { channel("102")!!.isPushEnabled }

        Screen.tap(info.window.decorView, "フィードの編集・削除")
        var dialog = Screen.dialog()
        assertTrue(Screen.texts(dialog).containsAll(listOf("フィードの編集", "チャンネル名", "更新する", "削除")))
        Screen.type(dialog, "チャンネル名", "Studio diary")
        Screen.tap(dialog, "更新する")
        // The rename is answered by a dialog with OK; after it closes, the new name shows both on
        // the info and on the server.
        Screen.tap(answer(), "OK")
        assertTrue("Studio diary" in info.texts())
        assertEquals("Studio diary", channel("102")!!.name())

        // Cancelling the delete goes back to the edit; confirming it closes the edit too.
        Screen.tap(info.window.decorView, "フィードの編集・削除")
        // Held on to because the delete confirmation opens on top of it, after which Screen.dialog
        // gives the confirmation instead.
        val edit = ShadowDialog.getLatestDialog()
        Screen.tap(Screen.dialog(), "削除")
        Screen.tap(Screen.dialog(), app.getString(R.string.btn_cancel))
        // Cancelling the confirmation leaves the edit dialog open.
        assertTrue(edit.isShowing)
        Screen.tap(edit.window!!.decorView, "削除")
        Screen.tap(Screen.dialog(), "OK")
        // Confirming dismisses the edit before the server's answer has come.
        assertFalse(edit.isShowing)
        Screen.tap(answer(), "OK")
        // Once the deletion is answered, the info screen finishes itself and the lookup no longer
        // finds channel 102.
        assertTrue(info.isFinishing)
        assertEquals(null, channel("102"))
        StartApp.returnResult(feed, info)
        // Given the info's result, the feed shows the already-deleted message with OK.
        assertEquals(listOf(app.getString(R.string.delete_already_comp), "OK"), Screen.texts(Screen.dialog()))
    }

    /** A delete that can't reach the server says it failed, and the screen and the channel stay. */
    @Test
    fun aDeleteThatCantReachTheServerSaysSo() {
        val (_, info) = openInfo()
        Screen.tap(info.window.decorView, "フィードの編集・削除")
        Screen.tap(Screen.dialog(), "削除")
        // Only the confirming tap and its answer run while the server can't be reached; the later
        // lookup reaches it again.
        TestServer.unreachable {
            Screen.tap(Screen.dialog(), "OK")
            assertTrue("更新に失敗しました" in Screen.texts(answer()))
        }
        Screen.tap(Screen.dialog(), "OK")
        assertFalse(info.isFinishing)
        // The seeded name stands, so nothing on the server was changed or removed.
        assertEquals("Activity report", channel("102")!!.name())
    }

    @Test
    fun aChannelRemovedMeanwhileIsNeitherRenamedNorReportedDeleted() {
        val (_, info) = openInfo()
        var removed = false
        // Removes the channel behind the open info screen. removed turns true only when the
        // callback reports no error.
        ChannelInfoRepository(app).deleteChannelAsync("102") { _, error -> removed = error == null }
        TestServer.await { removed }

        Screen.tap(info.window.decorView, "フィードの編集・削除")
        Screen.type(Screen.dialog(), "チャンネル名", "Studio diary")
        Screen.tap(Screen.dialog(), "更新する")
        // A rename of the removed channel is answered with the same error text that the delete
        // gets below.
        assertTrue("不正なアクセスです。" in Screen.texts(answer()))
        Screen.tap(Screen.dialog(), "OK")

        Screen.tap(info.window.decorView, "フィードの編集・削除")
        Screen.tap(Screen.dialog(), "削除")
        Screen.tap(Screen.dialog(), "OK")
        assertTrue("不正なアクセスです。" in Screen.texts(answer()))
        Screen.tap(Screen.dialog(), "OK")
        assertFalse(info.isFinishing)
        // No result intent is set, so the caller gets nothing to report as deleted.
        assertEquals(null, shadowOf(info).resultIntent)
        assertTrue("Activity report" in info.texts())
    }

    /**
     * A talk room reached from TALK: its info's edit sends the scopes chosen, which the info shows
     * (フォロワー以上 is 7, 全員 6), as it does again when opened anew from the room, with its notification switch.
     */
    @Test
    fun aTalkRoomIsRenamedWithItsScopes() {
        val main = StartApp.launch()
        Screen.tap(main.window.decorView, "トーク")
        Screen.await(main.window.decorView, "Chat")
        Screen.tap(main.window.decorView, "Chat")
        val room = StartApp.next() as TalkListActivity
        Screen.await(room.window.decorView, "Hello everyone!")
        // Each call taps the room's info button and returns the info screen it opens, so the info
        // can be opened anew later.
        fun info(): ChannelInfoActivity {
            Screen.tap(room.window.decorView, app.getString(R.string.channel_info))
            return StartApp.next() as ChannelInfoActivity
        }
        var info = info()
        assertTrue(info.texts().containsAll(listOf("トークルーム情報", "Chat", "トークルームの編集・削除")))

        Screen.tap(info.window.decorView, "トークルームの編集・削除")
        val dialog = Screen.dialog()
        // Open to all: each scope starts on "all".
        assertEquals(3, Screen.texts(dialog).count { it == app.getString(R.string.scope_all) })
        Screen.type(dialog, "チャンネル名", "Lounge")
        // Positions 3 and 2 are chosen here; the last assertion expects the server to hold 7 and 5
        // for them, with the untouched reply scope at 6.
        dialog.findViewById<Spinner>(R.id.permission_scope).setSelection(3)
        dialog.findViewById<Spinner>(R.id.post_permission_scope).setSelection(2)
        Screen.tap(dialog, "更新する")
        TestServer.await { Screen.settle(50); "Lounge" in info.texts() }
        Screen.tap(info.window.decorView, "通知")
        TestServer.await { channel("103")!!.isPushEnabled }
        val shown = listOf("Lounge", "閲覧", app.getString(R.string.scope_follower), "投稿", app.getString(R.string.scope_supporter),
            "返信", app.getString(R.string.scope_all), "通知")
        // The filter keeps the screen's order, so this checks the name, then each scope label
        // followed by its value, then the switch label.
        assertEquals(shown, info.texts().filter { it in shown })
        info.finish()
        // The info is finished by hand and its result handed back to the room, as the system does.
        StartApp.returnResult(room, info)
        // A comment arriving afterwards keeps the room's updated data.
        room.findViewById<EditText>(R.id.input_message).setText("Renamed")
        Screen.tap(room.window.decorView, "送信")
        Screen.await(room.window.decorView, "Renamed")
        info = info()
        assertEquals(shown, info.texts().filter { it in shown })
        // The switch turned on earlier shows as checked on the new info.
        assertTrue((Screen.find(info.window.decorView, "通知") as CompoundButton).isChecked)
        val talk = channel("103")!!
        // The server holds the name and the view, post and reply scopes: Lounge, 7, 5 and 6.
        assertEquals(listOf("Lounge", 7, 5, 6), listOf(talk.name(), talk.permissionScope(), talk.postPermissionScope(), talk.replyPermissionScope()))
    }
}
