package jp.alvotra.ichiba.presentation.main.talk

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.presentation.channel.talk.TalkListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The TALK tab lists the talk channels of followed communities with their latest comment and
 * the others' comments since the user last opened each; opening a room reads them (posting
 * there; another member's fresh comment offers no edit).
 */
@RunWith(RobolectricTestRunner::class)
class FollowingCommunityChannelsTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("hana")
        var posted = false
        ApiHelper.createChannelComment(RuntimeEnvironment.getApplication(), "103", "On my way", null, null) { posted = it == null }
        TestServer.await { posted }
        TestServer.login("taro")
    }

    @Test
    fun listsFollowedTalkChannelsWithUnreadCountsAndOpensOne() {
        val main = StartApp.launch()
        val root = main.window.decorView
        Screen.tap(root, "トーク")
        // Taro last opened Chat before Hana's question and her answer just now: two unread comments.
        Screen.await(root, "On my way")
        // Back from another tab, the rows are drawn again.
        Screen.tap(root, "フィード")
        Screen.tap(root, "トーク")
        val list = main.findViewById<RecyclerView>(R.id.recent_channel_recycler)
        val rows = Screen.rows(list)
        // Name, latest comment, its time, unread count.
        assertEquals(listOf("Chat", "On my way", "2"), Screen.texts(rows[0]).filterIndexed { i, _ -> i != 2 })
        assertEquals(listOf("Holders only", "Thanks for holding my token.", "2024/05/06"), Screen.texts(rows[1]))
        assertEquals(listOf("Chat"), Screen.texts(rows[2]))

        Screen.tap(rows[0], "Chat")
        val room = StartApp.next() as TalkListActivity
        Screen.await(room.window.decorView, "On my way")
        Screen.tap(Screen.rows(room.listView!!).single { Screen.find(it, "On my way") != null }, "メニュー")
        assertEquals(listOf("非表示にする", "通報", "キャンセル"), Screen.texts(Screen.dialog()))
        Screen.tap(Screen.dialog(), "キャンセル")
        room.findViewById<EditText>(R.id.input_message).setText("See you at the live")
        Screen.tap(room.window.decorView, "送信")
        Screen.await(room.window.decorView, "See you at the live")
        room.finish()
        StartApp.returnResult(main, room)
        // His own comment is the latest, and not counted unread.
        TestServer.await { Screen.settle(100); Screen.texts(Screen.rows(list)[0]).let { it.size == 3 && it[1] == "See you at the live" } }
    }
}
