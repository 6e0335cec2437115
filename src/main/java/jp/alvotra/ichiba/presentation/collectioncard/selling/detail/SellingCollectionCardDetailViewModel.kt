/*
 * Holds the state for buying one CardItem. It fetches the user's points through the repository and
 * derives a formatted label and an "insufficient points" flag from that single value. It also
 * posts one-shot signals that the activity turns into navigation and dialogs. The purchase goes
 * from onClickPurchase to the confirmation dialog, then to onClickPurchaseConfirmation, and
 * finally to a completion or error message. Each async call sets onProgress to true before it
 * starts and back to false when it ends. Values are set with postValue, so repository callbacks
 * may run on any thread.
 */
package jp.alvotra.ichiba.presentation.collectioncard.selling.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.presentation.collectioncard.CardItem
import jp.alvotra.ichiba.presentation.collectioncard.repository.SellingCollectionCardRepository
import timber.log.Timber
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent

class SellingCollectionCardDetailViewModel(
    app: Application,
    private val cardItem: CardItem
) : AndroidViewModel(app) {

    /**
     * The repository is built with the application context, so it never holds the activity.
     */
    private val repository: SellingCollectionCardRepository =
        SellingCollectionCardRepository(app.applicationContext)

    /**
     * Points start at 0 until the first load succeeds, so the shortage flag is true at first for
     * any card with a positive price.
     */
    private val _userOwnPoint = MutableLiveData(0)
    /**
     * "%,d" groups digits by the default locale; for example, 12345 becomes "12,345pt".
     */
    val formattedUserOwnPoint: LiveData<String> = _userOwnPoint.map { point ->
        "%,d".format(point) + "pt"
    }
    // ユーザーの保有ポイントが不足しているかどうか
    val isUserOwnPointShort: LiveData<Boolean> = _userOwnPoint.map { point ->
        val price = cardItem.cardVariables?.firstOrNull()?.price ?: 0
        // The price comes from the first card variable only, or 0 when there is none; for example,
        // 500 points and a price of 800 give -300, which counts as short.
        point - price < 0
    }
    private val _toWallet = SingleLiveEvent<Boolean>()
    val toWallet: LiveData<Boolean> get() = _toWallet
    private val _showConfirmationDialog = MutableLiveData<String>()
    val showConfirmationDialog: LiveData<String> get() = _showConfirmationDialog
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage
    private val _showCompletionDialog = MutableLiveData<CardItem>()
    val showCompletionDialog: LiveData<CardItem> get() = _showCompletionDialog

    private val _onProgress = MutableLiveData(false)
    val onProgress: LiveData<Boolean> get() = _onProgress

    /**
     * On failure the previous point value is kept and only logged; progress is hidden on both
     * paths.
     */
    fun loadUserOwnPoint() {
        showProgress()
        repository.getUserOwnPointAsync(
            handler = { point, exception ->
                if (exception == null && point != null) {
                    Timber.d("【Apollo API Query】getUserOwnPointAsync#point:$point")
                    _userOwnPoint.postValue(point)
                } else {
                    Timber.d("【Apollo API Query】getUserOwnPointAsync#error:$exception")
                }
                hideProgress()
            }
        )
    }

    fun onClickChargePoint() {
        _toWallet.postValue(true)
    }

    fun onClickPurchase() {
        // 購入確認ダイアログ表示
        _showConfirmationDialog.postValue(cardItem.cardName)
    }

    /**
     * The shown card's first variable supplies the tradeId; without one, `return hideProgress()`
     * leaves the whole method before the repository call, so the spinner does not stay on.
     */
    fun onClickPurchaseConfirmation() {
        showProgress()
        repository.purchaseCollectionCardAsync(
            tradeId = cardItem.cardVariables?.firstOrNull()?.tradeId ?: return hideProgress(),
            handler = { response, exception ->
                if (exception == null && response != null) {
                    Timber.d("【Apollo API Mutate】purchaseCollectionCardAsync#response:$response")
                    _showCompletionDialog.postValue(cardItem)
                } else {
                    Timber.d("【Apollo API Mutate】purchaseCollectionCardAsync#error:$exception")
                    // A response that carries errors is shown through AlvotraError, falling back
                    // to get_data_failure; otherwise the exception's message is shown.
                    if (response != null) {
                        val error = AlvotraError.get(
                            response.errors,
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        )
                        _errorMessage.postValue(error.message)
                    } else if (exception != null) {
                        // When both the response and the exception are null, no message is posted
                        // and only progress is hidden.
                        _errorMessage.postValue(exception.message)
                    }
                }
                hideProgress()
            }
        )
    }

    private fun hideProgress() {
        _onProgress.postValue(false)
    }

    private fun showProgress() {
        _onProgress.postValue(true)
    }
}
