/*
 * Tests talk room 103, opened by intent as taro with the title "Chat". open returns only once the
 * second seeded comment shows. One test posts a comment and expects it added as a third row, with
 * the input emptied. The other follows a comment into its reply thread and from there to the list
 * of users who liked it, checking each screen's class from StartApp.next.
 */
package jp.alvotra.ichiba.presentation.channel.talk

import android.widget.EditText
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.channel.reply.ReplyListActivity
import jp.alvotra.ichiba.presentation.talk.LikeListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A talk room shows the channel's comments; a posted comment is appended to the room. */
@RunWith(RobolectricTestRunner::class)
class TalkListTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    private fun open(): TalkListActivity {
        val intent = TalkListActivity.createIntent(RuntimeEnvironment.getApplication(), "103", "Chat")
        val room = Robolectric.buildActivity(TalkListActivity::class.java, intent).setup().get()
        // Waiting on the second seeded comment means both rows are bound when open returns.
        Screen.await(room.window.decorView, "Who is going to the live?")
        return room
    }

    @Test
    fun postedCommentShowsInTheRoom() {
        val room = open()
        val root = room.window.decorView
        assertTrue(Screen.texts(root).contains("Chat"))
        val rows = Screen.rows(room.listView!!).map { Screen.texts(it) }
        assertEquals(2, rows.size)
        // The first row is Taro's comment, with its reply and like controls.
        assertTrue(rows[0].containsAll(listOf("Taro Yamada", "Hello everyone!", "返信", "いいね")))
        // The second row is Hana's comment, which shows "トークン" among its texts.
        assertTrue(rows[1].containsAll(listOf("Hana Suzuki", "Who is going to the live?", "トークン")))

        room.findViewById<EditText>(R.id.input_message).setText("See you at the live")
        Screen.tap(root, "送信")
        Screen.await(root, "See you at the live")
        // Three rows: the two seeded comments and the new one.
        assertEquals(3, Screen.rows(room.listView!!).size)
        // The input is emptied once the comment has been sent.
        assertEquals("", room.findViewById<EditText>(R.id.input_message).text.toString())
    }

    /** A row opens its reply thread, whose like count lists who liked the comment. */
    @Test
    fun likersOfACommentAreListedFromItsThread() {
        val room = open()
        // Tapping a comment's text opens its reply thread.
        Screen.tap(room.window.decorView, "Hello everyone!")
        val thread = StartApp.next()
        assertEquals(ReplyListActivity::class.java, thread.javaClass)
        Screen.await(thread.window.decorView, "Welcome, Taro!")
        // The label joins the count to the word; one user, Aoi Sato, liked this comment.
        Screen.tap(thread.window.decorView, "1 いいね")
        val likers = StartApp.next()
        assertEquals(LikeListActivity::class.java, likers.javaClass)
        Screen.await(likers.window.decorView, "Aoi Sato")
        // The likers screen shows the like label along with the user's name.
        assertTrue(Screen.texts(likers.window.decorView).contains("いいね"))
    }
}
