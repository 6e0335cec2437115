/*
 * Drives the screen for withdrawing a card from sale. At construction it asks the repository for
 * the commission rate of the card's community. On success it publishes the rate and derives the
 * commission and remaining profit from the first card variable's price. The cancel button sends a
 * cancellation with that variable's trade id, then emits either an error message or the card item
 * for the next dialog. Every output is a LiveData set through postValue, which may be called from
 * any thread.
 */
package jp.alvotra.ichiba.presentation.collectioncard.sale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.presentation.collectioncard.CardItem

import kotlinx.coroutines.launch

import timber.log.Timber

import kotlin.math.ceil
import kotlin.math.floor

class CollectionCardSaleCancellationViewModel(
    private val item: CardItem,
    private val repository: CollectionCardSaleCancellationRepository
) : ViewModel() {
    companion object {
        const val DEFAULT_COMMISSION_RATE = 0.1
    }

    init {
        // Skipped entirely when the card has no community id. A failed or empty answer only writes
        // a log line, so commission and profit stay unset and the shown rate keeps its initial
        // value.
        viewModelScope.launch {
            item.communityId?.let {
                repository.getCommissionRate(it) { rate, error ->
                    if (error != null || rate == null) {
                        Timber.d("【Apollo API Query】getCommissionRate#error:$error")
                        return@getCommissionRate
                    }
                    Timber.d("【Apollo API Query】getCommissionRate#rate:$rate")
                    _commissionRate.postValue(rate)

                    // 売却手数料を設定
                    setSalesCommission(rate)
                    // 残す利益を設定
                    setSalesProfit(rate)
                }
            }
        }
    }

    private val _commissionRate = MutableLiveData(.1)
    val commissionRate = Transformations.map(_commissionRate) {
        Converter.formatCommissionRatePercent(Converter.stripTrailingZeros(it))
    }

    private val sellingPrice = MutableLiveData<Int>(item.cardVariables?.firstOrNull()?.price ?: 0)
    val sellingPriceWithFormat = Transformations.map(sellingPrice) { addFormatPt(it) }

    private val _salesCommission = MutableLiveData<String>()
    val salesCommission: LiveData<String>
        get() = _salesCommission

    private val _salesProfit = MutableLiveData<String>()
    val salesProfit: LiveData<String>
        get() = _salesProfit

    private fun addFormatPt(value: Int) = String.format("%,d", value) + " pt"

    private fun setSalesCommission(rate: Double) {
        // Commission rounds down while profit rounds up: with price 1,234 and rate 0.1, commission
        // is floor(123.4) = 123 and profit is ceil(1110.6) = 1111, together 1,234. A missing price
        // gives 0.
        val salesCommission = floor(sellingPrice.value?.times(rate) ?: 0.0).toInt()
        _salesCommission.postValue(addFormatPt(salesCommission))
    }

    private fun setSalesProfit(rate: Double) {
        val profit = ceil(sellingPrice.value?.times((1 - rate)) ?: 0.0).toInt()
        _salesProfit.postValue(addFormatPt(profit))
    }

    private val _showConfirmationDialog = MutableLiveData<String>()
    val showConfirmationDialog: LiveData<String>
        get() = _showConfirmationDialog

    fun showConfirmationDialog() {
        _showConfirmationDialog.postValue(item.cardName)
    }

    private val _toCancelDialog = MutableLiveData<CardItem>()
    val toCancelDialog: LiveData<CardItem>
        get() = _toCancelDialog

    private val _showErrorDialog = MutableLiveData<String>()
    val showErrorDialog: LiveData<String>
        get() = _showErrorDialog

    fun onCancelButtonClicked() {
        // Does nothing when the card has no variable or the first variable has no trade id.
        val purchaseId = item.cardVariables?.firstOrNull()?.tradeId ?: return

        repository.mutateCancelSellingCollectionCardAsync(purchaseId) { response, error ->
            if (error != null || response == null) {
                Timber.d("【Apollo API Mutate】mutateCancelSellingCollectionCardAsync#error:$error")
                // A non-null response wins over the call error, so its errors are shown. With
                // neither a response nor an error, no dialog is posted.
                response?.let {
                    // 予期せぬエラーはアラートダイアログ表示
                    _showErrorDialog.postValue(AlvotraError.get(it.errors).message)
                } ?: error?.let {
                    // 呼び出しに失敗した場合はアラートダイアログ表示
                    _showErrorDialog.postValue(error.message)
                }
                return@mutateCancelSellingCollectionCardAsync
            }

            Timber.d("【Apollo API Mutate】mutateCancelSellingCollectionCardAsync#response:$response")
            val result = response.data?.cancelSellingCollectionCard()?.result()
            // A response without a result posts nothing and leaves the screen as it is.
            if (result != null) {
                _toCancelDialog.postValue(item)
            }
        }
    }
}
