/*
 * Shows a community's support events in three lists, one per order-type radio button, and makes
 * only the selected list visible. The community id and owner name come from the fragment
 * arguments. onViewCreated builds the view model from the community id, reuses or creates the
 * adapters, wires refresh and retry, and then observes LiveData. onResume sets the toolbar and
 * starts an initial load. Results flow through bindView, and navigation requests from the view
 * model become TransitionHelper calls.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentSupportEventListBinding
import jp.alvotra.ichiba.presentation.main.chart.portfolio.EventType
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType

class SupportEventListFragment : BaseFragment() {
    private lateinit var binding: FragmentSupportEventListBinding
    private lateinit var viewModel: SupportEventListViewModel
    override var isBackToolbar = false
    private var communityId: String? = null
    private var ownerName: String? = null
    private val adapters = mutableListOf<SupportEventListAdapter>()

    fun getCommunityId(): String? {
        return communityId
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle, so it only handles back while the
        // fragment is started. Back then finishes the host activity instead of popping the
        // fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.run {
            communityId = getString(COMMUNITY_ID)
            ownerName = getString(OWNER_NAME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSupportEventListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns before the view model is created when no community id was passed, because the
        // factory needs it.
        val communityId = communityId ?: return
        viewModel = ViewModelProvider(
            this,
            SupportEventListViewModelFactory(requireActivity().application, SupportEventListRepository(), communityId)
        )[SupportEventListViewModel::class.java]

        // One adapter per order type radio button
        if (adapters.isEmpty()) {
            repeat(binding.orderTypeRadioGroup.childCount) {
                // Each item click is forwarded to the view model, which decides where to navigate.
                adapters.add(SupportEventListAdapter(SupportEventListListener { item -> viewModel.onEventItemClicked(item) }))
            }
        }

        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.recycler1.adapter = adapters[0]
        binding.recycler2.adapter = adapters[1]
        binding.recycler3.adapter = adapters[2]
        binding.refresh.setOnRefreshListener {
            viewModel.reload()
        }
        // The retry button hides the error area and restarts the initial load.
        binding.noDataArea?.noDataButton?.setOnClickListener {
            binding.noDataArea?.root?.gone()
            viewModel.loadData(null, EventType.INIT)
        }

        observeLiveData()
        // Renders the latest state right away, so a recreated view shows data without waiting for
        // a new emission.
        viewModel.resultState.value?.let { bindView(it) }
    }

    override fun onResume() {
        super.onResume()
        setToolbar()
        // Reloads on every resume, including when the user returns from a detail screen.
        viewModel.loadData(null, EventType.INIT)
    }

    override fun onPause() {
        super.onPause()
        (activity as? AppCompatActivity)?.setSupportActionBar(null)
    }

    private fun onBackPressed() {
        activity?.finish()
    }

    private fun setToolbar() {
        (activity as? AppCompatActivity)?.let {
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            binding.toolbar.setNavigationOnClickListener {
                onBackPressed()
            }
            binding.toolbar.title = IchibaApplication.appContext.getString(R.string.navigation_cheering_gift)
            // The owner name may still be null here; bindView fills it later from loaded data.
            binding.toolbar.subtitle = ownerName
        }
    }

    private fun observeLiveData() {
        viewModel.resultState.observe(viewLifecycleOwner) { bindView(it) }

        viewModel.loadingState.observe(viewLifecycleOwner) { type ->
            when (type ?: return@observe) {
                StateType.INIT_LOAD_START -> binding.loading.show()
                StateType.INIT_LOAD_END -> binding.loading.gone()
                StateType.RELOAD_END -> binding.refresh.isRefreshing = false
                else -> { }
            }
        }

        viewModel.changeOrderType.observe(viewLifecycleOwner) {
            switchListWithRadioButtonNo(it)
        }

        viewModel.toPlanningDetail.observe(viewLifecycleOwner) {
            // Only a true value navigates, and both the community id and the owner name must be
            // present.
            if (it != true) return@observe
            activity?.let { activity ->
                val communityId = getCommunityId() ?: return@let
                val memberName = ownerName ?: return@let
                TransitionHelper.goToPlanningDetails(activity, communityId, memberName)
            }
        }

        viewModel.toEventDetail.observe(viewLifecycleOwner) { data ->
            (activity as? AppCompatActivity)?.let { activity ->
                val communityId = getCommunityId() ?: return@let
                // Navigation is skipped if the event lacks an id or an owner name.
                val eventId = data.eventId ?: return@let
                val ownerName = data.ownerName ?: return@let
                TransitionHelper.goToEventDetails(
                    activity,
                    communityId = communityId,
                    ownerName = ownerName,
                    eventId = eventId,
                )
            }
        }
    }

    private fun bindView(resultState: ResultState<SupportEventListUiState>) {
        binding.run {
            // Hides all three areas first so that at most one of them shows. Success shows either
            // the list container or the empty message, and Error shows the retry area.
            refresh.gone()
            noSupportEventDataMessage.gone()
            noDataArea?.root?.gone()
            when (resultState) {
                is ResultState.Success -> {
                    val data = resultState.data

                    if (data.supportEventListData.isEmpty()) {
                        noSupportEventDataMessage.show()
                    } else {
                        // Labels and items update only when the group count equals the adapter
                        // count. With three groups and three adapters, all three are filled. With
                        // two groups, nothing is updated, but the list switch and the refresh
                        // container still run.
                        if (data.supportEventListData.size == adapters.size) {
                            data.supportEventListData.forEachIndexed { index, pair ->
                                when(index){
                                    0 ->orderType1.text = pair.first.text
                                    1 ->orderType2.text = pair.first.text
                                    2 ->orderType3.text = pair.first.text
                                }
                                adapters.getOrNull(index)?.setItems(pair.second)
                            }
                        }
                        // Restores the selected order type; null falls back to the first button.
                        switchListWithRadioButtonNo(viewModel.changeOrderType.value)
                        // An owner name passed in the arguments takes precedence. The loaded name
                        // is used only when that one is null or empty, and it is stored for later
                        // planning-detail navigation.
                        if (ownerName.isNullOrEmpty()) {
                            data.ownerName?.let {
                                binding.toolbar.subtitle = it
                                ownerName = it
                            }
                        }
                        refresh.show()
                    }
                }
                is ResultState.Error -> noDataArea?.root?.show()
            }
        }
    }

    /**
     * For example, a value of 1 shows only recycler2, and null checks the first radio button and
     * shows recycler1. Any other value leaves all three lists hidden.
     */
    private fun switchListWithRadioButtonNo(radioButtonNo: Int?) {
        binding.recycler1.gone()
        binding.recycler2.gone()
        binding.recycler3.gone()
        when (radioButtonNo) {
            0 -> binding.recycler1.show()
            1 -> binding.recycler2.show()
            2 -> binding.recycler3.show()
            null -> {
                binding.orderType1.isChecked = true
                binding.recycler1.show()
            }
        }
    }

    companion object {
        private const val COMMUNITY_ID = "community_id"
        private const val OWNER_NAME = "owner_name"

        /**
         * The owner name may be null, and onCreate then reads it back as null.
         */
        fun newInstance(communityId: String, ownerName: String?): SupportEventListFragment {
            return SupportEventListFragment().apply {
                arguments = bundleOf(
                    COMMUNITY_ID to communityId,
                    OWNER_NAME to ownerName,
                )
            }
        }
    }
}
