package jp.alvotra.ichiba.presentation.collectioncard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.collectioncard.CardScreens.click
import jp.alvotra.ichiba.presentation.collectioncard.CardScreens.frame
import jp.alvotra.ichiba.presentation.collectioncard.CardScreens.opened
import jp.alvotra.ichiba.presentation.collectioncard.CardScreens.rows
import jp.alvotra.ichiba.presentation.collectioncard.CollectionCardTradeHistoryFragmentViewPagerAdapter.Tab
import jp.alvotra.ichiba.presentation.collectioncard.community.ui.CommunityCollectionCardActivity
import jp.alvotra.ichiba.presentation.collectioncard.community.ui.CommunityCollectionCardMenuDialogFragment
import jp.alvotra.ichiba.presentation.collectioncard.detail.CollectionCardDetailFragment
import jp.alvotra.ichiba.presentation.collectioncard.preview.DebugPreviewActivity
import jp.alvotra.ichiba.presentation.collectioncard.selling.list.SellingCollectionCardListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardCatalogueAndHistoryTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    /** J38: a community's catalogue lists its issued cards, opens their detail, and its menu leads to the cards users sell. */
    @Test
    fun theCommunityCatalogueListsItsCardsAndLeadsToUsersSales() {
        val activity = Robolectric.buildActivity(CommunityCollectionCardActivity::class.java,
            CommunityCollectionCardActivity.createIntent(app, "1", "1", "Aoi Sato", "aoi")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        TestServer.await { frame(); list.childCount == 2 }
        assertEquals(listOf(listOf("Aoi 2024 Spring"), listOf("Aoi Live")), rows(list))
        click(list.getChildAt(1))
        opened(activity)
        activity.supportFragmentManager.popBackStackImmediate()

        activity.findViewById<View>(R.id.fab).performClick()
        TestServer.await { activity.supportFragmentManager.fragments.any { it is CommunityCollectionCardMenuDialogFragment } }
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<CommunityCollectionCardMenuDialogFragment>().single()
        menu.requireDialog().findViewById<View>(R.id.show_user_cards).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SellingCollectionCardListActivity::class.java.name, next.component!!.className)
    }

    /** J39: the history tabs list the cards bought and sold; the debug preview shows a whole card set. */
    @Test
    fun tradeHistoryListsCardsBoughtAndSoldAndThePreviewShowsASet() {
        val activity = Robolectric.buildActivity(CollectionCardHistoryActivity::class.java,
            CollectionCardHistoryActivity.createIntent(app, Tab.PURCHASED_CARD)).setup().get()
        fun tab(t: Tab) = activity.supportFragmentManager.fragments.firstOrNull { it.arguments?.getSerializable("tab") == t }
            ?.view?.findViewById<RecyclerView>(R.id.recycler)
        TestServer.await { frame(); tab(Tab.PURCHASED_CARD)?.childCount == 1 }
        assertEquals(listOf(listOf("Aoi 2024 Spring")), rows(tab(Tab.PURCHASED_CARD)!!))
        activity.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        TestServer.await { frame(); tab(Tab.SOLD_CARD)?.childCount == 1 }
        assertEquals(listOf(listOf("Ren Goal", "売却益：135pt")), rows(tab(Tab.SOLD_CARD)!!))

        val preview = Robolectric.buildActivity(DebugPreviewActivity::class.java,
            DebugPreviewActivity.createIntent(app, "2")).setup().get()
        opened(preview)
        val detail = preview.supportFragmentManager.fragments.filterIsInstance<CollectionCardDetailFragment>().single()
        assertEquals(2, detail.requireView().findViewById<ViewPager>(R.id.view_pager).adapter!!.count)
    }
}
