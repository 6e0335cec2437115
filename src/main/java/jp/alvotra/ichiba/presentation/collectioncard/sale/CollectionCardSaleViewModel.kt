/*
 * Backs the card-sale form. The view writes sellingPrice and comment. Derived LiveData expose the
 * formatted commission, the expected income, the validation flags and whether the sell button is
 * enabled. On creation it fetches the community's commission rate, keeping 10% until a rate
 * arrives. The view calls showConfirmationDialog and then onSellButtonClicked. That second call
 * sends the mutation and posts either the completed card item or an error message to dialog
 * LiveData.
 */
package jp.alvotra.ichiba.presentation.collectioncard.sale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.presentation.collectioncard.CardItem

import kotlin.math.ceil
import kotlin.math.floor

import kotlinx.coroutines.launch

import timber.log.Timber

class CollectionCardSaleViewModel (
    val item: CardItem,
    private val repository: CollectionCardSaleRepository
) : ViewModel() {
    companion object {
        const val DEFAULT_COMMISSION_RATE = 0.1 // 手数料率の値がないときのフォールバック値
        private const val MIN_PT = 100
        const val MAX_PT = 999999
        private const val CHARACTER_LIMIT = 140
    }

    // 手数料率
    private val _commissionRate = MutableLiveData(DEFAULT_COMMISSION_RATE)
    val commissionRate: LiveData<String> = Transformations.map(_commissionRate) { rate ->
        Converter.formatCommissionRatePercent(Converter.stripTrailingZeros(rate))
    }
    // 売出価格
    val sellingPrice = MutableLiveData(0)
    val sellingPriceLocal: LiveData<Int> = sellingPrice
    // コメント
    val comment = MutableLiveData("")

    // 手数料の計算
    val salesCommission = Transformations.map(sellingPrice) {
        // Only sellingPrice is observed, so a rate that arrives later is not reflected until the
        // price changes again. At rate 0.1, a price of 999 gives floor(99.9) = 99, shown as "99
        // pt".
        val rate = _commissionRate.value ?: DEFAULT_COMMISSION_RATE
        val salesCommissionInt = floor(it * rate).toInt()
        addFormatPt(salesCommissionInt)
    }

    // 想定収入の計算
    val salesProfit = Transformations.map(sellingPrice) {
        val rate = _commissionRate.value ?: DEFAULT_COMMISSION_RATE
        // Rounding up here and down for the commission keeps the split whole. At price 999 the
        // income is ceil(899.1) = 900, and 900 + 99 = 999.
        val salesProfitInt = ceil(it * (1 - rate)).toInt()
        addFormatPt(salesProfitInt)
    }

    // 売出価格のバリデーション
    val isPriceInRange = Transformations.map(sellingPrice) {
        isPriceInRange(it)
    }

    // コメントのバリデーション
    val isCommentWithinLimit = Transformations.map(comment) {
        isCommentWithinMaxCharacters(it)
    }

    // ボタンの活性化制御
    private val _buttonEnabled = MediatorLiveData<Boolean>()
    val buttonEnabled: LiveData<Boolean> = _buttonEnabled

    // ダイアログ系
    private val _showConfirmationDialog = MutableLiveData<String>()
    val showConfirmationDialog: LiveData<String> = _showConfirmationDialog
    private val _toCompleteDialog = MutableLiveData<CardItem>()
    val toCompleteDialog: LiveData<CardItem> = _toCompleteDialog
    private val _showErrorDialog = MutableLiveData<String>()
    val showErrorDialog: LiveData<String> = _showErrorDialog

    // キーボード閉じる
    private val _closeKeyboard = MutableLiveData<Boolean>()
    val closeKeyboard: LiveData<Boolean> = _closeKeyboard

    init {
        // Without a communityId no request is made and the default rate stays.
        viewModelScope.launch {
            item.communityId?.also { communityId ->
                repository.getCommissionRate(communityId) { rate, error ->
                    if (error != null) {
                        Timber.d("【Apollo API Query】getCommissionRate#error:$error")
                    } else {
                        Timber.d("【Apollo API Query】getCommissionRate#rate:$rate")
                        // On error nothing is posted, so the current rate stays. A null rate from
                        // a successful call resets to the default.
                        _commissionRate.postValue(rate ?: DEFAULT_COMMISSION_RATE)
                    }
                }
            }
        }

        // ボタンの活性化を制御
        _buttonEnabled.addSource(sellingPrice) {
            // Both sources recompute from the current values of both fields, so the flag always
            // reflects price and comment together. Because postValue is asynchronous, the stored
            // flag can lag briefly behind the latest input.
            _buttonEnabled.postValue(
                isPriceInRange(sellingPrice.value) && isCommentWithinMaxCharacters(comment.value)
            )
        }
        _buttonEnabled.addSource(comment) {
            _buttonEnabled.postValue(
                isPriceInRange(sellingPrice.value) && isCommentWithinMaxCharacters(comment.value)
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        _buttonEnabled.removeSource(sellingPrice)
        _buttonEnabled.removeSource(comment)
    }

    /**
     * 確認ダイアログを表示
     */
    fun showConfirmationDialog() {
        _showConfirmationDialog.postValue(item.cardName)
    }

    /**
     * 売却ボタンが押下されたとき
     */
    fun onSellButtonClicked() {
        // Only the first card variable is sold. If the id, price or comment is missing, the click
        // returns without even closing the keyboard.
        val collectionCardId = item.cardVariables?.firstOrNull()?.collectionCardId
        val sellingPrice= sellingPrice.value
        val commentField = comment.value
        if (collectionCardId == null || sellingPrice == null || commentField == null) return
        _closeKeyboard.postValue(true)
        // Reads the mediator's last posted value. Before either source has emitted, this is null,
        // so no request is sent.
        if (_buttonEnabled.value == true) {
            repository.mutateSellCollectionCardAsync(
                collectionCardId,
                sellingPrice,
                commentField
            ) { response, error ->
                if (error == null && response != null) {
                    Timber.d("【Apollo API Mutate】mutateSellCollectionCardAsync#response:$response")
                    _toCompleteDialog.postValue(
                        item.copy().apply {
                            cardVariables?.getOrNull(0)?.let {
                                it.autoCanceledAt = response.data?.sellCollectionCard()?.autoCanceledAt()
                            }
                        }
                    )
                } else {
                    Timber.d("【Apollo API Mutate】mutateSellCollectionCardAsync#error:$error")
                    if (response != null) {
                        _showErrorDialog.postValue(AlvotraError.get(response.errors).message)
                    } else if (error != null) {
                        _showErrorDialog.postValue(error.message)
                    }
                }
            }
        }
    }

    private fun addFormatPt(value: Int): String {
        // Zero shows as "-", which is what both amounts display for a price of 0. Other values are
        // grouped per the default locale, for example 12345 becomes "12,345 pt".
        return if (value == 0) "-"
        else String.format("%,d", value) + " pt"
    }

    private fun isPriceInRange(price: Int?): Boolean {
        // The valid range is 100 to 999999 inclusive, and null counts as out of range.
        return price != null && price in MIN_PT .. MAX_PT
    }

    private fun isCommentWithinMaxCharacters(comment: String?): Boolean {
        // A null comment counts as empty. length counts UTF-16 units, so a character outside the
        // basic plane uses two of the 140.
        val characterCount = comment?.length ?: 0
        return characterCount <= CHARACTER_LIMIT
    }
}
