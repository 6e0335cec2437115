/*
 * Shows the users who liked one comment as a paged list, loading pages through TalkPresenter and
 * receiving them back in reloadCommentLikeList. reloadView sends the community id, comment id and
 * current endCursor to the presenter. The callback appends rows to the shared list, keeps the
 * cursor only when another page exists, and creates or refreshes the adapter. Swipe refresh, the
 * reload button and login all reset the same three fields (list, endCursor, likeListAdapter)
 * before calling reloadView, so the next result builds a fresh adapter. Nothing loads until the
 * user is logged in.
 */
package jp.alvotra.ichiba.presentation.talk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CommentLikeListQuery
import jp.alvotra.ichiba.common.adapter.LikeListAdapter
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.ChannelData
import jp.alvotra.ichiba.common.helper.CommentData
import jp.alvotra.ichiba.common.helper.LikeListData
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.presentation.channel.talk.TalkContracts
import jp.alvotra.ichiba.presentation.channel.talk.TalkPresenter

class LikeListActivity : BaseWithHeaderActivity(), TalkContracts.View {

    companion object {
        private const val KEY_CHANNEL_DATA = "community_id"
        private const val KEY_COMMENT_ID = "comment_id"

        /**
         * The ChannelData is read back by channelData with getSerializableExtra, so passing null
         * makes the first reloadView throw IllegalStateException.
         */
        fun createIntent(context: Context, data: ChannelData?, commentId: String): Intent {
            val likeListIntent = Intent(context, LikeListActivity::class.java)
            likeListIntent.putExtra(KEY_CHANNEL_DATA, data)
            likeListIntent.putExtra(KEY_COMMENT_ID, commentId)
            return likeListIntent
        }
    }

    var presenter: TalkContracts.Presenter? = null
    /**
     * Resolved lazily, on the first reloadView or on adapter creation, not in onCreate.
     */
    private val channelData: ChannelData by lazy {
        intent.getSerializableExtra(KEY_CHANNEL_DATA) as? ChannelData
            ?: throw java.lang.IllegalStateException("no data")
    }

    /**
     * The same list instance is handed to LikeListAdapter, so appending or clearing here changes
     * the adapter's rows directly and only needs notifyDataSetChanged.
     */
    var list: MutableList<LikeListData> = mutableListOf()
    /**
     * Non-null only while a further page exists and no page request is pending; the scroll
     * listener clears it after requesting, so only one page request is in flight at a time.
     */
    var endCursor: String? = null
    var commentId: String?=null

    private lateinit var linearLayoutManager: LinearLayoutManager
    private var likeListRecyclerView: RecyclerView? = null
    var likeListAdapter: LikeListAdapter? = null

