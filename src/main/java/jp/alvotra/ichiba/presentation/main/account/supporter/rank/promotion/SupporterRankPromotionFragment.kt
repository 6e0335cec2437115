/*
 * Shows the promotion conditions for one community supporter rank as a pull-to-refresh list.
 * newInstance puts the rank id and owner name into the arguments, and onCreate reads them back. In
 * onViewCreated the id builds a view model whose result and loading LiveData drive the adapter,
 * the no-data area and both loading indicators. While the screen is resumed, the toolbar shows the
 * promotion-conditions title, and on pause it gets back the title captured in onCreate. Without an
 * id, no view model, adapter, listeners or observers are set up.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.rank.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.ListResultState
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentSupporterRankPromotionBinding
import jp.alvotra.ichiba.presentation.main.account.supporter.rank.SupporterRankRepository
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType

class SupporterRankPromotionFragment : BaseFragment() {

    override var isBackToolbar: Boolean = false

    private var communitySupporterRankId: String? = null
    private var ownerName: String? = null
    private lateinit var binding: FragmentSupporterRankPromotionBinding
    private lateinit var viewModel: SupporterRankPromotionViewModel
    private var adapter: SupporterRankPromotionAdapter? = null
    private var prevTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.apply {
            communitySupporterRankId = getString(KEY_COMMUNITY_SUPPORTER_RANK_ID)
            ownerName = getString(KEY_OWNER_NAME)
        }
        // Read in onCreate, before onResume replaces the title, so onPause can put back the
        // previous screen's title; it stays null when there is no AppCompatActivity or action bar.
        prevTitle = (activity as? AppCompatActivity)?.supportActionBar?.title?.toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSupporterRankPromotionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModel is lateinit and is assigned only here, so setListeners and observeLiveData
        // must stay inside this block; calling them without an id would touch an uninitialized
        // property.
        communitySupporterRankId?.let { id ->
            viewModel = ViewModelProvider(this, SupporterRankPromotionViewModelFactory(requireActivity().application, SupporterRankRepository(), id)).get(
                SupporterRankPromotionViewModel::class.java
            )
            binding.apply {
                // The view lifecycle owner lets the layout's binding expressions follow the view
                // model's LiveData and stop when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                viewmodel = viewModel
                ownername = ownerName
            }

            adapter = SupporterRankPromotionAdapter()
            binding.list.adapter = adapter

            setListeners()
            observeLiveData()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.title = IchibaApplication.appContext.getString(R.string.promotion_conditions)
    }

    override fun onPause() {
        super.onPause()
        (activity as? AppCompatActivity)?.supportActionBar?.title = prevTitle
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Every item already in the shared options menu is removed, so this screen shows an empty
        // menu.
        menu.clear()
    }

    private fun setListeners() {

        binding.root.setOnTouchListener { _, _ ->
            // 他の View でタッチイベントをキャッチさせないようにするため true を返す
            return@setOnTouchListener true
        }

        // Pull-to-refresh calls reload, and the retry button calls initLoad again; the loading
        // observer stops the pull spinner only on RELOAD_END.
        binding.refresh.setOnRefreshListener {
            communitySupporterRankId?.let {
                viewModel.reload(it)
            }
        }

        binding.noDataArea.noDataButton.setOnClickListener {
            communitySupporterRankId?.let {
                viewModel.initLoad(it)
            }
        }
    }

    private fun observeLiveData() {
        viewModel.resultState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ListResultState.Success -> {
                    // On Success the list is filled, the no-data area is hidden and the refresh
                    // layout is shown.
                    adapter?.setItems(state.data)
                    binding.noDataArea.root.gone()
                    binding.refresh.show()
                }
                is ListResultState.Error, is ListResultState.Empty -> {
                    // Error and Empty are handled the same way: the list is cleared, the refresh
                    // layout is hidden and the no-data area with its retry button is shown.
                    adapter?.setItems(emptyList())
                    binding.noDataArea.root.show()
                    binding.refresh.gone()
                }
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                StateType.INIT_LOAD_START -> {
                    // While the first load runs, the refresh layout is disabled so a pull cannot
                    // start a reload at the same time, and the separate loading view is shown
                    // instead.
                    binding.refresh.isEnabled = false
                    binding.loading.show()
                }
                StateType.INIT_LOAD_END -> {
                    binding.refresh.isEnabled = true
                    binding.loading.gone()
                }
                StateType.RELOAD_END -> {
                    binding.refresh.isRefreshing = false
                }
                else -> {
                }
            }
        }
    }

    companion object {
        private const val KEY_COMMUNITY_SUPPORTER_RANK_ID = "community_supporter_rank_id"
        private const val KEY_OWNER_NAME = "owner_name"

        fun newInstance(communitySupporterRankId: String, ownerName: String) =
            SupporterRankPromotionFragment().apply {
                // Both values go into the arguments Bundle so they survive fragment re-creation,
                // and onCreate reads them back with the same keys.
                arguments = Bundle().apply {
                    putString(KEY_COMMUNITY_SUPPORTER_RANK_ID, communitySupporterRankId)
                    putString(KEY_OWNER_NAME, ownerName)
                }
            }
    }
}
