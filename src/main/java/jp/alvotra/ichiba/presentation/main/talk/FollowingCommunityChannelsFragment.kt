/*
 * Shows the channels of followed communities in a paged list, using a view model shared with the
 * host activity. onCreateView inflates the data-bound layout, wires swipe-to-refresh and a scroll
 * listener that asks the view model for more items, and subscribes to LiveData streams that switch
 * between list, empty and error views, block touches while loading, show a not-viewable dialog,
 * open a talk list or jump to search. A reload is requested on swipe, on resume when a stored
 * possession-token flag is set, when a talk screen returns a changed result, and before opening a
 * channel with unread comments.
 */
package jp.alvotra.ichiba.presentation.main.talk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.BroadcastManager
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.NotViewableAlertDialog
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentFollowingCommunityChannelsBinding
import jp.alvotra.ichiba.presentation.channel.ResultState
import jp.alvotra.ichiba.presentation.channel.repository.entity.ChannelItem
import jp.alvotra.ichiba.presentation.channel.repository.entity.MarketItem
import jp.alvotra.ichiba.presentation.channel.repository.entity.TalkListItem
import jp.alvotra.ichiba.presentation.channel.talk.TalkListActivity
import jp.alvotra.ichiba.presentation.main.MainActivity
import timber.log.Timber

class FollowingCommunityChannelsFragment : BaseFragment() {

