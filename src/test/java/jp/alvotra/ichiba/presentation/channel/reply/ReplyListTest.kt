package jp.alvotra.ichiba.presentation.channel.reply

import android.widget.EditText
import android.widget.ImageView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J07: a reply thread shows the parent comment and its replies; a reply can be posted and deleted. */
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
        val activity = Robolectric.buildActivity(ReplyListActivity::class.java, intent).setup().get()
        TestServer.await { activity.list.size == 2 }
        assertEquals(listOf("Hello everyone!", "Welcome, Taro!"), activity.list.map { it.body })

        activity.findViewById<EditText>(R.id.input_message).setText("Thank you!")
        activity.findViewById<ImageView>(R.id.post).performClick()
        TestServer.await { activity.list.size == 3 }
        val reply = activity.list.last()
        assertEquals("Thank you!", reply.body)

        var counted: Long? = null
        ReplyListActivity.countCallback = { id, _, _, _ -> counted = id }
        activity.deleteReply(reply, activity.list.first(), 2)
        TestServer.await { activity.list.size == 2 && counted == 1003L }
    }
}
