/*
 * Turns the result of a chart-owner list request into updates on the view model's LiveData fields.
 * A non-null error takes priority. A login error triggers a re-login that retries loadData with
 * the same cursor and event type, or posts the message as a failure if re-login fails. One
 * server-defined code posts the code itself, and any other error posts its message. On success,
 * INIT and RELOAD replace the list and the emptiness flag, while LOAD_MORE appends the new entries
 * to the list already held. For INIT, RELOAD and LOAD_MORE, each path ends by posting that event's
 * end loading state, except a successful re-login retry.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import jp.alvotra.ichiba.api.ChartOwnerListQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.error.ServerDefinedError
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.channel.repository.FilterType
import jp.alvotra.ichiba.presentation.main.chart.portfolio.EventType
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import timber.log.Timber

/**
 * ランキングチャートリスト情報取得のコールバック
 */
class ChartOwnerListCallback(
    private val filter: FilterType,
    val viewModel: RankingChartListViewModel,
    val cursor: String?,
    private val eventType: EventType
) :
    (ChartOwnerListQuery.User?, AlvotraError?) -> Unit {
    /**
     * Any error is handled first and then the method returns, so data is never read when error is
     * non-null.
     */
    override fun invoke(data: ChartOwnerListQuery.User?, error: AlvotraError?) {
        if (error != null) {
            Timber.d("getChartOwnerList#error:$error")
            when {
                CommonHelper.isLoginError(error.code) -> {
                    viewModel.repository.reLogin { isSuccessLogin ->
                        if (isSuccessLogin) {
                            // The original cursor is reused, so a failed LOAD_MORE retries the
                            // same page. No end state is posted here, so the loading state is left
                            // to the retried load.
                            viewModel.loadData(cursor, eventType)
                            return@reLogin
                        }
                        Timber.d("START：reLogin:$isSuccessLogin")
                        viewModel._requestResultFailure.postValue(
                            RequestResult.Failure(
                                error.message
                            )
                        )
                        // INIT, RELOAD and LOAD_MORE each map to their own end state. Any other
                        // event type posts nothing, so its loading state is left unchanged.
                        when (eventType) {
                            EventType.INIT -> {
                                viewModel._loadingState.postValue(StateType.INIT_LOAD_END)
                            }
                            EventType.RELOAD -> {
                                viewModel._loadingState.postValue(StateType.RELOAD_END)
                            }
                            EventType.LOAD_MORE -> {
                                viewModel._loadingState.postValue(StateType.MORE_LOAD_END)
                            }
                            else -> {
                            }
                        }
                    }
                }
                ServerDefinedError.ERROR_2000901.code == error.code -> {
                    // Unlike the other error branches, this failure carries the error code rather
                    // than the message.
                    viewModel._requestResultFailure.postValue(
                        RequestResult.Failure(
                            error.code
                        )
                    )
                    when (eventType) {
                        EventType.INIT -> {
                            viewModel._loadingState.postValue(StateType.INIT_LOAD_END)
                        }
                        EventType.RELOAD -> {
                            viewModel._loadingState.postValue(StateType.RELOAD_END)
                        }
                        EventType.LOAD_MORE -> {
                            viewModel._loadingState.postValue(StateType.MORE_LOAD_END)
                        }
                        else -> {

                        }
                    }
                }
                else -> {
                    // This branch covers every error that is neither a login error nor the code
                    // above.
                    viewModel._requestResultFailure.postValue(RequestResult.Failure(error.message))
                    when (eventType) {
                        EventType.INIT -> {
                            viewModel._loadingState.postValue(StateType.INIT_LOAD_END)
                        }
                        EventType.RELOAD -> {
                            viewModel._loadingState.postValue(StateType.RELOAD_END)
                        }
                        EventType.LOAD_MORE -> {
                            viewModel._loadingState.postValue(StateType.MORE_LOAD_END)
                        }
                        else -> {
                        }
                    }
                }
            }
            return
        }
        when (eventType) {
            EventType.INIT -> {
                // Null data without an error leaves the list and isEmpty untouched, but loading
                // still ends.
                if (data != null) {
                    val rankingList = viewModel.getRankingList(data)
                    // Emptiness is judged on the converted list, so a non-null user that yields no
                    // entries still shows as empty.
                    viewModel._isEmpty.postValue(rankingList.isEmpty())
                    viewModel._rankingChartsLiveData.postValue(RequestResult.Success(rankingList))
                }
                viewModel._loadingState.postValue(StateType.INIT_LOAD_END)
            }
            EventType.RELOAD -> {
                if (data != null) {
                    val rankingList = viewModel.getRankingList(data)
                    viewModel._isEmpty.postValue(rankingList.isEmpty())
                    viewModel._rankingChartsLiveData.postValue(RequestResult.Success(rankingList))
                }
                viewModel._loadingState.postValue(StateType.RELOAD_END)
            }
            EventType.LOAD_MORE -> {
                // 古いリスト情報を変数に保持しておく
                if (data != null) {
                    // The current value is read directly. If no value has been set yet, the cast
                    // gives null and nothing is appended, but MORE_LOAD_END is still posted.
                    val oldChartList =
                        viewModel._rankingChartsLiveData.value as RequestResult.Success<MutableList<BaseRankingChart>>?
                    oldChartList?.data?.toMutableList()?.let {
                        // 新しく取得したリスト情報を追加
                        it.addAll(viewModel.getRankingList(data))
                        // toMutableList copies the old entries, so the held list is not changed in
                        // place. For example, 20 held entries plus 20 fetched ones post a new
                        // 40-entry list. isEmpty is not updated on load-more.
                        viewModel._rankingChartsLiveData.postValue(RequestResult.Success(it))
                    }
                }
                viewModel._loadingState.postValue(StateType.MORE_LOAD_END)
            }

            else -> {

            }
        }
    }
}
