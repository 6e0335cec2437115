/*
 * Fetches the supporter ranks under one community supporter rank id through the repository and
 * publishes them as LiveData, along with a loading state. Construction starts the first load, and
 * reload runs the same path with a different start state. Each load posts its start state first
 * and its matching end state once the request settles. A login error triggers a re-login and a
 * retry before any end state is posted. Fetched ranks become SupporterRankPromotion items with
 * amount text, and setPromotionPeriodText adds continuity text before the list is posted.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.rank.promotion

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.ListResultState
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.main.account.supporter.rank.SupporterRankRepository
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import timber.log.Timber

class SupporterRankPromotionViewModel(
    val app: Application,
    private val repository: SupporterRankRepository,
    communitySupporterRankId: String,
): AndroidViewModel(app) {
    private val _resultState = MutableLiveData<ListResultState<SupporterRankPromotion>>()
    val resultState: LiveData<ListResultState<SupporterRankPromotion>>
        get() = _resultState

    private val _loadingState = MutableLiveData<StateType>()
    val loadingState: LiveData<StateType>
        get() = _loadingState

    init {
        // Because of this call, just creating the view model sends a request, so the screen needs
        // no separate first call.
        initLoad(communitySupporterRankId)
    }

    private fun loadCommunitySupporterRanks(communitySupporterRankId: String, startLoadingState: StateType) {
        // If the start state has no end counterpart, the method returns here: nothing is posted
        // and no request is sent.
        val endLoadingState = startLoadingState.toEnd() ?: return
        _loadingState.postValue(startLoadingState)

        repository.loadCommunitySupporterRanks(communitySupporterRankId) { response, error ->
            if (error != null || response ==  null) {
                Timber.d("【Apollo API Query】loadCommunitySupporterRanks#error:${error}")
                if (error != null) {
                    if (CommonHelper.isLoginError(error.code)) {
                        val context = app.applicationContext
                        // On success the whole load is repeated with the same start state, so the
                        // start state is posted again and that second call posts the end state.
                        repository.reLogin(context) { success ->
                            if (success) {
                                // リフレッシュ成功ならAPI再実行
                                loadCommunitySupporterRanks(communitySupporterRankId, startLoadingState)
                            } else {
                                // リフレッシュ失敗
                                _resultState.postValue(ListResultState.Error(error.message))
                                _loadingState.postValue(endLoadingState)
                            }
                        }
                        // Returning here keeps the error and end state from being posted while the
                        // re-login is still pending.
                        return@loadCommunitySupporterRanks
                    }
                    // ログインエラー以外の場合
                    _resultState.postValue(ListResultState.Error(error.message))
                    _loadingState.postValue(endLoadingState)
                    return@loadCommunitySupporterRanks
                }
                // 異常系
                _resultState.postValue(ListResultState.Error(null))
                _loadingState.postValue(endLoadingState)
                return@loadCommunitySupporterRanks
            }

            Timber.d("【Apollo API Query】loadCommunitySupporterRanks#response:$response")
            // 正常系
            val data = response.data ?: run {
                _resultState.postValue(ListResultState.Error(null))
                _loadingState.postValue(endLoadingState)
                return@loadCommunitySupporterRanks
            }
            val supporterRanks = ArrayList<SupporterRankPromotion>()
            val fetchedRanks = data.communitySupporterRank().supporterRanks()
            // Only the last fetched rank shows "~upperAmount", and every earlier one shows
            // "lowerAmount~". With three ranks, the first two get "lowerAmount~" and the third
            // gets "~upperAmount".
            fetchedRanks.forEachIndexed { index, supporterRank ->
                val prevSupporterRank = supporterRank.prevSupporterRank()
                supporterRanks.add(
                    SupporterRankPromotion(
                        supporterRank.id(),
                        supporterRank.name(),
                        supporterRank.passedDays(),
                        if (prevSupporterRank == null) {
                            null
                        } else {
                            SupporterRankPromotion.PrevSupporterRank(prevSupporterRank.name())
                        },
                        if (index == (fetchedRanks.size - 1)) {
                            "~${supporterRank.upperAmount()}"
                        } else {
                            "${supporterRank.lowerAmount()}~"
                        }
                    )
                )
            }
            // An empty rank list posts Empty rather than Error, so the view can tell "no ranks"
            // apart from a failure.
            if (supporterRanks.isNotEmpty()) {
                val supporterRanksWithText = setPromotionPeriodText(supporterRanks).toMutableList()
                _resultState.postValue(ListResultState.Success(supporterRanksWithText))
            } else {
                _resultState.postValue(ListResultState.Empty())
            }
            _loadingState.postValue(endLoadingState)
        }
    }

    fun initLoad(communitySupporterRankId: String) {
        loadCommunitySupporterRanks(communitySupporterRankId, StateType.INIT_LOAD_START)
    }

    fun reload(communitySupporterRankId: String) {
        loadCommunitySupporterRanks(communitySupporterRankId, StateType.RELOAD_START)
    }

    // プロモーション条件から、継続日数をリスト内でカバーしている連続日数のテキストを設定した新しいlistを作成
    private fun setPromotionPeriodText(promotions: List<SupporterRankPromotion>): List<SupporterRankPromotion> {
        // reversed() gives a new list that holds the same objects, so setting continuityPeriodText
        // here also changes the items in the caller's list.
        val ascendingPromotions = promotions.reversed()
        // Index 0, the last fetched rank, never gets text. A null passedDays also leaves the text
        // unset. For fetched [A, B, C] the loop sees [C, B, A]: C is skipped, B with 0 days gets
        // the no-conditions text, and A with 30 days gets A's previous rank name and "30".
        ascendingPromotions.forEachIndexed { index, promotion ->
            if (index == 0) return@forEachIndexed
            val passedDays = promotion.passedDays ?: return@forEachIndexed
            // 前の連続日数をカバーしているか
            if (passedDays <= 0) {
                if (index == 1) {
                    // 参考プロモーションなし
                    promotion.continuityPeriodText =
                        IchibaApplication.appContext.getString(R.string.no_continuity_conditions)
                } else {
                    // 前回のプロモーションテキストを引き継ぐ
                    promotion.continuityPeriodText = ascendingPromotions[index - 1].continuityPeriodText
                }
                return@forEachIndexed
            }
            // 前の連続日数が範囲に含まれていれば、参考プロモーション条件を設定
            promotion.continuityPeriodText = String.format(
                IchibaApplication.appContext.getString(R.string.continuity_for_any_days),
                promotion.prevSupporterRank?.name,
                passedDays.toString()
            )
        }
        // Reversing again restores the order the ranks were fetched in.
        return ascendingPromotions.reversed()
    }
}