    /**
     * The presenter is nulled so that later reloadView calls become no-ops through the safe call.
     */
    override fun onDestroy() {
        presenter?.onDestroy()
        presenter = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setContentView(R.layout.activity_like_list)
        title = IchibaApplication.appContext.getString(R.string.like)
        commentId=intent.getStringExtra(KEY_COMMENT_ID)


        val tb = findViewById<Toolbar>(R.id.toolbar)
        tb.findViewById<View>(R.id.logo).gone()
        tb.findViewById<View>(R.id.close).gone()
        setSupportActionBar(tb)
        tb.setNavigationOnClickListener(null)
        supportActionBar?.title = null
        setBackToolbar()
        supportActionBar?.title = this.title
        // Must exist before any reloadView call, because reloadView does nothing while presenter
        // is null.
        presenter = TalkPresenter(this, this)

        val swipeRefreshLayout = findViewById<SwipyRefreshLayout>(R.id.swipe_refresh_layout)
        // The library's own spinner is stopped at once and replaced by showLoading; nulling the
        // adapter makes the next result create a new adapter and attach it to the RecyclerView.
        swipeRefreshLayout.setOnRefreshListener { swipyRefreshLayoutDirection ->
            swipeRefreshLayout?.isRefreshing = false
            showLoading()
            list.clear()
            likeListAdapter?.notifyDataSetChanged()
            endCursor = null
            likeListAdapter = null
            reloadView()
        }

        likeListRecyclerView =
            findViewById(R.id.like_list_view)
        linearLayoutManager = LinearLayoutManager(this)
        likeListRecyclerView?.layoutManager = linearLayoutManager
        likeListRecyclerView?.setHasFixedSize(true)
        // Still null here; the real adapter is attached when the first page arrives.
        likeListRecyclerView?.adapter = likeListAdapter
        likeListRecyclerView?.addItemDecoration(
            DividerItemDecoration(
                likeListRecyclerView?.context,
                linearLayoutManager.orientation
            )
        )

        // reload like list
        likeListRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (endCursor != null) {
                    // Fires near the bottom: with itemCount 20 and childCount 8, 12 < first + 2
                    // holds once the first visible position reaches 11.
                    if (linearLayoutManager.itemCount - recyclerView.childCount <
                        linearLayoutManager.findFirstVisibleItemPosition() + 2) {
                        showLoading(false)
                        // reloadView reads endCursor before the next line clears it, so this order
                        // is what passes the cursor for the next page.
                        reloadView()

                        endCursor = null
                    }
                }
            }

        })

        val button = findViewById<Button>(R.id.like_list_reload)
        button?.show()
        // Resets paging state like swipe refresh, so the list is reloaded from the first page.
        button?.setOnClickListener {
            showLoading()
            list.clear()
            endCursor = null
            likeListAdapter = null
            reloadView()
        }

        // A logged-out user sees only the login prompt; the first load then happens in loginFunc.
        if (isLogin()) {
            findViewById<LinearLayout>(R.id.linearLayoutLogin)?.gone()
            showLoading()
            reloadView()
        } else {
            val linearLayout = findViewById<LinearLayout>(R.id.linearLayoutLogin)
            linearLayout?.let {
                linearLayout.show()
                linearLayout.setOnClickListener {
                    showLogin()
                }
            }
        }
    }

    /**
     * Returning false keeps the options menu from being shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu?) = false

    override fun reloadView() {
        // A missing community id or comment id is sent as an empty string; a null endCursor
        // requests the first page.
        presenter?.reloadCommentLikeList(channelData.communityId?.toString() ?: "",commentId?:"", endCursor)
    }

    override fun reloadCommentLikeList(likeList: CommentLikeListQuery.LikeList?) {
        // View and list changes are posted through handler rather than run on the caller's thread.
        handler.post {
            val linearLayoutLogin = findViewById<LinearLayout>(R.id.linearLayoutLogin)
            val linearLayoutError = findViewById<LinearLayout>(R.id.linearLayoutError)
            // Cleared first so that every path without a next page leaves paging stopped.
            endCursor = null
            likeList?.nodes()?.let { nodes ->
                if (nodes.isNotEmpty()) {
                    linearLayoutLogin.gone()
                    // The cursor is kept only when hasNextPage is true, which is what allows the
                    // scroll listener to fetch another page.
                    endCursor = if (likeList.pageInfo().fragments().pageInfoFragment().hasNextPage()) {
                        likeList.pageInfo().fragments().pageInfoFragment().endCursor()
                    } else {
                        null
                    }
                    for (node in nodes) {
                        // Missing voter fields become empty strings or false, so a node with a
                        // null voter still adds a row.
                        list.add(
                            LikeListData(
                                node.voter()?.id() ?: "",
                                node.voter()?.name() ?: "",
                                node.voter()?.job() ?: "",
                                node.voter()?.image() ?: "",
                                node.voter()?.slug() ?: "",
                                node.voter()?.isLeader() ?: false,
                                node.voter()?.isManager() ?: false,
                                node.voter()?.isFan() ?: false
                            )
                        )
                    }
                    if (list.isNotEmpty()) {
                        linearLayoutError.gone()
                        // A null adapter means this is the first page since a reset, so a new
                        // adapter wraps the shared list.
                        if (likeListAdapter == null) {

                            likeListAdapter = LikeListAdapter(list, channelData)
                            likeListRecyclerView?.adapter = likeListAdapter
                        } else {
                            likeListAdapter?.notifyDataSetChanged()
                        }

                        // The click listener is registered again after every page, with the
                        // current list.
                        likeListAdapter?.let { adapter -> presenter?.setOnLikeItemClickListener(adapter, list) }

                    } else {
                        linearLayoutError.show()
                        linearLayoutLogin.gone()
                        list.clear()
                        endCursor = null
                        likeListAdapter = null
                    }
                } else {
                    // An empty page shows the error view and discards every row, including rows
                    // from earlier pages.
                    linearLayoutError.show()
                    linearLayoutLogin.gone()
                    list.clear()
                    likeListAdapter?.notifyDataSetChanged()
                    endCursor = null
                    likeListAdapter = null
                }
            } ?: run {
                linearLayoutError.show()
                linearLayoutLogin.gone()
                list.clear()
                likeListAdapter?.notifyDataSetChanged()
                endCursor = null
                likeListAdapter = null
            }
            // Loading is dismissed on every path, after the list state is updated.
            dismissLoading()
        }
    }

    /**
     * Finishes directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        this.finish()
    }

    /**
     * After login the prompt is hidden and paging is reset, so the list loads from the first page.
     */
    override fun loginFunc(referralCode: String?, referralResult: String?) {
        super.loginFunc(referralCode, referralResult)
        findViewById<LinearLayout>(R.id.linearLayoutLogin)?.gone()
        showLoading()
        list.clear()
        endCursor = null
        likeListAdapter = null
        reloadView()
    }

    /**
     * Logout shows the login prompt again but leaves already loaded rows in place.
     */
    override fun logoutFunc() {
        super.logoutFunc()
        val linearLayout = findViewById<LinearLayout>(R.id.linearLayoutLogin)
        linearLayout?.let {
            linearLayout.show()
            linearLayout.setOnClickListener {
                showLogin()
            }
        }
    }

    /**
     * The remaining TalkContracts.View callbacks are empty because this screen only uses the
     * like-list callback.
     */
    override fun reloadCommunityChannelComments(data: ChannelData?, targetList: List<CommentData>?, isComment: Boolean, error: AlvotraError?) {

    }

    override fun reloadCount(commentId: Long, postCount: Int, isLike: Boolean, likeCount: Int) {

    }

    override fun communityUserRoleMapsDocumentIdsCallback(communityUserRoleMapsDocumentIds: List<String>) {

    }

    override fun supporterRanksDocumentIdsCallback(supporterRanksDocumentIds: List<String>) {

    }
}
