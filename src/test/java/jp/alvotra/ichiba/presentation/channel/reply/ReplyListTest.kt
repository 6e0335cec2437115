/*
 * Opens a reply thread straight from its intent, as taro, with "103" and "1003", and waits for the
 * seeded reply before reading the rows. The test then posts a reply through the message box. It
 * deletes that reply through its row menu and a second confirmation, polling until the text leaves
 * the screen.
 */
package jp.alvotra.ichiba.presentation.channel.reply

import android.widget.EditText
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A reply thread shows the parent comment and its replies; a reply can be posted and deleted. */
@RunWith(RobolectricTestRunner::class)
class ReplyListTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    @Test
    fun replyIsPostedToTheThreadAndDeleted() {
        val intent = ReplyListActivity.createIntent(RuntimeEnvironment.getApplication(), "103", "1003")
        val thread = Robolectric.buildActivity(ReplyListActivity::class.java, intent).setup().get()
        val root = thread.window.decorView
        Screen.await(root, "Welcome, Taro!")
        // The first row is the parent comment with its reply button; the second is the seeded
        // reply.
        val rows = Screen.rows(thread.listView!!).map { Screen.texts(it) }
        assertEquals(2, rows.size)
        assertTrue(rows[0].containsAll(listOf("Taro Yamada", "Hello everyone!", "返信")))
        assertTrue(rows[1].containsAll(listOf("Hana Suzuki", "Welcome, Taro!")))

        thread.findViewById<EditText>(R.id.input_message).setText("Thank you!")
        Screen.tap(root, "送信")
        Screen.await(root, "Thank you!")
        // The new reply is added as the last row.
        val reply = Screen.rows(thread.listView!!).last()
        Screen.tap(reply, "メニュー")
        // The reply's menu offers exactly two items, in this order.
        assertEquals(listOf("編集", "削除"), Screen.texts(Screen.dialog()))
        Screen.tap(Screen.dialog(), "削除")
        Screen.tap(Screen.dialog(), "削除") // the confirmation
        // Polls with longer settles until the deleted text is gone; the thread is then back to its
        // two rows.
        TestServer.await { Screen.settle(100); Screen.find(root, "Thank you!") == null }
        assertEquals(2, Screen.rows(thread.listView!!).size)
        assertNull(Screen.find(root, "Thank you!"))
    }
}
