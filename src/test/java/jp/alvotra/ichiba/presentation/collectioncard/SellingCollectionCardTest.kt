package jp.alvotra.ichiba.presentation.collectioncard

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.collectioncard.list.CollectionCardViewModel
import jp.alvotra.ichiba.presentation.collectioncard.repository.SellingCollectionCardRepository
import jp.alvotra.ichiba.presentation.collectioncard.selling.detail.CollectionCardPurchaseCompleteDialog
import jp.alvotra.ichiba.presentation.collectioncard.selling.detail.SellingCollectionCardDetailActivity
import jp.alvotra.ichiba.presentation.collectioncard.selling.detail.SellingCollectionCardDetailViewModel
import jp.alvotra.ichiba.presentation.collectioncard.selling.list.SellingCollectionCardListActivity
import jp.alvotra.ichiba.presentation.collectioncard.selling.list.SellingCollectionCardListViewModel
import jp.alvotra.ichiba.presentation.collectioncard.selling.model.SortFilterData
import jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleActivity
import jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleCancellationActivity
import jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleCancellationCompleteDialog
import jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleCancellationViewModel
import jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleCompleteDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SellingCollectionCardTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
    }

    private fun point(): Int? {
        var p: Int? = null
        SellingCollectionCardRepository(app).getUserOwnPointAsync { v, _ -> p = v ?: -1 }
        TestServer.await { p != null }
        return p
    }

    /** The cards of user [id], as the collection screen's ViewModel lists them. */
    private fun itemsOf(id: String): List<CardItem> {
        val vm = CollectionCardViewModel(app, id)
        vm.loadCards()
        TestServer.await { vm.resultState.value != null }
        return (vm.resultState.value as? RequestState.Success)?.data.orEmpty()
    }

    private fun cardsOf(id: String) =
        itemsOf(id).flatMap { c -> c.cardVariables.orEmpty().map { "${c.collectionCardSetId}:${it.serialNumber}" } }

    /** Prices of the cards other users sell in community 1. */
    private fun onSale(): List<Int?> {
        var prices: List<Int?>? = null
        SellingCollectionCardRepository(app).getPurchasableCollectionCardAsync("1", SortFilterData()) { list, _ ->
            prices = list?.edges().orEmpty().flatMap { it.node()?.fragments()?.collectionCardFragment()?.cardVariables().orEmpty().map { v -> v.price() } }
        }
        TestServer.await { prices != null }
        return prices!!
    }

    private fun confirm() {
        TestServer.await { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aCardOnSaleIsBoughtAndMovesToTheBuyer() {
        TestServer.login("taro")
        val list = Robolectric.buildActivity(SellingCollectionCardListActivity::class.java,
            SellingCollectionCardListActivity.createIntent(app, "1", "Aoi Sato")).setup().get()
        val listVm = ViewModelProvider(list).get(SellingCollectionCardListViewModel::class.java)
        TestServer.await { listVm.items.value.orEmpty().isNotEmpty() }
        val card = listVm.items.value!!.single()
        assertEquals("Aoi 2024 Spring", card.cardName)

        listVm.onClickCard(card)
        TestServer.await { shadowOf(list).peekNextStartedActivity() != null }
        val detail = Robolectric.buildActivity(SellingCollectionCardDetailActivity::class.java,
            shadowOf(list).nextStartedActivity).setup().get()
        val vm = ViewModelProvider(detail).get(SellingCollectionCardDetailViewModel::class.java)
        TestServer.await { vm.formattedUserOwnPoint.value == "1,000pt" }
        vm.onClickPurchase()
        confirm()
        TestServer.await { detail.supportFragmentManager.fragments.any { it is CollectionCardPurchaseCompleteDialog } }

        assertEquals(700, point())
        assertTrue("1:002" in cardsOf("10"))
        assertTrue("1:002" !in cardsOf("11"))
        TestServer.login("hana")
        assertTrue(point()!! > 200)
    }

    @Test
    fun aCardPutOnSaleIsListedUntilTheSaleIsCancelled() {
        TestServer.login("taro")
        val mine = itemsOf("10").first { it.collectionCardSetId == "1" }
        val sale = Robolectric.buildActivity(CollectionCardSaleActivity::class.java,
            CollectionCardSaleActivity.createIntent(app, mine)).setup().get()
        sale.viewModel.sellingPrice.value = 50
        sale.viewModel.onSellButtonClicked()
        sale.viewModel.sellingPrice.value = 450
        sale.viewModel.comment.value = "Signed"
        TestServer.await { sale.viewModel.buttonEnabled.value == true }
        sale.viewModel.showConfirmationDialog()
        confirm()
        TestServer.await { sale.supportFragmentManager.fragments.any { it is CollectionCardSaleCompleteDialog } }
        assertEquals(listOf<Int?>(450, 300), onSale())

        val listed = itemsOf("10").first { it.collectionCardSetId == "1" }
        assertNotNull(listed.cardVariables!!.single().tradeId)
        val cancel = Robolectric.buildActivity(CollectionCardSaleCancellationActivity::class.java,
            CollectionCardSaleCancellationActivity.createIntent(app, listed)).setup().get()
        ViewModelProvider(cancel).get(CollectionCardSaleCancellationViewModel::class.java).showConfirmationDialog()
        confirm()
        TestServer.await { cancel.supportFragmentManager.fragments.any { it is CollectionCardSaleCancellationCompleteDialog } }
        assertEquals(listOf<Int?>(300), onSale())
    }

    @Test
    fun aBuyerShortOfPointsIsToldAndKeepsNothing() {
        TestServer.login("ken")
        val list = Robolectric.buildActivity(SellingCollectionCardListActivity::class.java,
            SellingCollectionCardListActivity.createIntent(app, "1", "Aoi Sato")).setup().get()
        val listVm = ViewModelProvider(list).get(SellingCollectionCardListViewModel::class.java)
        TestServer.await { listVm.items.value.orEmpty().isNotEmpty() }
        val detail = Robolectric.buildActivity(SellingCollectionCardDetailActivity::class.java,
            SellingCollectionCardDetailActivity.createIntent(app, listVm.items.value!!.single())).setup().get()
        val vm = ViewModelProvider(detail).get(SellingCollectionCardDetailViewModel::class.java)
        TestServer.await { vm.onProgress.value == false }
        assertEquals(true, vm.isUserOwnPointShort.value)
        vm.onClickPurchaseConfirmation()
        TestServer.await { vm.errorMessage.value != null }
        assertTrue(cardsOf("12").isEmpty())
        assertEquals(listOf<Int?>(300), onSale())
    }
}
