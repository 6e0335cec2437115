/*
 * Drives the card market screens under Robolectric against TestServer, which is reset before each
 * test. The first test reaches the on-sale list through CardScreens.fromDrawer, narrows and
 * re-sorts it with the sort and filter sheet, buys its only listing, and follows the completion
 * dialog into the buyer's own cards. The second test opens the list directly for a user who lacks
 * the points and checks that purchase is blocked. Each screen opened by a tap is taken with
 * StartApp.next, and each step that waits on the server polls TestServer.await.
 */
package jp.alvotra.ichiba.presentation.collectioncard

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.collectioncard.list.CollectionCardActivity
import jp.alvotra.ichiba.presentation.collectioncard.selling.list.SellingCollectionCardListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SellingCollectionCardTest {
    @Before
    fun setUp() {
        // Resetting before every test lets each one start from the server's initial listings and
        // balances, so the purchase in one test does not change what the other sees.
        TestServer.reset()
    }

    /** Picks in the sort and filter sheet: taps each of [choices], then OK. */
    private fun sortFilter(list: SellingCollectionCardListActivity, vararg choices: String) {
        Screen.tap(list.window.decorView, "並び替え・絞り込み")
        // Each choice is tapped on whatever dialog is current, in the order given, so a filter
        // named twice across calls is tapped twice.
        choices.forEach { Screen.tap(Screen.dialog(), it) }
        Screen.tap(Screen.dialog(), "OK")
        // The list reloads after OK, so the second-long settle lets the new rows be drawn before
        // the caller reads them.
        Screen.settle(1000)
    }

    /** A card another user sells is found in the market (filtered, sorted), bought, and joins my cards. */
    @Test
    fun aCardOnSaleIsBoughtAndJoinsMyCards() {
        val list = CardScreens.fromDrawer("taro", "Aoi Sato", "販売中のカード") as SellingCollectionCardListActivity
        val screen = list.window.decorView
        // Each row reads as title, serial and price; exactly one listing is expected, serial
        // 001-0002 at 300pt.
        val onSale = listOf(listOf("Aoi 2024 Spring", "001-0002", "300pt"))
        assertEquals(onSale, CardScreens.rows(list.findViewById(R.id.list)))
        sortFilter(list, "動画つきのカード")
        // With only the video filter applied, no listing matches, and the empty-list message
        // replaces the rows.
        assertTrue(Screen.find(screen, "販売中のカードはありません") != null)
        // The video filter is tapped a second time here and is expected to clear, because the
        // single listing returns with only the price sort in effect.
        sortFilter(list, "動画つきのカード", "価格の安い順")
        assertEquals(onSale, CardScreens.rows(list.findViewById(R.id.list)))

        Screen.tap(screen, "Aoi 2024 Spring")
        val detail = StartApp.next()
        // The auto-withdrawal line is built with CardScreens.day, so the expected date follows the
        // same formatting as the screen.
        assertTrue(Screen.texts(detail.window.decorView).containsAll(listOf("300pt", "1,000pt", "Mint condition", "出品者：Hana Suzuki",
            CardScreens.day("2099-01-01T00:00:00+09:00") + " に出品が自動で取り消されます")))
        Screen.tap(detail.window.decorView, "購入する")
        // The first tap only opens a confirmation dialog, and its own purchase button commits the
        // buy.
        Screen.tap(Screen.dialog(), "購入する")
        // The purchase goes through the server, so the test waits until the completion dialog
        // shows its message.
        TestServer.await { Screen.find(Screen.dialog(), "コレクションを購入しました") != null }
        Screen.tap(Screen.dialog(), "コレクションリストを見る")

        // My cards now hold both cards of the set: its detail pages through the two, each with its serial number.
        val mine = StartApp.next() as CollectionCardActivity
        Screen.tap(mine.window.decorView, "Aoi 2024 Spring")
        val pager = mine.findViewById<ViewPager>(R.id.view_pager)
        // After the purchase the set's detail pager holds two cards.
        assertEquals(2, pager.adapter!!.count)
        // The fourth text of each page is its serial, which gives 0001 and 0002 (the bought
        // 001-0002). They are compared as a set, so page order does not matter.
        assertEquals(setOf("0001", "0002"), (0 until pager.childCount).map { Screen.texts(pager.getChildAt(it))[3] }.toSet())
    }

    /** A buyer with fewer points than the price is told so and cannot tap purchase. */
    @Test
    fun aBuyerShortOfPointsIsToldAndCannotBuy() {
        TestServer.login("ken")
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(SellingCollectionCardListActivity::class.java,
            SellingCollectionCardListActivity.createIntent(app, "1", "Aoi Sato")).setup().get()
        // The list loads asynchronously, so each poll settles for 100 ms and stops once the
        // recycler has drawn a row.
        TestServer.await { Screen.settle(100); list.findViewById<RecyclerView>(R.id.list).childCount > 0 }
        Screen.tap(list.window.decorView, "Aoi 2024 Spring")
        val detail = StartApp.next()
        assertTrue(Screen.find(detail.window.decorView, "ポイントが不足しています") != null)
        // The !! fails the test if the purchase button is not on screen at all, not only if it is
        // enabled.
        assertFalse(Screen.find(detail.window.decorView, "購入する")!!.isEnabled)
    }
}
