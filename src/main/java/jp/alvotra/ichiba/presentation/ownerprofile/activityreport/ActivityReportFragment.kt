package jp.alvotra.ichiba.presentation.ownerprofile.activityreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentActivityReportBinding

/**
 * ACTIVITY_REPORT tab of the owner profile: the owner's reports, paged, with pull-to-refresh.
 */
class ActivityReportFragment : BaseFragment() {
    companion object {
        private const val KEY_COMMUNITY_ID = "community_id"

        fun newInstance(communityId: String?) = ActivityReportFragment().apply {
            arguments = Bundle().apply { putString(KEY_COMMUNITY_ID, communityId) }
        }

        /** Forgets the loaded reports, so the next visit loads them again. */
        fun clearCache() {
            ActivityReportViewModel.clearCache()
        }
    }

    override var isBackToolbar: Boolean = false

    private val communityId by lazy { arguments?.getString(KEY_COMMUNITY_ID).orEmpty() }
    private lateinit var binding: FragmentActivityReportBinding
    private lateinit var viewModel: ActivityReportViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentActivityReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, ActivityReportViewModelFactory(requireActivity().application, communityId))
            .get(ActivityReportViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel
        val adapter = ActivityReportListAdapter(emptyList(), viewModel, viewLifecycleOwner)
        binding.reportRecycler.adapter = adapter
        binding.reportRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                if (lm.findLastVisibleItemPosition() >= lm.itemCount - 2) viewModel.loadMoreReportsIfNeeded(communityId)
            }
        })
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            viewModel.loadReports(communityId, null)
        }
        binding.reloadButton.setOnClickListener { viewModel.retry() }
        viewModel.onProgress.observe(viewLifecycleOwner) { if (it == true) binding.loading.show() else binding.loading.gone() }
        viewModel.resultState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RequestState.Success -> {
                    binding.errorContainer.gone(); binding.empty.gone()
                    adapter.setAllItems(state.data)
                }
                is RequestState.Empty -> {
                    binding.errorContainer.gone(); binding.empty.show()
                    adapter.setAllItems(emptyList())
                }
                is RequestState.Error -> binding.errorContainer.show()
                else -> Unit
            }
        }
        viewModel.filterState.observe(viewLifecycleOwner) { adapter.onFilterStateChanged(it) }
        viewModel.likeIncrementStatus.observe(viewLifecycleOwner) { adapter.onLikeStatusChanged(it) }
        viewModel.loadCommunity(communityId, useCache = true)
        viewModel.loadReports(communityId, null, useCache = true)
    }
}
