/*
 * Shows the user's own portfolio list in one RecyclerView, with a header item for the total
 * valuation stacked above the portfolio rows, all fed by PortfolioListViewModel. onCreateView
 * builds the adapters and wires the two buttons and an end-of-list scroll listener that asks for
 * more data. It then observes loading state, portfolio data, failures and total valuation, and
 * each of these updates the view. The view model is shared with the host activity, so init() runs
 * when the view is created and again on every resume after the first. While the fragment is
 * started and resumed, the activity's disableLoading flag is set to true, and onPause sets it back
 * to false.
 */
package jp.alvotra.ichiba.presentation.main.chart.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.error.ServerDefinedError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentPortfolioListBinding
import jp.alvotra.ichiba.presentation.channel.repository.ChartRepository
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.main.chart.rankingchart.RankingChartListFragment
import timber.log.Timber

class PortfolioListFragment : BaseFragment() {

    companion object {
        fun getInstance(): PortfolioListFragment = PortfolioListFragment()
    }

    /**
     * activityViewModels scopes this view model to the host activity, so its data outlives this
     * fragment's view and is shared with any other fragment of that activity asking for the same
     * type.
     */
    private val listViewModel: PortfolioListViewModel by activityViewModels()
    /**
     * Cleared on the first onResume, which skips a second init() right after the one onCreateView
     * already made.
     */
    private var isFirstStart = true
    override var isBackToolbar = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPortfolioListBinding.inflate(inflater, container, false)

        // With no context, the bare inflated layout is returned and no adapters, listeners or
        // observers are attached.
        if (getContext() == null) {
            return binding.root
        }

        val headerAdapter = HeaderAdapter()
        // A tapped row logs the selection and opens the owner's market page only when its
        // communityId is non-null, and a row without one does nothing.
        val portfolioAdapter = PortfolioAdapter {
            Timber.d("START#portfolio:" + it)
            it.communityId?.let { id ->
                AnalyticsHelper.sendRankingEventLog(
                    AnalyticsHelper.Ranking.Event.COMMUNITY_SELECT,
                    hashMapOf(
                        AnalyticsHelper.Ranking.ParamKey.ITEM_ID to id,
                        AnalyticsHelper.Ranking.ParamKey.TRANSIT_TO to
                                AnalyticsHelper.Ranking.ParamValue.MARKET.paramValue,
                        AnalyticsHelper.Ranking.ParamKey.TRANSIT_FROM to
                                AnalyticsHelper.Ranking.ParamValue.RANKING_PAGE_OWN.paramValue
                    )
                )

                TransitionHelper.goOwnerProfileMarket(
                    activity as BaseActivity,
                    id,
                    it.ownerId,
                    it.name,
                    AlvotraUrl.MARKET(it.slug)
                )
            }
        }
        // The header adapter is listed first, so its item sits above every portfolio row in the
        // same scrolling list.
        val concatAdapter = ConcatAdapter(headerAdapter, portfolioAdapter)

        listViewModel.init()

        binding.lifecycleOwner = viewLifecycleOwner
        // With the lifecycle owner set on the line above, binding expressions that read viewModel
        // update while this view exists.
        binding.viewModel = listViewModel

        binding.btnGoChart.setOnClickListener {
            AnalyticsHelper.sendRankingEventLog(
                AnalyticsHelper.Ranking.Event.COMMUNITY_SELECT,
                hashMapOf(
                    AnalyticsHelper.Ranking.ParamKey.BUTTON_NAME to
                            AnalyticsHelper.Ranking.ParamValue.GO_BACK_RANKING.paramValue,
                    AnalyticsHelper.Ranking.ParamKey.TAPPED_AT to
                            AnalyticsHelper.Ranking.ParamValue.RANKING_PAGE_OWN.paramValue
                )
            )

            val activity = this@PortfolioListFragment.activity
            if (activity != null) {
                // The ranking chart fragment is added under its class's simple name as the tag.
                TransitionHelper.addFragment(
                    activity.supportFragmentManager,
                    RankingChartListFragment.getInstance(),
                    RankingChartListFragment::class.java.simpleName
                )
            }
        }

        binding.btnOwnerSearch.setOnClickListener {
            val activity = this@PortfolioListFragment.activity
            if (activity != null) {
                MainActivity.startMainActivity(
                    activity,
                    R.id.navigation_search
                )
            }
        }

        binding.portfolioList.adapter = concatAdapter

        binding.portfolioList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the bottom is reached, and dy > 0 limits
                // this to downward scrolls, so a callback with dy of 0 does not trigger loadMore.
                if (!recyclerView.canScrollVertically(1) && dy > 0) {
                    listViewModel.loadMore()
                }
            }
        })

        // First loads and paged loads share one progress container, and any other state leaves its
        // visibility as it is.
        listViewModel.loadingState.observe(viewLifecycleOwner) {
            Timber.d("START#it:" + it)
            when (it) {
                StateType.INIT_LOAD_START -> {
                    binding.progressContainer.visibility = View.VISIBLE
                }
                StateType.INIT_LOAD_END -> {
                    binding.progressContainer.visibility = View.GONE
                }
                StateType.MORE_LOAD_START -> {
                    binding.progressContainer.visibility = View.VISIBLE
                }
                StateType.MORE_LOAD_END -> {
                    binding.progressContainer.visibility = View.GONE
                }
                else -> {
                }
            }
        }

        listViewModel.portfoliosLiveData.observe(
            viewLifecycleOwner,
            {
                Timber.d("START#it:" + it)
                // A null emission is ignored and the list keeps its current rows.
                if (it == null) return@observe

                // Any delivered result hides the error view, whether or not it holds rows.
                binding.errorContainer.visibility = View.GONE
                // An empty result shows the no-data view and clears the adapter's rows.
                if (it.data.isEmpty()) {
                    binding.noDataContainer.visibility = View.VISIBLE
                    portfolioAdapter.submitList(it.data)
                } else {
                    binding.noDataContainer.visibility = View.GONE
                    portfolioAdapter.submitList(it.data)
                }
            }
        )

        listViewModel.requestResultFailure.observe(
            viewLifecycleOwner
        ) {
            Timber.d("START#it:" + it)
            // A message equal to this server error code closes the current back-stack entry and
            // then shows the deleted-account logout dialog.
            if (ServerDefinedError.ERROR_2000901.code == it.message) {
                activity?.supportFragmentManager?.popBackStack()

                baseActivity?.deletedAccountLogoutDialog()
            } else if (it != null && it.message != null) {
                binding.errorContainer.show()
            } else {
                binding.errorContainer.gone()
            }
        }

        listViewModel.totalEval.observe(viewLifecycleOwner) {
            Timber.d("START#totalEval:"+it)
            // A null total is skipped, so the header keeps its last value.
            it?.let { headerAdapter.updateValuationValue(it) }
        }

        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        baseActivity?.disableLoading = true
    }

    override fun onResume() {
        super.onResume()
        baseActivity?.disableLoading = true
        // Reload only when returning to the screen, not on the first start
        if (isFirstStart) {
            isFirstStart = false
        } else {
            listViewModel.init()
        }
        // Each resume stores false as the ranking chart default-page setting.
        ChartRepository.getInstance().saveRankingChartDefaultPage(false)
    }

    override fun onPause() {
        super.onPause()
        // The flag goes back to false whenever this fragment leaves the foreground, undoing the
        // true set in onStart and onResume.
        baseActivity?.disableLoading = false
    }
}
