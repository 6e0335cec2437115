package jp.alvotra.ichiba.presentation.channel.talk

import android.widget.EditText
import android.widget.ImageView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.talk.LikeListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J06: a talk room shows the channel's comments; a posted comment is appended to the room. */
@RunWith(RobolectricTestRunner::class)
class TalkListTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    private fun open(): TalkListActivity {
        val intent = TalkListActivity.createIntent(RuntimeEnvironment.getApplication(), "103", "Chat")
        val activity = Robolectric.buildActivity(TalkListActivity::class.java, intent).setup().get()
        TestServer.await { activity.list.size == 2 }
        return activity
    }

    @Test
    fun postedCommentShowsInTheRoom() {
        val activity = open()
        assertEquals(listOf("Hello everyone!", "Who is going to the live?"), activity.list.map { it.body })

        activity.findViewById<EditText>(R.id.input_message).setText("See you at the live")
        activity.findViewById<ImageView>(R.id.post).performClick()
        TestServer.await { activity.list.size == 3 }
        assertEquals("See you at the live", activity.list.last().body)
        assertEquals("", activity.findViewById<EditText>(R.id.input_message).text.toString())
    }

    /** J08: who liked a comment of the room. */
    @Test
    fun likersOfACommentAreListed() {
        val room = open()
        val intent = LikeListActivity.createIntent(room, room.channelData, "1003")
        val activity = Robolectric.buildActivity(LikeListActivity::class.java, intent).setup().get()
        TestServer.await { activity.list.isNotEmpty() }
        assertEquals(listOf("aoi"), activity.list.map { it.slug })
    }
}
