/*
 * Handles a failed ranking request. If the failure message equals the server's deleted-account
 * error code, it opens the logout dialog on the base activity. Any other failure with a message
 * shows the error container, and a failure without a message hides it.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import androidx.lifecycle.Observer
import jp.alvotra.ichiba.common.error.ServerDefinedError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.databinding.FragmentRankingChartListBinding
import jp.alvotra.ichiba.presentation.ownerprofile.RequestResult
import timber.log.Timber

internal class RankingChartListFailureObserver(
    private val viewModel: RankingChartListViewModel,
    private val binding: FragmentRankingChartListBinding,
    private val rankingChartAdapter: RankingChartAdapter,
    private val fragment: RankingChartListFragment
) : Observer<RequestResult.Failure> {
    override fun onChanged(it: RequestResult.Failure) {
        Timber.d("START#it:$it")
        if (it.message == ServerDefinedError.ERROR_2000901.code) {
            // Because baseActivity is accessed with a safe call, nothing happens when it is null.
            fragment.baseActivity?.deletedAccountLogoutDialog()
        } else {
            if (it != null && it.message != null) {
                binding.errorContainer.show()
            } else {
                binding.errorContainer.gone()
            }
        }
    }
}
