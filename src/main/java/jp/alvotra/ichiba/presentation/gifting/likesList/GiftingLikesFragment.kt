/*
 * Shows the list of likes for a gifting report and lets the user open a liker's profile. Ids and
 * the owner name come in through the arguments bundle built by newInstance and are read in
 * onCreate. In onViewCreated the view model, adapter, refresh and retry handlers are set up, but
 * only when both the event id and the report id are present. Three LiveData streams then drive the
 * screen: the result state sets which views are visible, the loading state drives the spinner and
 * the refresh indicator, and toProfile starts navigation. The toolbar is installed as the
 * activity's action bar in onResume and removed in onPause.
 */
package jp.alvotra.ichiba.presentation.gifting.likesList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentGiftingLikesListBinding
import jp.alvotra.ichiba.presentation.main.chart.portfolio.EventType
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType

class GiftingLikesFragment : BaseFragment() {

    private lateinit var viewModel: GiftingLikesViewModel
    override var isBackToolbar: Boolean = false

    private lateinit var binding: FragmentGiftingLikesListBinding
    private lateinit var adapter: GiftingLikesAdapter

    /**
     * Filled from arguments in onCreate. Each is null when its key is missing, and replyCommentId
     * may also be null when it is passed as null.
     */
    private var reportId: String? = null
    private var eventId: String? = null
    private var replyCommentId: String? = null
    private var ownerName: String? = null

    companion object {
        fun newInstance(
            eventId: String,
            reportId: String,
            replyCommentId: String?,
            ownerName: String
        ) =
            GiftingLikesFragment().apply {
                // Fragment arguments are kept across recreation, so onCreate can restore the ids
                // after a process or configuration change.
                arguments = Bundle().apply {
                    putString(EVENT_ID, eventId)
                    putString(REPORT_ID, reportId)
                    putString(REPLY_COMMENT_ID, replyCommentId)
                    putString(OWNER_NAME, ownerName)
                }
            }

        /**
         * The keys only need to match between newInstance and onCreate.
         */
        private const val EVENT_ID = "event_id"
        private const val REPORT_ID = "report_id"
        private const val REPLY_COMMENT_ID = "comment_id"
        private const val OWNER_NAME = "owner_name"
    }

    /**
     * コンテキストをアクティビティにアタッチ.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        /**
         * バックキーを有効にする
         */
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The fields are set here, before onViewCreated reads them.
        reportId = arguments?.getString(REPORT_ID)
        eventId = arguments?.getString(EVENT_ID)
        replyCommentId = arguments?.getString(REPLY_COMMENT_ID)
        ownerName = arguments?.getString(OWNER_NAME)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentGiftingLikesListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // If either id is null, no view model, adapter or observers are set up.
        eventId?.also { e_id ->
            reportId?.also { r_id ->
                viewModel = ViewModelProvider(
                    this,
                    GiftingLikesViewModelFactory(
                        requireActivity().application,
                        GiftingLikesRepository(),
                        e_id,
                        r_id,
                        replyCommentId,
                    )
                )[GiftingLikesViewModel::class.java]

                // Clicks are forwarded to the view model. Navigation happens in the toProfile
                // observer, not here.
                val listener =
                    GiftingLikesListener { giftingLikesItem ->
                        viewModel.onItemClicked(giftingLikesItem)
                    }

                adapter = GiftingLikesAdapter(listener)

                binding.apply {
                    viewmodel = viewModel
                    // Setting a lifecycle owner lets the layout's bindings to viewmodel LiveData
                    // update, and stop updating when the view is destroyed.
                    lifecycleOwner = viewLifecycleOwner
                    recycler.adapter = adapter
                    // A new LinearLayoutManager is vertical by default, so the dividers are
                    // horizontal lines between rows.
                    recycler.addItemDecoration(
                        DividerItemDecoration(
                            recycler.context,
                            LinearLayoutManager(requireContext()).orientation
                        )
                    )

                    /**
                     * 「再読み込み」リスナー.
                     */
                    refresh.setOnRefreshListener {
                        // The spinning indicator is cleared when loadingState emits RELOAD_END.
                        viewModel.reload()
                    }

                    /**
                     * エラー時のもう一度ボタン
                     */
                    noDataArea.noDataButton.setOnClickListener {
                        // The error area is hidden before loading again, and bindView then picks
                        // the views for the new result.
                        noDataArea.root.gone()
                        viewModel.loadData(null, EventType.INIT)
                    }
                }

                observeLiveData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setToolbar()
    }

    override fun onPause() {
        super.onPause()
        (activity as? AppCompatActivity)?.setSupportActionBar(null)
    }


    /**
     * アプリ内戻るボタン・端末戻るボタンタップ時の動作
     */
    private fun onBackPressed() {
        // This does nothing if the fragment is detached. Otherwise it pops the top entry of the
        // activity's fragment back stack.
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * オブザーバの追加
     */
    private fun observeLiveData() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view adds them again without duplicates.
        viewModel.resultState.observe(
            viewLifecycleOwner
        ) {
            bindView(it)
        }

        /**
         *
         * ロード状態による処理分岐
         */
        viewModel.loadingState.observe(
            viewLifecycleOwner
        ) { state ->
            when (state) {
                // INIT_LOAD_START shows the spinner, INIT_LOAD_END hides it, and RELOAD_END stops
                // the pull-to-refresh indicator. Any other state changes nothing.
                StateType.INIT_LOAD_START -> {
                    binding.loading.show()
                }

                StateType.INIT_LOAD_END -> {
                    binding.loading.gone()
                }

                StateType.RELOAD_END -> {
                    binding.refresh.isRefreshing = false
                }

                else -> {}
            }
        }

        /**
         * 詳細表示
         */
        viewModel.toProfile.observe(
            viewLifecycleOwner
        ) {
            // If the fragment is detached, the profile is not opened.
            activity?.let { activity ->
                TransitionHelper.goSupporterProfile(
                    activity,
                    it.voterId,
                    it.slug
                )
            }
        }
    }

    /**
     * ViewにけるUIState適用
     *
     * @param resultState
     */
    private fun bindView(resultState: ResultState<GiftingLikesUiState>) {
        // All three areas are hidden first, so each state starts from nothing. Success shows the
        // refresh layout and the list, Error shows the no-data area, and a state that matches
        // neither branch leaves all three hidden.
        binding.refresh.gone()
        binding.recycler.gone()
        binding.noDataArea.root.gone()

        when (resultState) {
            is ResultState.Success -> {
                // Items are handed to the adapter before the list is made visible.
                adapter.setItems(resultState.data.giftingLikesData)
                binding.refresh.show()
                binding.recycler.show()
            }

            is ResultState.Error -> {
                binding.noDataArea.root.show()
            }
        }
    }

    /**
     * ツールバーの設定.
     */
    private fun setToolbar() {
        (activity as? AppCompatActivity)?.apply {
            // This runs on every resume because onPause clears the action bar. The activity
            // therefore uses this toolbar only while the fragment is resumed.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            binding.toolbar.setNavigationOnClickListener { this@GiftingLikesFragment.onBackPressed() }

            // The title comes from a string resource through the application context. The subtitle
            // is the owner name from the arguments.
            binding.toolbar.title =
                IchibaApplication.appContext.getString(R.string.navigation_cheering_gift)
            binding.toolbar.subtitle = ownerName
        }
    }
}
