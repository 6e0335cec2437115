/*
 * Shows one tab's trade history list. The tab from the arguments picks a purchased or sold use
 * case in onCreate, and that use case is passed to the view model built in onCreateView, so
 * onCreate must run first. onViewCreated then observes the view model's result state to fill the
 * adapter or show the empty view. Scrolling to the end reloads more, and swipe-to-refresh reloads
 * the whole list.
 */
package jp.alvotra.ichiba.presentation.collectioncard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.databinding.FragmentCollectionCardTradeHistoryBinding
import jp.alvotra.ichiba.presentation.channel.ResultState
import jp.alvotra.ichiba.presentation.collectioncard.CollectionCardTradeHistoryFragmentViewPagerAdapter.Tab
import jp.alvotra.ichiba.presentation.main.repository.CollectionCardTradeHistoryRepository
import jp.alvotra.ichiba.presentation.menu.data.CollectionCardPurchasedHistoryUseCase
import jp.alvotra.ichiba.presentation.menu.data.CollectionCardSoldHistoryUseCase
import jp.alvotra.ichiba.presentation.menu.data.CollectionCardTradeHistoryUseCase

class CollectionCardTradeHistoryFragment : Fragment() {
    private val tab: Tab by lazy {
        // Falls back to PURCHASED_CARD when the arguments are missing or hold something other than
        // a Tab.
        arguments?.getSerializable(KEY_TAB) as? Tab ?: Tab.PURCHASED_CARD
    }

    private lateinit var binding: FragmentCollectionCardTradeHistoryBinding
    private lateinit var repository: CollectionCardTradeHistoryRepository
    private lateinit var useCase: CollectionCardTradeHistoryUseCase
    private lateinit var viewModel: CollectionCardTradeHistoryViewModel
    private lateinit var historyListAdapter: CollectionCardHistoryListAdapter

    companion object {
        private const val KEY_TAB = "tab"

        /**
         * The tab is kept in the arguments Bundle, so it is restored when the system recreates the
         * fragment.
         */
        fun newInstance(tab: Tab): CollectionCardTradeHistoryFragment {
            val fragment = CollectionCardTradeHistoryFragment()
            val args = Bundle()
            args.putSerializable(KEY_TAB, tab)
            fragment.arguments = args
            return fragment
        }
    }

    private fun paginationListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val visibleItemCount: Int = layoutManager.childCount
                val totalItemCount: Int = layoutManager.itemCount
                val pastVisibleItems: Int = layoutManager.findFirstVisibleItemPosition()

                // True once the last visible row reaches the end of the loaded items, unless the
                // first visible position is 0 or -1. For example, 10 items with 4 visible from
                // position 6 gives 4 + 6 >= 10. A short list that fits on screen never passes the
                // check.
                if (visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems > 0) {
                    // Only asks for more once scrolling has stopped, not on every state change
                    // during a fling.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.loadMoreHistoriesIfNeeded()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repository = CollectionCardTradeHistoryRepository(requireContext())
        // The when covers both Tab values, so a new tab also needs a use case here.
        useCase = when (tab) {
            Tab.PURCHASED_CARD -> CollectionCardPurchasedHistoryUseCase(repository)
            Tab.SOLD_CARD -> CollectionCardSoldHistoryUseCase(repository)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCollectionCardTradeHistoryBinding.inflate(inflater, container, false)
        val viewModelFactory = CollectionCardTradeHistoryViewModelFactory(useCase = useCase)
        // Scoped to the fragment rather than its view, so the loaded data survives view
        // recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CollectionCardTradeHistoryViewModel::class.java)
        binding.run {
            tabPosition = tab.ordinal
            viewmodel = viewModel
            lifecycleOwner = viewLifecycleOwner
            // Starts empty, and rows arrive through setAllHistories on a Success state.
            historyListAdapter = CollectionCardHistoryListAdapter(
                emptyList(),
                tab,
                viewLifecycleOwner
            )
            val layoutManager = LinearLayoutManager(requireContext())
            recycler.run {
                this.layoutManager = layoutManager
                setHasFixedSize(true)
                addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
                adapter = historyListAdapter
                addOnScrollListener(paginationListener(layoutManager))
            }
            refresh.setOnRefreshListener {
                // The spinner is cleared at once, not when loading finishes.
                refresh.isRefreshing = false
                viewModel.loadHistories()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view lifecycle, so observers stop with the view and are not stacked after it is
        // recreated.
        viewModel.resultState.observe(viewLifecycleOwner, Observer { resultState ->
            when (resultState) {
                is ResultState.Success -> {
                    binding.recycler.show()
                    historyListAdapter.setAllHistories(resultState.data)
                    binding.empty.gone()
                }
                is ResultState.Empty -> {
                    binding.recycler.gone()
                    binding.empty.show()
                }
                is ResultState.Error -> {
                    // Error is displayed the same way as Empty.
                    binding.recycler.gone()
                    binding.empty.show()
                }
            }
        })
    }
}
