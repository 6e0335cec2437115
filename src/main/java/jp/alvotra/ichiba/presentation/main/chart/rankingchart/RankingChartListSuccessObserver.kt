/*
 * Renders a successful ranking load into the list screen. An empty result shows the no-data
 * container. It then chooses the empty-state text and the search button's visibility from the view
 * model's current sort type, and for the price-delta sorts also from its filter type. A non-empty
 * result hides the no-data container and submits the rows, first clearing the list when the
 * loading state marks an initial load or a reload.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import android.view.View
import androidx.lifecycle.Observer
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.databinding.FragmentRankingChartListBinding
import jp.alvotra.ichiba.presentation.channel.repository.FilterType
import jp.alvotra.ichiba.presentation.channel.repository.SortType
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import timber.log.Timber

internal class RankingChartListSuccessObserver(
    private val viewModel: RankingChartListViewModel,
    private val binding: FragmentRankingChartListBinding,
    private val rankingChartAdapter: RankingChartAdapter,
    private val fragment: RankingChartListFragment
) : Observer<RequestResult.Success<List<RankingChart>>> {
    /**
     * The parameter is nullable, and a null value leaves the screen unchanged.
     */
    override fun onChanged(it: RequestResult.Success<List<RankingChart>>?) {
        Timber.d("START#it:$it")
        it?.let {
            // The error container is hidden on every success, whether the result is empty or not.
            binding.errorContainer.visibility = View.GONE
            if (it.data.isEmpty()) {
                binding.noDataContainer.visibility = View.VISIBLE
                // The empty list is still submitted, so rows left over from an earlier result are
                // removed.
                rankingChartAdapter.submitList(it.data)

                // For sort types not listed below, the button and text keep whatever state they
                // had before.
                when (viewModel.sortType.value) {
                    SortType.SORT_ACTIVE_COMMUNITY_RANKING_DESC -> {
                        binding.btnOwnerSearch.visibility = View.VISIBLE
                        binding.zeroDataText.text =
                            IchibaApplication.appContext.getString(R.string.ranking_chart_acr_no_follow_data)
                    }
                    SortType.SORT_OWNER_VOLUME_DESC, SortType.SORT_OWNER_VOLUME_ASC,
                    SortType.SORT_OWNER_PRICE_DESC, SortType.SORT_OWNER_PRICE_ASC,
                    SortType.SORT_MARKET_CAPITALIZATION_DESC, SortType.SORT_MARKET_CAPITALIZATION_ASC,
                    SortType.SORT_MEMBER_COUNT_DESC, SortType.SORT_MEMBER_COUNT_ASC,
                    SortType.SORT_OWNER_CREATED_AT_DESC-> {
                        binding.btnOwnerSearch.visibility = View.VISIBLE
                        binding.zeroDataText.text =
                            IchibaApplication.appContext.getString(R.string.ranking_chart_no_data)
                    }
                    // The price-delta sorts hide the owner search button and choose the text by
                    // filter. Filter values other than ALL and FOLLOWING leave the previous text
                    // in place.
                    SortType.SORT_TOKEN_PRICE_DELTA_DESC, SortType.SORT_TOKEN_PRICE_DELTA_ASC -> {
                        binding.btnOwnerSearch.visibility = View.GONE
                        when (viewModel.filterType.value) {
                            FilterType.ALL -> {
                                binding.zeroDataText.text =
                                    IchibaApplication.appContext.getString(R.string.ranking_chart_token_price_delta_no_all_data)
                            }
                            FilterType.FOLLOWING -> {
                                binding.zeroDataText.text =
                                    IchibaApplication.appContext.getString(R.string.ranking_chart_token_price_delta_no_follow_data)
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {
                    }
                }

            } else {
                binding.noDataContainer.visibility = View.GONE

                // Only these four states take the clear-then-fill path. Every other state,
                // including a null value, submits the new rows straight over the current list.
                when (viewModel.loadingState.value) {
                    StateType.INIT_LOAD_START, StateType.INIT_LOAD_END,
                    StateType.RELOAD_START, StateType.RELOAD_END -> {
                        // 一度リストをクリアしてから新しいデータを反映する
                        rankingChartAdapter.submitList(null) {
                            // This runs from the commit callback, so it only happens after the
                            // cleared list has been applied.
                            rankingChartAdapter.submitList(it.data)
                        }
                    }
                    else -> {
                        rankingChartAdapter.submitList(it.data)
                    }
                }
            }
        }
    }
}
