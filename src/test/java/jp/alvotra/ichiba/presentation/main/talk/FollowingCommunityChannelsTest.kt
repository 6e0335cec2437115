package jp.alvotra.ichiba.presentation.main.talk

import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.channel.talk.TalkListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J05: the TALK tab lists the talk channels of followed communities with their latest comment and
 * the comments since the user last opened each; opening a room reads them.
 */
@RunWith(RobolectricTestRunner::class)
class FollowingCommunityChannelsTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    @Test
    fun listsFollowedTalkChannelsWithUnreadCountsAndOpensOne() {
        val main = StartApp.launch()
        val root = main.window.decorView
        Screen.tap(root, "トーク")
        // Taro last opened Chat before Hana's question: one unread comment.
        Screen.await(root, "Who is going to the live?")
        val list = main.findViewById<RecyclerView>(R.id.recent_channel_recycler)
        val rows = Screen.rows(list)
        assertEquals(listOf("Chat", "Who is going to the live?", "2024/05/04", "1"), Screen.texts(rows[0]))
        assertEquals(listOf("Holders only", "Thanks for holding my token.", "2024/05/06"), Screen.texts(rows[1]))
        assertEquals(listOf("Chat"), Screen.texts(rows[2]))

        Screen.tap(rows[0], "Chat")
        val room = StartApp.next()
        assertEquals(TalkListActivity::class.java, room.javaClass)
        Screen.await(room.window.decorView, "Who is going to the live?")
        room.finish()
        StartApp.returnResult(main, room)
        TestServer.await { Screen.settle(100); Screen.texts(Screen.rows(list)[0]) == listOf("Chat", "Who is going to the live?", "2024/05/04") }
    }
}
