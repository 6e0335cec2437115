/*
 * Shows the signed-in user's votes in a paged list, using a ViewModel built from a factory with a
 * new UserVoteRepository. onViewCreated must set up the binding, adapter, listeners and observers
 * before the first load, because results arrive only through resultState and loadingState. Swipe
 * refresh, the no-data button and scrolling near the end each pass the current user id to the
 * ViewModel. When there is no user id, nothing is loaded.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentUserVoteBinding
import jp.alvotra.ichiba.presentation.collectioncard.RequestState
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType

class UserVoteFragment : BaseFragment() {

    override var isBackToolbar: Boolean = false

    /**
     * This is nullable and is read through safe calls in the observers. It is assigned in
     * onViewCreated before any observer is registered.
     */
    private var adapter: UserVoteAdapter? = null
    private lateinit var binding: FragmentUserVoteBinding
    private lateinit var viewModel: UserVoteViewModel

    companion object {
        fun newInstance() = UserVoteFragment()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_vote, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init viewModel
        val application = requireActivity().application
        val repository = UserVoteRepository()
        val viewModelFactory = UserVoteViewModelFactory(application, repository)
        // The ViewModel is scoped to this fragment, so it and its state survive configuration
        // changes while the fragment exists.
        viewModel = ViewModelProvider(this, viewModelFactory).get(UserVoteViewModel::class.java)

        // init DataBinding
        binding.lifecycleOwner = viewLifecycleOwner
        // The lifecycle owner set just above is the view's, not the fragment's, so bound data
        // stops updating a view that has been destroyed.
        binding.viewmodel = viewModel

        // init RecyclerView
        val onClickListener = UserVoteListener { vote ->
            activity?.let { activity ->
                vote.promotionUrl?.let { url ->
                    TransitionHelper.goSubActivity(activity, url)
                }
            }
        }
        // Tapping a vote opens its promotionUrl through TransitionHelper. Nothing happens if the
        // vote has no URL or the fragment has no activity.
        adapter = UserVoteAdapter(onClickListener)
        binding.voteList.adapter = adapter
        // set click listeners
        setListeners(viewModel)
        // observe ViewModel LiveData
        observeViewModel(viewModel)

        // call api
        CommonHelper.userInfo?.id?.let { id ->
            viewModel.initLoad(id)
        }
    }

    private fun setListeners(viewModel: UserVoteViewModel) {
        // SwipeRefresh
        binding.refresh.also {
            it.setOnRefreshListener {
                // The swipe spinner is cleared at once, and the loading view driven by
                // loadingState shows progress instead.
                it.isRefreshing = false
                CommonHelper.userInfo?.id?.let { id ->
                    viewModel.reload(id)
                }
            }
        }
        // This is the retry button in the no-data area, which is shown for both the empty and the
        // error state.
        binding.noDataButton.setOnClickListener {
            CommonHelper.userInfo?.id?.let { id ->
                viewModel.reload(id)
            }
        }
        // RecyclerView - scroll to last item
        binding.voteList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView,
                                    dx: Int,
                                    dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.voteList.layoutManager as? LinearLayoutManager
                layoutManager?.let {
                    val totalItemCount = it.itemCount
                    // This approximates the index just past the last visible row as the first
                    // visible position plus the number of attached children.
                    val lastVisibleItem = it.findFirstVisibleItemPosition() + recyclerView.childCount
                    // With 20 items, first visible position 15 and 6 children, 21 > 18, so
                    // loadMore runs. The check repeats on every scroll callback.
                    if (totalItemCount - 2 < lastVisibleItem) {
                        CommonHelper.userInfo?.id?.let { id ->
                            viewModel.loadMore(id)
                        }
                    }
                }
            }
        })
    }

    private fun observeViewModel(viewModel: UserVoteViewModel) {
        viewModel.resultState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is RequestState.Success -> {
                    // On success, the no-data area is hidden, the list is shown and the adapter
                    // gets the delivered votes.
                    binding.noDataArea.gone()
                    binding.refresh.show()
                    adapter?.setVotes(state.data)
                }
                is RequestState.Empty -> {
                    // Empty and Error both hide the list and clear the adapter. They differ only
                    // in the title text and in whether the message line is shown.
                    binding.noDataArea.show()
                    binding.noDataMessage.show()
                    binding.noDataTitle.text = IchibaApplication.appContext.getString(R.string.no_vote)
                    binding.refresh.gone()
                    adapter?.setVotes(listOf())
                }
                is RequestState.Error -> {
                    binding.noDataArea.show()
                    binding.noDataMessage.gone()
                    binding.noDataTitle.text = IchibaApplication.appContext.getString(R.string.network_error)
                    binding.refresh.gone()
                    adapter?.setVotes(listOf())
                }
            }
        })
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                StateType.INIT_LOAD_START,
                StateType.RELOAD_START,
                StateType.MORE_LOAD_START -> {
                    // Disabling swipe refresh during any load stops a new pull from starting a
                    // request. It is enabled again when the matching end state arrives.
                    binding.refresh.isEnabled = false
                    binding.loading.show()
                }
                StateType.INIT_LOAD_END,
                StateType.RELOAD_END,
                StateType.MORE_LOAD_END -> {
                    binding.refresh.isEnabled = true
                    binding.loading.gone()
                }
                else -> {
                }
            }
        })
    }
}
