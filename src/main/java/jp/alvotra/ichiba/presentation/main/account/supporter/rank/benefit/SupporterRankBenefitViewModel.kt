/*
 * Loads one community supporter rank by id through the repository and turns it into a
 * SupporterRankBenefit holding its description and image. Results go out through two LiveData
 * streams. A load first posts its start state. Each outcome then posts a Success or Error result
 * followed by the matching end state. The exception is an authentication error: the repository
 * re-logs in and, if that succeeds, the whole load runs again. postValue is used throughout, so
 * the repository callbacks may post from any thread.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.rank.benefit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.main.account.supporter.rank.SupporterRankRepository
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import timber.log.Timber

/**
 * サポーターランク特典画面のViewModel
 */
class SupporterRankBenefitViewModel(
    private val app: Application,
    private val repository: SupporterRankRepository,
    communitySupporterRankId: String) : AndroidViewModel(app) {

    //
    // 画面表示データ
    //
    private val _resultState = MutableLiveData<ResultState<SupporterRankBenefit>>()
    /**
     * Only the read-only LiveData is exposed, so only this class can post results.
     */
    val resultState: LiveData<ResultState<SupporterRankBenefit>> = _resultState

    private val _loadingState = MutableLiveData<StateType>()
    val loadingState: LiveData<StateType> = _loadingState

    /**
     * The first load starts when the view model is constructed, so the fragment never calls
     * initLoad for the first display.
     */
    init {
        initLoad(communitySupporterRankId)
    }


    //
    // public関数
    //
    /**
     * 初期ロード
     */
    fun initLoad(communitySupporterRankId: String) {
        loadCommunitySupporterRanks(communitySupporterRankId, StateType.INIT_LOAD_START)
    }

    /**
     * リロード
     */
    fun reload(communitySupporterRankId: String) {
        loadCommunitySupporterRanks(communitySupporterRankId, StateType.RELOAD_START)
    }

    //
    // private関数
    //
    /**
     * サポーターランク特典読込
     */
    private fun loadCommunitySupporterRanks(communitySupporterRankId: String, startLoadingState: StateType) {
        // toEnd() gives the end state that pairs with the given start state. If it returns null,
        // nothing is posted and no request is made.
        startLoadingState.toEnd()?.let { endLoadingState ->
            _loadingState.postValue(startLoadingState)
            repository.loadCommunitySupporterRanks(communitySupporterRankId) { response, apolloError ->
                if (apolloError == null && response != null) {
                    Timber.d("【Apollo API Query】loadCommunitySupporterRanks#response:$response")
                    // A response with no data or no rank is treated as a failure with a null
                    // message, the same as a missing response.
                    val rank = response.data?.communitySupporterRank()
                    if (rank == null) {
                        // 取得できなかったので読み込み失敗
                        _resultState.postValue(ResultState.Error(null))
                        _loadingState.postValue(endLoadingState)
                    } else {
                        // 正常終了
                        val benefit = SupporterRankBenefit(
                            description = rank.description(),
                            imageUrl = rank.image()
                        )
                        _resultState.postValue(ResultState.Success(benefit))
                        _loadingState.postValue(endLoadingState)
                    }

                } else {
                    // Errorで処理(ただし、認証エラーの場合は再ログインする)
                    Timber.d("【Apollo API Query】loadCommunitySupporterRanks#error:$apolloError")
                    if (apolloError != null) {
                        // Only login error codes lead to re-login. Any other error code is
                        // reported directly with the error's message.
                        if (CommonHelper.isLoginError(apolloError.code)) {
                            // 認証エラーの場合は、再ログイン実施
                            repository.reLogin(app.applicationContext) {
                                // On success the load is retried with the same start state, so the
                                // start state is posted again before the second request.
                                if (it) {
                                    // ログインに成功した場合は再度読込実行
                                    loadCommunitySupporterRanks(communitySupporterRankId, startLoadingState)
                                } else {
                                    // ログインエラーの場合は、エラー画面
                                    _resultState.postValue(ResultState.Error(apolloError.message))
                                    _loadingState.postValue(endLoadingState)
                                }
                            }
                        } else {
                            // Non-login errors end the load with the server's error message.
                            _resultState.postValue(ResultState.Error(apolloError.message))
                            _loadingState.postValue(endLoadingState)
                        }

                    } else {
                        _resultState.postValue(ResultState.Error(null))
                        _loadingState.postValue(endLoadingState)
                    }
                }
            }
        }
    }
}
