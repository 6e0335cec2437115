/*
 * Drives a talk room (TalkListActivity for channel "103") under Robolectric against TestServer,
 * covering each action a comment's menu offers. Each test starts from a reset server. room() logs
 * a user in before building the activity and waits for a seeded comment, so the list is filled
 * before any row is looked up. The UI tests tap through the menu dialogs and the
 * CommentEditActivity that StartApp.next() hands back, then wait on the list for the server's
 * answer. The last test skips the screens: it reads feed items' isEditable flags and drives an
 * EditViewModel save directly.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit

import android.view.View
import android.widget.EditText
import android.widget.TextView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.channel.talk.TalkListActivity
import jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.CommentActionMenuData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A comment's actions from its menu in a talk room (edit, delete, like, hide); the edit window. */
@RunWith(RobolectricTestRunner::class)
class EditTest {
    /**
     * Runs before every test, so each test begins from the server's reset state rather than from
     * what an earlier test posted, liked or hid.
     */
    @Before
    fun setUp() {
        TestServer.reset()
    }

    /**
     * The login comes first because setup() takes the activity to resume, where it loads the room
     * as the logged-in user; waiting for the seeded comment guarantees the list has rows before
     * callers search it.
     */
    private fun room(slug: String): TalkListActivity {
        TestServer.login(slug)
        val intent = TalkListActivity.createIntent(RuntimeEnvironment.getApplication(), "103", "Chat")
        val room = Robolectric.buildActivity(TalkListActivity::class.java, intent).setup().get()
        Screen.await(room.window.decorView, "Who is going to the live?")
        return room
    }

    /**
     * single() throws when no row or more than one row holds the text, so every text passed here
     * must be unique in the room.
     */
    private fun row(room: TalkListActivity, text: String): View =
        Screen.rows(room.listView!!).single { Screen.find(it, text) != null }

    @Test
    fun ownNewCommentIsEditedAndDeleted() {
        val room = room("taro")
        val root = room.window.decorView
        // The message is typed straight into the input field, sent with the send button, and the
        // test waits until the list shows it.
        room.findViewById<EditText>(R.id.input_message).setText("Sea you there")
        Screen.tap(root, "送信")
        Screen.await(root, "Sea you there")
        // Within an hour of posting, its author may edit it.
        Screen.tap(row(room, "Sea you there"), "メニュー")
        // The menu for the author's own fresh comment lists exactly these three choices, in this
        // order.
        assertEquals(listOf("編集", "削除", "キャンセル"), Screen.texts(Screen.dialog()))
        Screen.tap(Screen.dialog(), "編集")
        // The edit screen is the activity the menu tap started, taken from StartApp rather than
        // built by the test.
        val edit = StartApp.next()
        assertEquals(CommentEditActivity::class.java, edit.javaClass)
        edit.findViewById<EditText>(R.id.description).setText("See you there")
        // Its close button, tapped on its word, asks before the change is thrown away.
        Screen.tap(edit.window.decorView, "閉じる")
        // Cancelling the discard prompt keeps the edit screen open with the typed text, so the
        // save that follows sends the changed text.
        Screen.tap(Screen.dialog("編集内容を破棄しますか？"), "キャンセル")
        Screen.tap(edit.window.decorView, "保存する")
        // A successful save finishes the edit screen, and the room then shows the new text in
        // place of the old.
        assertTrue(edit.isFinishing)
        Screen.await(root, "See you there")

        Screen.tap(row(room, "See you there"), "メニュー")
        Screen.tap(Screen.dialog(), "削除")
        // Each poll lets the main looper run for 100 ms before checking, until the deleted text is
        // gone from the room.
        TestServer.await { Screen.settle(100); Screen.find(root, "See you there") == null }
        // Two rows remain once the deleted comment has gone.
        assertEquals(2, Screen.rows(room.listView!!).size)
    }

    /** The owner (the channel's isCommentEditable) is offered edit on a member's fresh comment too, and the server takes it. */
    @Test
    fun theOwnerEditsAMembersFreshComment() {
        TestServer.login("taro")
        var posted = false
        // The comment is posted through the API as the first login; the callback sets posted only
        // when its error argument is null.
        ApiHelper.createChannelComment(RuntimeEnvironment.getApplication(), "103", "Sea you there", null, null) { posted = it == null }
        TestServer.await { posted }
        // room() logs in again as a different user, the channel's owner, before opening the room.
        val room = room("aoi")
        Screen.await(room.window.decorView, "Sea you there")
        Screen.tap(row(room, "Sea you there"), "メニュー")
        Screen.tap(Screen.dialog(), "編集")
        val edit = StartApp.next()
        edit.findViewById<EditText>(R.id.description).setText("See you there")
        Screen.tap(edit.window.decorView, "保存する")
        assertTrue(edit.isFinishing)
        Screen.await(room.window.decorView, "See you there")
    }

    @Test
    fun anotherUsersCommentIsLikedAndHidden() {
        val room = room("taro")
        // Looks the row up afresh on every call, so the count is read from whichever view shows
        // the comment after the list refreshes.
        fun likes() = row(room, "Who is going to the live?").findViewById<TextView>(R.id.favorite_count).text.toString()
        assertEquals("0", likes())
        Screen.tap(row(room, "Who is going to the live?"), "いいね")
        TestServer.await { Screen.settle(100); likes() == "1" }

        Screen.tap(row(room, "Who is going to the live?"), "メニュー")
        // Another user's comment offers hide, report and cancel, with no edit or delete.
        assertEquals(listOf("非表示にする", "通報", "キャンセル"), Screen.texts(Screen.dialog()))
        Screen.tap(Screen.dialog(), "非表示にする")
        Screen.tap(Screen.dialog(), "非表示にする") // the confirmation
        // The confirmation must be showing before its OK button is tapped.
        Screen.dialog("非表示にしました")
        Screen.tap(Screen.dialog(), "OK")
        // The hidden comment stays in the list as a placeholder text rather than disappearing.
        Screen.await(room.window.decorView, "このコメントは非表示にしています")
    }

    /** Past the window (24 h unless extended) the owner is not offered edit, and the server refuses it. */
    @Test
    fun editIsOfferedAndTakenOnlyWithinTheEditWindow() {
        TestServer.login("aoi")
        // Clears the user info held in CommonHelper, so the feed does not start from information
        // stored before this login.
        CommonHelper.userInfo = null
        val feed = FollowingFeedChannelsViewModel(RuntimeEnvironment.getApplication())
        // Waits until loading has stopped and at least one item has arrived, so the lookups below
        // find both comments.
        TestServer.await { feed.onProgress.value == false && feed.items.value?.isNotEmpty() == true }
        // 1001 was posted long ago; 1002's window was extended.
        assertFalse(feed.items.value!!.single { it.commentId == "1001" }.isEditable)
        assertTrue(feed.items.value!!.single { it.commentId == "1002" }.isEditable)

        val vm = EditViewModel(RuntimeEnvironment.getApplication(), EditRepository())
        // Fills the view model with the data the menu would pass for comment 1001, whose edit
        // window has closed.
        vm.setEditDataFromIntent(CommentActionMenuData("1001", "1", "1", "101", "", 1, false, true, true))
        vm.description.value = "Changed"
        vm.onSaveButtonClick()
        TestServer.await { vm.showSaveDialog.value != null }
        val timeout = RuntimeEnvironment.getApplication().getString(R.string.edit_comment_timeout)
        // The server's refusal reaches the view model as a Failure that carries the app's
        // edit_comment_timeout message.
        assertEquals(RequestResult.Failure(timeout), vm.showSaveDialog.value)
    }
}
