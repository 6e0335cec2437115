package jp.alvotra.ichiba.presentation.collectioncard

import android.graphics.Rect
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.collectioncard.preview.DebugPreviewActivity
import jp.alvotra.ichiba.presentation.collectioncard.selling.list.SellingCollectionCardListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardCatalogueAndHistoryTest {
    @Before
    fun setUp() {
        TestServer.reset()
    }

    /** A community's catalogue lists its issued cards, opens their detail, and its menu leads to the cards users sell. */
    @Test
    fun theCommunityCatalogueListsItsCardsAndLeadsToUsersSales() {
        val catalogue = CardScreens.fromDrawer("taro", "Aoi Sato", "コミュニティのカード")
        val screen = catalogue.window.decorView
        assertEquals(listOf(listOf("Aoi 2024 Spring"), listOf("Aoi Live")), CardScreens.rows(catalogue.findViewById(R.id.list)))
        Screen.tap(screen, "Aoi Live")
        assertEquals(listOf("Aoi Live", "Aoi Sato", "001", CardScreens.day("2024-04-04T10:00:00+09:00"), "出品"), Screen.texts(catalogue.findViewById(R.id.view_pager)))
        catalogue.onBackPressed()
        Screen.settle()

        Screen.tap(screen, "メニュー")
        assertEquals(listOf("オーナーが販売中のカード", "ユーザーが販売中のカード", "キャンセル"), Screen.texts(Screen.dialog()))
        Screen.tap(Screen.dialog(), "ユーザーが販売中のカード")
        val selling = StartApp.next()
        assertEquals(SellingCollectionCardListActivity::class.java, selling.javaClass)
        assertEquals(listOf(listOf("Aoi 2024 Spring", "001-0002", "300pt")), CardScreens.rows(selling.findViewById(R.id.list)))
    }

    /** The history tabs list the cards bought and sold; the debug preview shows a whole card set under its toolbar. */
    @Test
    fun tradeHistoryListsCardsBoughtAndSoldAndThePreviewShowsASet() {
        val history = CardScreens.fromAccount("taro", "カード取引履歴")
        val pager = history.findViewById<ViewPager>(R.id.viewPager)
        // The page the pager turns to (its slide is drawn frame by frame, which this host does not do unasked).
        fun page() = Screen.texts((0 until pager.childCount).map(pager::getChildAt).first { it.left == pager.currentItem * pager.width })
        assertEquals(listOf("Aoi 2024 Spring", "400pt", "シリアル番号：001-0001", "発行日：" + CardScreens.day("2024-04-01T10:00:00+09:00"),
            "購入日：" + CardScreens.day("2024-04-15T10:00:00+09:00"), "出品者：Aoi Sato", "音声：あり", "動画：なし"), page())
        Screen.tap(history.window.decorView, "売却したカード")
        assertEquals(listOf("Ren Goal", "150pt", "シリアル番号：001-0002", "発行日：" + CardScreens.day("2024-04-03T10:00:00+09:00"),
            "売却日：" + CardScreens.day("2024-04-20T10:00:00+09:00"), "購入者：Hana Suzuki", "売却益：135pt", "音声：なし", "動画：なし"), page())

        // The preview has no caller in the app: it is started as a debug build would.
        val preview = Robolectric.buildActivity(DebugPreviewActivity::class.java,
            DebugPreviewActivity.createIntent(RuntimeEnvironment.getApplication(), "2")).setup().get()
        Screen.settle(1000)
        val cards = preview.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(2, cards.adapter!!.count)
        val toolbar = Rect().also { preview.findViewById<Toolbar>(R.id.toolbar).getGlobalVisibleRect(it) }
        val card = Rect().also { cards.getGlobalVisibleRect(it) }
        assertTrue("the card ($card) is drawn under the toolbar ($toolbar)", card.top >= toolbar.bottom)
        assertTrue(Screen.texts(cards).containsAll(listOf("Aoi Live", "Aoi Sato", "001")))
    }
}
