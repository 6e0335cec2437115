/*
 * Shows a scrollable ranking list backed by a view model shared with the host activity, with
 * header controls that change the sort order and owner filter or open a portfolio screen, the
 * owner search tab or an external help page. onCreateView wires the binding, the list adapter and
 * every click and scroll listener. It then hands loading state, list updates and request failures
 * to separate observer objects, each given the view model, binding, adapter and this fragment.
 * setRightAreaLayout maps a SortType onto the header titles, arrow icons and text colours.
 * showSortMenu and showFilterMenu build bottom dialogs that highlight the current choice and hand
 * each row tap to a callback, and most taps send an analytics event before acting.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentRankingChartListBinding
import jp.alvotra.ichiba.databinding.ViewRankingChartOwnerFilterMenuBinding
import jp.alvotra.ichiba.databinding.ViewRankingChartSortMenuBinding
import jp.alvotra.ichiba.presentation.channel.repository.ChartRepository
import jp.alvotra.ichiba.presentation.channel.repository.FilterType
import jp.alvotra.ichiba.presentation.channel.repository.SortType
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.main.chart.portfolio.PortfolioListFragment
import timber.log.Timber

class RankingChartListFragment : BaseFragment() {

    /**
     * Set in onCreateView, so setRightAreaLayout must not run before the view exists or the
     * lateinit access throws; showSortMenu and showFilterMenu shadow this name with a local dialog
     * binding.
     */
    private lateinit var binding: FragmentRankingChartListBinding
    /**
     * Scoped to the host activity through activityViewModels, so sort, filter and loaded rows
     * outlive this fragment's view and are shared with any other fragment of the same activity
     * that requests this type.
     */
    val listViewModel: RankingChartListViewModel by activityViewModels()

    override var isBackToolbar: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("START")
        binding = FragmentRankingChartListBinding.inflate(inflater, container, false)
        // When the fragment has no context, no listener or observer is set up and the bare
        // inflated view is returned at the end.
        context?.let {
            // Binding to the view's lifecycle lets layout expressions that read LiveData from
            // viewModel update only while the view is alive.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = listViewModel

            val chartAdapter = RankingChartAdapter(
                { rankingChart ->
                    Timber.d("START#rankingChart:$rankingChart")
                    // Rows with a null communityId do nothing on tap. The analytics event is sent
                    // only when both the current sort text and filter text are non-null, but
                    // navigation to the owner's market page happens either way.
                    rankingChart.communityId?.let { communityId ->
                        // タップ時のanalyticsログ送信
                        listViewModel.sortType.value?.sortText?.let { sortText ->
                            listViewModel.filterType.value?.uiText?.let { filterText ->
                                AnalyticsHelper.sendRankingEventLog(
                                    AnalyticsHelper.Ranking.Event.COMMUNITY_SELECT,
                                    hashMapOf(
                                        AnalyticsHelper.Ranking.ParamKey.ITEM_ID to communityId,
                                        AnalyticsHelper.Ranking.ParamKey.TRANSIT_TO to AnalyticsHelper.Ranking.ParamValue.MARKET.paramValue,
                                        AnalyticsHelper.Ranking.ParamKey.SELECTED_SORT_OPTION_NAME to sortText,
                                        AnalyticsHelper.Ranking.ParamKey.SELECTED_FILTER_OPTION_NAME to filterText,
                                        AnalyticsHelper.Ranking.ParamKey.TRANSIT_FROM to AnalyticsHelper.Ranking.ParamValue.RANKING_PAGE.paramValue,
                                    )
                                )
                            }
                        }
                        TransitionHelper.goOwnerProfileMarket(
                            activity as BaseActivity,
                            communityId,
                            rankingChart.ownerId,
                            rankingChart.name,
                            AlvotraUrl.MARKET(rankingChart.slug),
                        )
                    }
                },
            )

            binding.btnSortOrder.setOnClickListener(SortOrderClickListener(this))
            binding.btnFilterOwner.setOnClickListener(FilterOwnerClickListener(this))
            binding.btnPortfolio.setOnClickListener {
                AnalyticsHelper.sendRankingEventLog(
                    AnalyticsHelper.Ranking.Event.BUTTON_TAP,
                    hashMapOf(
                        AnalyticsHelper.Ranking.ParamKey.BUTTON_NAME to AnalyticsHelper.Ranking.ParamValue.GOTO_PORTFOLIO.paramValue,
                        AnalyticsHelper.Ranking.ParamKey.TAPPED_AT to AnalyticsHelper.Ranking.ParamValue.RANKING_PAGE.paramValue,
                    )
                )
                activity?.let { activity ->
                    activity.supportFragmentManager.also {
                        // PortfolioListFragment is added with its simple class name as the tag
                        // after the analytics event is sent; if the fragment is no longer attached
                        // to an activity, only the event goes out.
                        TransitionHelper.addFragment(
                            it,
                            PortfolioListFragment(),
                            PortfolioListFragment::class.java.simpleName
                        )
                    }
                }
            }

            // requireActivity throws if the fragment is detached when the tap arrives.
            binding.headerAclArea.setOnClickListener {
                requireActivity().let {
                    TransitionHelper.startExternalBrowser(
                        it,
                        "https://support.example/hc/ja/articles/21645417635993"
                    )
                }
            }

            // 上右の矢印クリックで昇降順を切り替える
            binding.headerRight.setOnClickListener {
                AnalyticsHelper.sendRankingEventLog(
                    AnalyticsHelper.Ranking.Event.BUTTON_TAP,
                    hashMapOf(
                        AnalyticsHelper.Ranking.ParamKey.BUTTON_NAME to AnalyticsHelper.Ranking.ParamValue.SORT_CHANGE.paramValue,
                        AnalyticsHelper.Ranking.ParamKey.TAPPED_AT to AnalyticsHelper.Ranking.ParamValue.RANKING_PAGE.paramValue,
                    )
                )
                // The direction logged is the one in effect before toggleSortOrder runs below.
                // Example: with SORT_OWNER_PRICE_DESC current, SORT_DESC is sent and then the
                // order is toggled. Types outside both branches send only the BUTTON_TAP event.
                listViewModel.sortType.value?.let {
                    when (it) {
                        // The activity-ranking and created-at types have no ascending variant
                        // anywhere in this file, yet a tap with either of them current is still
                        // logged as descending.
                        SortType.SORT_ACTIVE_COMMUNITY_RANKING_DESC,
                        SortType.SORT_OWNER_CREATED_AT_DESC,
                        SortType.SORT_OWNER_VOLUME_DESC,
                        SortType.SORT_OWNER_PRICE_DESC,
                        SortType.SORT_TOKEN_PRICE_DELTA_DESC,
                        SortType.SORT_MARKET_CAPITALIZATION_DESC,
                        SortType.SORT_MEMBER_COUNT_DESC,
                        -> {
                            // 降順選択
                            AnalyticsHelper.sendRankingEventLog(
                                AnalyticsHelper.Ranking.Event.SELECT_OPTION,
                                hashMapOf(
                                    AnalyticsHelper.Ranking.ParamKey.SELECTED_OPTION_NAME to AnalyticsHelper.Ranking.ParamValue.SORT_DESC.paramValue,
                                    AnalyticsHelper.Ranking.ParamKey.SELECTED_AT to AnalyticsHelper.Ranking.ParamValue.RANKING_SORT_ORDER.paramValue,
                                )
                            )
                        }

                        SortType.SORT_OWNER_VOLUME_ASC,
                        SortType.SORT_OWNER_PRICE_ASC,
                        SortType.SORT_TOKEN_PRICE_DELTA_ASC,
                        SortType.SORT_MARKET_CAPITALIZATION_ASC,
                        SortType.SORT_MEMBER_COUNT_ASC,
                        -> {
                            // 昇順選択
                            AnalyticsHelper.sendRankingEventLog(
                                AnalyticsHelper.Ranking.Event.SELECT_OPTION,
                                hashMapOf(
                                    AnalyticsHelper.Ranking.ParamKey.SELECTED_OPTION_NAME to AnalyticsHelper.Ranking.ParamValue.SORT_ASC.paramValue,
                                    AnalyticsHelper.Ranking.ParamKey.SELECTED_AT to AnalyticsHelper.Ranking.ParamValue.RANKING_SORT_ORDER.paramValue,
                                )
                            )
                        }
                        else -> {}
                    }
                }
                // Called on every tap, even when sortType has no value or matched neither branch
                // above.
                listViewModel.toggleSortOrder()
            }

            binding.btnOwnerSearch.setOnClickListener {
                // Switches to the main activity's search tab instead of adding a fragment here.
                activity?.let { activity ->
                    MainActivity.startMainActivity(
                        activity,
                        R.id.navigation_search
                    )
                }
            }
            binding.rankingChartList.adapter = chartAdapter
            binding.rankingChartList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) being false means the bottom edge is reached;
                    // requiring dy > 0 keeps layout passes and upward scrolls from requesting
                    // more, though every further downward scroll event at the bottom calls
                    // loadMore again.
                    if (!recyclerView.canScrollVertically(1) && dy > 0) {
                        // RecyclerViewが画面の一番下までスクロールされているときの処理
                        listViewModel.loadMore()
                    }
                }
            })
            // Observers are tied to viewLifecycleOwner so they stop with the view and aren't
            // stacked when it is recreated, since the activity-scoped view model outlives each
            // view.
            listViewModel.loadingState.observe(
                viewLifecycleOwner,
                LoadingStateObserver(listViewModel, binding, chartAdapter, this)
            )
            // ソートタイプに従ってヘッダー部分のレイアウトを変更
            listViewModel.sortType.value?.let { setRightAreaLayout(it) }

            // Chart一覧の更新を監視する
            listViewModel.rankingChartsLiveData.observe(
                viewLifecycleOwner,
                RankingChartsObserver(listViewModel, binding, chartAdapter, this)
            )
            // エラーハンドリング用オブザーバ
            listViewModel.requestResultFailure.observe(
                viewLifecycleOwner,
                RequestResultFailureObserver(listViewModel, binding, chartAdapter, this)
            )
            // Both return paths give the same root view; they differ only in whether the wiring
            // above ran.
            return binding.root
        }
        return binding.root
    }

    override fun onResume() {
        // Runs on every resume, so reaching this screen by any path records it again as the chart
        // tab's default page.
        super.onResume()
        // ランキングページをChartタブのデフォルト表示として保存
        ChartRepository.getInstance().saveRankingChartDefaultPage(true)
    }

    // ソート種類に応じてヘッダー部分のレイアウト見せ方を変える
    fun setRightAreaLayout(sortType: SortType) {
        // メインタイトルとサブタイトルの文言をセット
        binding.mainTitle.text = sortType.mainTitle
        binding.subTitle.text = sortType.subTitle

        // The first when picks which arrow group is shown and which arrow has the selected icon;
        // the second sets the title colours. Example: SORT_TOKEN_PRICE_DELTA_ASC hides the main
        // arrows, shows the subtitle arrows with up selected, and paints the main title grey and
        // the subtitle black.
        when (sortType) {
            // These two show no arrows at all, and both titles keep the sub text colour in the
            // second when.
            SortType.SORT_ACTIVE_COMMUNITY_RANKING_DESC,
            SortType.SORT_OWNER_CREATED_AT_DESC,
            -> {
                binding.mainTitleSortArea.visibility = View.GONE
                binding.subTitleSortArea.visibility = View.GONE
            }

            // Descending types that sort on the main title column show the main arrows with the
            // down arrow selected and hide the subtitle arrows.
            SortType.SORT_OWNER_VOLUME_DESC,
            SortType.SORT_OWNER_PRICE_DESC,
            SortType.SORT_MARKET_CAPITALIZATION_DESC,
            SortType.SORT_MEMBER_COUNT_DESC,
            -> {
                binding.mainTitleSortArea.visibility = View.VISIBLE
                binding.subTitleSortArea.visibility = View.GONE
                binding.mainTitleSortArrowUp.setImageDrawable(
                    IchibaApplication.appContext.getDrawable(R.drawable.ic_ranking_sort_arrow_up)
                )
                binding.mainTitleSortArrowDown.setImageDrawable(
                    IchibaApplication.appContext.getDrawable(R.drawable.ic_ranking_sort_arrow_down_selected)
                )
            }

            // Price change sorts on the subtitle column, so the arrows move to the subtitle area.
            // requireContext throws if the fragment is detached, unlike the application context
            // used in the main-title branches.
            SortType.SORT_TOKEN_PRICE_DELTA_DESC, -> {
                binding.mainTitleSortArea.visibility = View.GONE
                binding.subTitleSortArea.visibility = View.VISIBLE
                binding.subTitleSortArrowUp.setImageDrawable(
                    requireContext().getDrawable(R.drawable.ic_ranking_sort_arrow_up)
                )
                binding.subTitleSortArrowDown.setImageDrawable(
                    requireContext().getDrawable(R.drawable.ic_ranking_sort_arrow_down_selected)
                )
            }

            // Ascending mirror of the main-title branch: same visibility, with the up arrow
            // selected instead.
            SortType.SORT_OWNER_VOLUME_ASC,
            SortType.SORT_OWNER_PRICE_ASC,
            SortType.SORT_MARKET_CAPITALIZATION_ASC,
            SortType.SORT_MEMBER_COUNT_ASC,
            -> {
                binding.mainTitleSortArea.visibility = View.VISIBLE
                binding.subTitleSortArea.visibility = View.GONE
                binding.mainTitleSortArrowUp.setImageDrawable(
                    IchibaApplication.appContext.getDrawable(R.drawable.ic_ranking_sort_arrow_up_selected)
                )
                binding.mainTitleSortArrowDown.setImageDrawable(
                    IchibaApplication.appContext.getDrawable(R.drawable.ic_ranking_sort_arrow_down)
                )
            }

            SortType.SORT_TOKEN_PRICE_DELTA_ASC -> {
                binding.mainTitleSortArea.visibility = View.GONE
                binding.subTitleSortArea.visibility = View.VISIBLE
                binding.subTitleSortArrowUp.setImageDrawable(
                    requireContext().getDrawable(R.drawable.ic_ranking_sort_arrow_up_selected)
                )
                binding.subTitleSortArrowDown.setImageDrawable(
                    requireContext().getDrawable(R.drawable.ic_ranking_sort_arrow_down)
                )
            }

            else -> {}
        }

        when (sortType) {
            SortType.SORT_ACTIVE_COMMUNITY_RANKING_DESC,
            SortType.SORT_OWNER_CREATED_AT_DESC,
            -> {
                binding.mainTitle.setTextColor(IchibaApplication.appContext.getColor(R.color.common_sub_text_color))
                binding.subTitle.setTextColor(IchibaApplication.appContext.getColor(R.color.common_sub_text_color))
            }

            SortType.SORT_OWNER_VOLUME_DESC,
            SortType.SORT_OWNER_VOLUME_ASC,
            SortType.SORT_OWNER_PRICE_DESC,
            SortType.SORT_OWNER_PRICE_ASC,
            SortType.SORT_MARKET_CAPITALIZATION_DESC,
            SortType.SORT_MARKET_CAPITALIZATION_ASC,
            SortType.SORT_MEMBER_COUNT_DESC,
            SortType.SORT_MEMBER_COUNT_ASC,
            -> {
                // The column being sorted gets black text while the other title keeps the sub text
                // colour.
                binding.mainTitle.setTextColor(Color.BLACK)
                binding.subTitle.setTextColor(
                    IchibaApplication.appContext.getColor(R.color.common_sub_text_color)
                )
            }

            SortType.SORT_TOKEN_PRICE_DELTA_DESC,
            SortType.SORT_TOKEN_PRICE_DELTA_ASC,
            -> {
                binding.mainTitle.setTextColor(
                    IchibaApplication.appContext.getColor(R.color.common_sub_text_color)
                )
                binding.subTitle.setTextColor(Color.BLACK)
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle; every piece of state comes from the
         * shared view model.
         */
        fun getInstance(): RankingChartListFragment {
            val fragment = RankingChartListFragment()
            return fragment
        }
    }

    // ソートを選択するダイアログ
    fun showSortMenu(selectedSort: SortType, func: (SortType) -> Unit) {
        Timber.d("START#sort:$selectedSort; func:$func")
        val inflater = LayoutInflater.from(requireContext())
        // Local binding for the dialog layout, shadowing the fragment's binding field for the rest
        // of this method.
        val binding = ViewRankingChartSortMenuBinding.inflate(inflater)

        // setCancelable(true) lets the back key close the dialog, and that path never reaches func
        // from this method.
        val dialog = AlertDialog.Builder(requireContext(), R.style.CustomWideDialog)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        // 表示位置をボトムにする
        dialog.window?.attributes?.gravity = Gravity.BOTTOM
        // The no-title feature has to be requested before the dialog is shown, so this sits after
        // create and before show.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // 選択されているソートをプライマリカラーで表示
        when (selectedSort) {
            // Active community ranking
            SortType.SORT_ACTIVE_COMMUNITY_RANKING_DESC,
            -> {
                binding.sortAcr.setTextColor(IchibaApplication.appContext.getColor(R.color.color_primary))
            }
            // Created at
            SortType.SORT_OWNER_CREATED_AT_DESC,
            -> {
                binding.sortCreateAt.setTextColor(IchibaApplication.appContext.getColor(R.color.color_primary))
            }
            // Volume
            SortType.SORT_OWNER_VOLUME_DESC,
            SortType.SORT_OWNER_VOLUME_ASC,
            -> {
                binding.sortVolume.setTextColor(IchibaApplication.appContext.getColor(R.color.color_primary))
            }
            // Price
            SortType.SORT_OWNER_PRICE_DESC,
            SortType.SORT_OWNER_PRICE_ASC,
            -> {
                binding.sortPrice.setTextColor(IchibaApplication.appContext.getColor(R.color.color_primary))
            }
            // Price change
            SortType.SORT_TOKEN_PRICE_DELTA_DESC,
            SortType.SORT_TOKEN_PRICE_DELTA_ASC,
            -> {
                binding.sortPriceChange.setTextColor(IchibaApplication.appContext.getColor(R.color.color_primary))
            }
            // Market capitalization
            SortType.SORT_MARKET_CAPITALIZATION_DESC,
            SortType.SORT_MARKET_CAPITALIZATION_ASC,
            -> {
                binding.sortMarketCapitalization.setTextColor(IchibaApplication.appContext.getColor(R.color.color_primary))
            }
            // Here, as in every branch, both directions of one column highlight the same row; a
            // selectedSort matching no branch leaves all rows in their default colour.
            SortType.SORT_MEMBER_COUNT_DESC,
            SortType.SORT_MEMBER_COUNT_ASC,
            -> {
                binding.sortMemberCount.setTextColor(IchibaApplication.appContext.getColor(R.color.color_primary))
            }
            else -> {}
        }

        // Each row gets its own listener holding the dialog and the callback; which SortType a row
        // passes and whether it closes the dialog is decided in those listener classes.
        binding.sortAcr.setOnClickListener(SortAcrClickListener(dialog, func))
        binding.sortCreateAt.setOnClickListener(SortCreateAtClickListener(dialog, func))
        binding.sortVolume.setOnClickListener(SortVolumeClickListener(dialog, func))
        binding.sortPrice.setOnClickListener(SortPriceClickListener(dialog, func))
        binding.sortPriceChange.setOnClickListener(SortPriceChangeClickListener(dialog, func))
        binding.sortMarketCapitalization.setOnClickListener(
            SortMarketCapitalizationClickListener(dialog, func)
        )
        binding.sortMemberCount.setOnClickListener(SortMemberCountClickListener(dialog, func))
        // Shown only after highlighting and listeners are in place, so the first frame already
        // marks the current choice.
        dialog.show()
    }

    // オーナーフィルター種類を選択するダイアログ
    fun showFilterMenu(selectedFilter: FilterType, func: (FilterType) -> Unit) {
        Timber.d("START#sort:$selectedFilter; func:$func")
        val inflater = LayoutInflater.from(requireContext())
        val binding = ViewRankingChartOwnerFilterMenuBinding.inflate(inflater)
        // Built like the sort dialog, but without requesting the no-title feature.
        val dialog = AlertDialog.Builder(requireContext(), R.style.CustomWideDialog)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        // 表示位置をボトムにする
        dialog.window?.attributes?.gravity = Gravity.BOTTOM

        // 選択されているフィルタをプライマリカラーで表示
        when (selectedFilter) {
            // Only ALL and FOLLOWING have a row; any other FilterType leaves both rows
            // unhighlighted.
            FilterType.ALL,
            -> {
                binding.filterAll.setTextColor(IchibaApplication.appContext.getColor(R.color.color_primary))
            }
            FilterType.FOLLOWING,
            -> {
                binding.filterFollowing.setTextColor(IchibaApplication.appContext.getColor(R.color.color_primary))
            }
            else -> {}
        }
        binding.filterAll.setOnClickListener(FilterAllClickListener(dialog, func))
        binding.filterFollowing.setOnClickListener(FilterFollowingClickListener(dialog, func))
        dialog.show()
    }
}
