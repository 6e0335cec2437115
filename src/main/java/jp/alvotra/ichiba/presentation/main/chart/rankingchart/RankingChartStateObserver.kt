/*
 * Watches the ranking list's load state and reflects it on screen: initial and paging loads show
 * or hide the progress container, while reloads drive the pull-to-refresh spinner. After each
 * change it also refreshes the fragment's right-hand area for the current sort type.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import android.view.View

import androidx.lifecycle.Observer

import jp.alvotra.ichiba.databinding.FragmentRankingChartListBinding
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType

import timber.log.Timber

/**
 * 読み込み状態に応じてプログレス表示とリフレッシュ表示を切り替える
 */
class RankingChartStateObserver<T>(
    private val viewModel: RankingChartListViewModel,
    private val binding: FragmentRankingChartListBinding,
    private val rankingChartAdapter: RankingChartAdapter,
    private val fragment: RankingChartListFragment
) : Observer<StateType> {
    override fun onChanged(t: StateType?) {
        Timber.d("START#it:${t}")

        // A null state toggles nothing, but the right-hand area below is still updated.
        t?.let {
            when (it) {
                StateType.INIT_LOAD_START -> binding.progressContainer.visibility = View.VISIBLE
                StateType.INIT_LOAD_END -> binding.progressContainer.visibility = View.GONE
                StateType.RELOAD_START -> binding.refreshLayout.isRefreshing = true
                StateType.RELOAD_END -> binding.refreshLayout.isRefreshing = false
                // Paging loads reuse the same progress container as the first load, so either end
                // state hides it.
                StateType.MORE_LOAD_START -> binding.progressContainer.visibility = View.VISIBLE
                StateType.MORE_LOAD_END -> binding.progressContainer.visibility = View.GONE
                else -> {
                    // Nothing
                }
            }
        }

        // 現在のソート種別で右側エリアを更新する
        viewModel.sortType.value?.let { fragment.setRightAreaLayout(it) }
    }
}