    companion object {

        /**
         * Used when the talk list is opened for a result; onActivityResult reacts only to this
         * code combined with RESULT_OK.
         */
        private const val TO_TALK_REQUEST_CODE = 1

        /**
         * Extra read from the talk screen's result intent; only a true value triggers a reload.
         */
        const val KEY_TALK_LIST_CHANGED = "key_talk_list_changed"

        /**
         * Takes no arguments, so every instance starts the same and all state comes from the
         * shared view model.
         */
        fun getInstance():FollowingCommunityChannelsFragment {
            val fragment = FollowingCommunityChannelsFragment()
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's view and is
     * shared with anything else in that activity using the same type.
     */
    val viewModel: FollowingCommunityChannelsViewModel by activityViewModels()
    private lateinit var binding: FragmentFollowingCommunityChannelsBinding
    private lateinit var followingCommunityChannelsListAdapter: FollowingCommunityChannelListAdapter

    /**
     *  Lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("START")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("START")
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_following_community_channels, container, false)
        binding.setViewmodel(viewModel)
        // Lets binding expressions follow LiveData only while the view exists.
        binding.setLifecycleOwner(viewLifecycleOwner)

        // スワイプ Refresh 定義
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.reload()
            // The spinner is cleared right after the request, not when loading ends; progress is
            // shown instead through the isLoading observer.
            binding.swipeRefresh.isRefreshing = false
        }

        val layoutManager = LinearLayoutManager(context)
        // Starts empty and is filled only by setAllItems when a Success state arrives.
        followingCommunityChannelsListAdapter = FollowingCommunityChannelListAdapter(emptyList(), viewModel, viewLifecycleOwner)
        // Set before the adapter is attached below, where the stable-id setting must already be in
        // place.
        followingCommunityChannelsListAdapter.setHasStableIds(true)
        // リスナーの登録
        val recentChannelRecycler = binding.recentChannelRecycler
        recentChannelRecycler.layoutManager = layoutManager
        recentChannelRecycler.addOnScrollListener(paginationListener(layoutManager))
        recentChannelRecycler.setHasFixedSize(true)
        recentChannelRecycler.adapter = followingCommunityChannelsListAdapter
        // LiveData Observer
        viewModel.resultState.observe(viewLifecycleOwner, resultStateObserver)
        viewModel.showNotViewableDialog.observe(viewLifecycleOwner, showNotViewableDialogObserve)
        viewModel.toTalkList.observe(viewLifecycleOwner, toTalkListObserver)
        viewModel.toSearch.observe(viewLifecycleOwner, toSearchObserve)
        viewModel.isLoading().observe(viewLifecycleOwner, isLoadingObserve)
        return binding.root
    }

    override fun onResume() {
        Timber.d("START")
        super.onResume()

        // Rebinds every row on each resume without fetching data; a real reload happens only when
        // the flag below is set.
        followingCommunityChannelsListAdapter.notifyDataSetChanged()

        if(CommonHelper.hasPossessionTokenUpdated()){
            viewModel.reload()
            // The flag is cleared after reloading so the next resume does not reload again.
            CommonHelper.savePossessionTokenUpdated(false)
        }
    }

    override fun onDestroy() {
        Timber.d("START")
        super.onDestroy()
    }


    /**
     *  paginationListener
     */
    private fun paginationListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                // True when the last item is on screen, e.g. 10 visible children starting at
                // position 40 of 50 items gives 50 >= 50.
                if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                    // Excludes a list whose first item is still visible, such as one that fits on
                    // one screen, and the -1 returned when nothing is laid out.
                    if (pastVisiblesItems > 0) {
                        // Loading waits until scrolling has stopped, not while dragging or
                        // settling.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE)
                            viewModel.loadMoreItemsIfNeeded()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("START#requestCode:" + requestCode + ", resultCode:" + resultCode + ", data:" + data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TO_TALK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A null intent gives a null value, which the == true check treats like no change.
            val changed = data?.getBooleanExtra(KEY_TALK_LIST_CHANGED, false)
            Timber.d("changed:" + changed)
            if (changed == true) {
                viewModel.reload()
            }
        }
    }

    override fun onPause() {
        Timber.d("START")
        super.onPause()
        viewModel.setObserveNull()
    }

    /**
     *  LiveData observe
     */
    private val resultStateObserver = Observer<ResultState<ChannelItem>?> {
        Timber.d("START#it:" + it)
        // Each state sets the same three views so that only one of list, empty message or error is
        // visible.
        if (it == null) return@Observer
        when (it) {
            is ResultState.Success -> {
                binding.noFollowContainer.gone()
                binding.loadingError.gone()
                binding.recentChannelRecycler.show()
                // Only Success hands data to the adapter; Empty and Error just hide the list and
                // leave its old items in place.
                followingCommunityChannelsListAdapter.setAllItems(it.data)
            }
            is ResultState.Empty -> {
                binding.noFollowContainer.show()
                binding.loadingError.gone()
                binding.recentChannelRecycler.gone()
            }
            is ResultState.Error -> {
                binding.noFollowContainer.gone()
                binding.loadingError.show()
                binding.recentChannelRecycler.gone()
            }
        }
    }

    private val isLoadingObserve = Observer<Boolean?>{
        Timber.d("START#it:" + it)
        if(it == null) return@Observer
        if (it) {
            baseActivity?.showLoading()
            // Makes the whole activity window ignore touches until a false value clears the flag.
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            baseActivity?.dismissLoading()
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
    /**
     * channel_owner_market画面の表示
     */
    private val showNotViewableDialogObserve = Observer<MarketItem?> {
        Timber.d("START#it:" + it)
        if (it == null) return@Observer

        // The callback passed to the dialog opens the owner's market page, and only when the host
        // is a BaseActivity.
        NotViewableAlertDialog.show(requireContext(), it.scope, it.isTokenOwnerCommunity, it.isMarketOpen) {
            if (activity is BaseActivity) {
                TransitionHelper.goOwnerProfileMarket(
                    activity as BaseActivity,
                    it.communityId,
                    it.ownerId,
                    it.ownerName,
                    AlvotraUrl.MARKET(it.ownerSlug)
                )
            }
        }
    }

    /**
     * トーク画面
     */
    private val toTalkListObserver = Observer<TalkListItem?> {
        Timber.d("START#" + it)
        if (it == null) return@Observer
        // Nothing happens if the host is not a BaseActivity or the item has no communityId.
        baseActivity?.let { activity ->
            it.communityId?.let { communityId ->
                activity.showLoading()
                // The loading indicator covers the asynchronous viewability check and is dismissed
                // in its callback before anything else.
                TransitionHelper.checkChannelViewable(activity, communityId, it.channelId){viewable ->
                    activity.dismissLoading()
                    // A null result is treated like true, so only an explicit false stops
                    // navigation.
                    if(viewable == true || viewable == null){
                        val intent = TalkListActivity.createIntent(activity, it.channelId, it.title)
                        // Unread means some listed item with the same channelId has more than zero
                        // unread comments; a null count counts as zero.
                        val unRead = followingCommunityChannelsListAdapter.items.any { channelItem ->
                            channelItem.channelId == it.channelId && channelItem.unreadCount ?: 0 > 0
                        }
                        if (unRead) {
                            // 既読処理時のみ（未読コメントがある場合）でトーク一覧も更新する
                            viewModel.reload(true)
                            BroadcastManager.sendNoticeBroadcast(BroadcastManager.BroadcastType.BROADCAST_TYPE_POSTED_TALK_COMMENT_READED)
                            // Opened for a result so that a changed flag coming back through
                            // onActivityResult can reload again; runOnUiThread makes sure the
                            // start happens on the UI thread.
                            activity.runOnUiThread {
                                startActivityForResult(intent, TO_TALK_REQUEST_CODE)
                            }
                        } else {
                            activity.runOnUiThread {
                                // Without unread comments the talk list is opened without a
                                // result, so its return never triggers a reload here.
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 検索画面遷移
     */
    private val toSearchObserve = Observer<Boolean?>{
        Timber.d("START#it:" + it)
        if (it == null) return@Observer
        // Only true navigates to the search tab; false is ignored.
        if (it) {
            MainActivity.startMainActivity(requireActivity(), R.id.navigation_search)
        }
    }

    /**
     * Action Bar Settings
     */
    override var isBackToolbar = false
}
