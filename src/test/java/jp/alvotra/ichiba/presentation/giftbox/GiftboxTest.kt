package jp.alvotra.ichiba.presentation.giftbox

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.giftbox.detail.GiftboxDetailActivity
import jp.alvotra.ichiba.presentation.giftbox.list.GiftboxAcceptableListFragment
import jp.alvotra.ichiba.presentation.giftbox.list.GiftboxListActivity
import jp.alvotra.ichiba.presentation.giftbox.list.GiftboxReceivedListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** From the main screen's icon, the gift box lists what can be received; a gift is received on its screen, "receive all" takes the rest, the received tab lists them; a visitor is asked to log in. */
@RunWith(RobolectricTestRunner::class)
class GiftboxTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    private lateinit var acceptable: GiftboxAcceptableListFragment
    private lateinit var received: GiftboxReceivedListFragment

    private fun tabs(box: Activity, await: Boolean = true): View {
        val fragments = (box as GiftboxListActivity).supportFragmentManager.fragments
        acceptable = fragments.filterIsInstance<GiftboxAcceptableListFragment>().single()
        received = fragments.filterIsInstance<GiftboxReceivedListFragment>().single()
        return acceptable.mainView!!.also { if (await) Screen.await(it, "Aoi tokens") }
    }

    /** The first texts (title, condition) of each gift drawn on [page]. */
    private fun gifts(page: GiftboxBaseListFragment) = Screen.rows(page.listView!!).map { Screen.texts(it).take(2) }

    /** Swipes to the received tab once its last load (started by a receive) has ended; a load started meanwhile would add its page twice. */
    private fun receivedTab(box: Activity): List<String> {
        TestServer.await { received.adapter != null }
        box.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        Screen.await(received.mainView!!, "Spring campaign")
        return gifts(received).map { it[0] }.sorted()
    }

    @Test
    fun aGiftIsReceivedOnItsScreenThenTheRestAllAtOnce() {
        val main = StartApp.launch()
        val icon = main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_giftbox).actionView!!
        assertEquals(listOf("2"), Screen.texts(icon))
        icon.performClick()
        val box = StartApp.next()
        val page = tabs(box)
        assertEquals(listOf(listOf("Welcome points", "Everyone"), listOf("Aoi tokens", "Supporters")), gifts(acceptable))
        val shown = Screen.texts(page)
        assertTrue("すべて受け取る" in shown)
        assertFalse(listOf("受け取り可能なギフトはありません", "Login").any { it in shown })

        Screen.tap(page, "Welcome points")
        val detail = StartApp.next() as GiftboxDetailActivity
        assertTrue(Screen.texts(detail.window.decorView).containsAll(listOf("Welcome points", "Everyone", "100 points for joining.", "See assets", "受け取る")))
        Screen.tap(detail.window.decorView, "受け取る")
        Screen.await(detail.window.decorView, "受け取り済み")
        StartApp.back(detail) // left and come back to: still received
        assertTrue("受け取り済み" in Screen.texts(detail.window.decorView))
        assertFalse(detail.findViewById<View>(R.id.receive_button).isClickable)

        Screen.tap(page, "すべて受け取る")
        Screen.await(page, "受け取り可能なギフトはありません")
        assertFalse("すべて受け取る" in Screen.texts(page))
        assertTrue("さがす" in Screen.texts(page))
        assertEquals(listOf("Aoi tokens", "Spring campaign", "Welcome points"), receivedTab(box))

        // Back on the main screen, its icon counts none left.
        box.finish()
        StartApp.back(main)
        TestServer.await { Screen.settle(100); Screen.texts(icon).isEmpty() }
    }

    @Test
    fun aRowsStatusIconReceivesJustThatGift() {
        val box = Robolectric.buildActivity(GiftboxListActivity::class.java,
            GiftboxListActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val page = tabs(box)
        Screen.rows(acceptable.listView!!)[0].findViewById<View>(R.id.status).performClick()
        TestServer.await { Screen.settle(100); gifts(acceptable) == listOf(listOf("Aoi tokens", "Supporters")) }
        assertTrue("すべて受け取る" in Screen.texts(page))
        assertEquals(listOf("Spring campaign", "Welcome points"), receivedTab(box))
    }

    /** A visitor's gift box asks to log in on both tabs, and the login button opens the login sheet. */
    @Test
    fun aVisitorIsAskedToLogInOnBothTabs() {
        TestServer.reset() // forgets setUp's login
        val main = StartApp.launch()
        ShadowDialog.getLatestDialog().onBackPressed() // the guest sheet, put away
        main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_giftbox).actionView!!.performClick()
        val box = StartApp.next()
        tabs(box, await = false)
        val pager = box.findViewById<ViewPager>(R.id.viewpager)
        listOf(acceptable, received).forEachIndexed { i, page ->
            pager.currentItem = i
            Screen.settle()
            assertEquals(listOf("ログインしてください", "ログイン"), Screen.texts(page.mainView!!))
        }
        Screen.tap(received.mainView!!, "ログイン")
        assertTrue(Screen.texts(Screen.dialog()).containsAll(listOf("会員登録", "登録済みの方はこちらからログイン")))
    }
}
