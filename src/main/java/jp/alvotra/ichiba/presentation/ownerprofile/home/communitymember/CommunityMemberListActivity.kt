/*
 * Shows a community's members as a paged list. The activity asks its presenter for a page, and the
 * presenter answers through reload. Reload turns the query result into CommunityMembersData rows,
 * stores the next-page cursor and switches between the list, the error view and the empty view.
 * Pages are keyed by endCursor: null starts from the first page, and a non-null value means
 * another page can be fetched. Pull-to-refresh, the retry button and login all clear the list and
 * the cursor before reloading from the start, while scrolling near the end appends the next page.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home.communitymember

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CommunityMembersQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity

class CommunityMemberListActivity : BaseWithHeaderActivity(), CommunityMemberListContracts.View {
    var presenter: CommunityMemberListContracts.Presenter? = null

    /**
     * Every adapter created here is given this same list. After the list is cleared, the code must
     * call notifyDataSetChanged or attach a new adapter.
     */
    val list: ArrayList<CommunityMembersData> = arrayListOf()
    private var communityMembersAdapter: CommunityMembersListAdapter? = null

    private lateinit var linearLayoutManager: LinearLayoutManager

    var communityId: String? = null
    /**
     * A null value means either that no page follows or that a request is still in flight. This is
     * what stops the scroll listener from requesting the same page twice.
     */
    var endCursor: String? = null

    companion object {
        private val KEY_COMMUNITY_ID = "community_id"

        /**
         * The community id is stored under KEY_COMMUNITY_ID, and onCreate reads it back. Without
         * it communityId stays null, and every request is sent with an empty id.
         */
        fun createIntent(context: Context?, communityId: String): Intent {
            val intent = Intent(context, CommunityMemberListActivity::class.java)
            intent.putExtra(KEY_COMMUNITY_ID, communityId)
            return intent
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun loginFunc(referralCode: String?, referralResult: String?) {
        super.loginFunc(referralCode, referralResult)
        findViewById<LinearLayout>(R.id.sign_in_function)?.gone()
        //データリフレッシュ
        showLoading()
        list.clear()
        communityMembersAdapter?.notifyDataSetChanged()
        // A null cursor makes the presenter fetch the first page, so the cleared list is refilled
        // from the start.
        endCursor = null
        // After login, loads again from the first page.
        presenter?.reloadCommunityMembers(communityId.orEmpty(), endCursor)
    }

    override fun logoutFunc() {
        super.logoutFunc()
        findViewById<LinearLayout>(R.id.sign_in_function)?.show()
    }

    override fun onDestroy() {
        // The presenter is released and set to null before super. Any reload still posted
        // afterwards then skips setOnItemClickListener.
        presenter?.onDestroy()
        presenter = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        setContentView(R.layout.activity_community_members_list)

        this.title = IchibaApplication.appContext.getString(R.string.community_member)

        communityId = intent.getStringExtra(KEY_COMMUNITY_ID)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val logo = findViewById<ImageView>(R.id.logo)
        logo.show()
        val close = findViewById<ImageView>(R.id.close)
        close.gone()
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(null)
        supportActionBar?.title = null
        this.setBackToolbar()
        supportActionBar?.title = title

        // The presenter must exist before the refresh, scroll and retry listeners below call it.
        presenter = CommunityMemberListPresenter(activity = this, view = this)

        findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {

            // The swipe spinner stops at once, and the loading indicator from showLoading is shown
            // in its place.
            findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
            showLoading()
            list.clear()
            communityMembersAdapter?.notifyDataSetChanged()
            endCursor = null
            // With the adapter dropped, the next non-empty reload builds a fresh adapter and
            // attaches it to the RecyclerView.
            communityMembersAdapter = null
            presenter?.reloadCommunityMembers(communityId.orEmpty(), endCursor)
        }

        linearLayoutManager = LinearLayoutManager(this)
        communityMembersAdapter = CommunityMembersListAdapter(list)
        findViewById<RecyclerView>(R.id.community_members_list_view)?.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            adapter = communityMembersAdapter
        }

        val dividerItemDecoration = DividerItemDecoration(
            findViewById<RecyclerView>(R.id.community_members_list_view).context,
            linearLayoutManager.orientation
        )
        findViewById<RecyclerView>(R.id.community_members_list_view).addItemDecoration(
            dividerItemDecoration
        )

        findViewById<RecyclerView>(R.id.community_members_list_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //下位置までスクロールして、次のデータがある場合
                if (endCursor != null) {
                    // This loads more once the items left after the first visible one fall below
                    // about one screen plus two. For example, with itemCount 20 and 8 children,
                    // first visible position 11 gives 12 < 13 and loads; position 9 gives 12 < 11
                    // and waits.
                    if (linearLayoutManager.itemCount - recyclerView.childCount < linearLayoutManager.findFirstVisibleItemPosition() + 2) {
                        showLoading(false)
                        presenter?.reloadCommunityMembers(communityId.orEmpty(), endCursor)
                        // Clearing the cursor right after the request stops further scroll events
                        // from asking for the same page. Reload sets the cursor again if more
                        // pages exist.
                        endCursor = null
                    }
                }
            }
        })

        /**
         * エラー「画面再取得」
         */
        findViewById<Button>(R.id.no_data_button).apply {
            show()
            this.setOnClickListener {
                //データリフレッシュ
                showLoading()
                list.clear()
                communityMembersAdapter?.notifyDataSetChanged()
                endCursor = null
                communityMembersAdapter = null
                presenter?.reloadCommunityMembers(communityId.orEmpty(), endCursor)
            }
        }

        // The first page loads in loginFunc, which the base runs once the login state is known.
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return false
    }

    override fun reload(data: Any?, error: AlvotraError?) {

        // The list and views are updated inside the posted block. The dismissLoading call at the
        // end runs right after posting, without waiting for this block.
        handler.post {
            // Whichever cast does not match gives null; the members come with their community.
            val community = data as? CommunityMembersQuery.Community
            val communityMembers = data as? CommunityMembersQuery.CommunityMembers ?: community?.communityMembers()
            // The cursor is cleared before parsing, so a failed or empty result leaves no next
            // page for the scroll listener.
            this.endCursor = null
            // Whether this counts as an error is decided only by whether nodes came back; the
            // error argument is not read here.
            if (communityMembers?.nodes() == null) {
                //エラーの場合
                findViewById<LinearLayout>(R.id.error_container).apply {
                    show()
                }
                list.clear()
                communityMembersAdapter?.notifyDataSetChanged()
                endCursor = null
                communityMembersAdapter = null
                dismissLoading()
                return@post
            }
            //次のデータ事を検索用
            communityMembers.pageInfo().fragments().pageInfoFragment().run {
                // A cursor is kept only when the page reports hasNextPage. Otherwise it stays null
                // and scrolling stops requesting.
                endCursor = if (this.hasNextPage()) endCursor() else null
            }
            
            communityMembers.nodes()?.forEach {
                // The last flag is (circulatingSupply ?: 0) > 0. It is therefore false when the
                // result carries no community; for example, a supply of 0 or a bare
                // CommunityMembers result both give false.
                list.add(
                        CommunityMembersData(
                                it.user().id(),
                                it.user().image().orEmpty(),
                                it.user().name(),
                                it.user().job(),
                                it.user().slug(),
                                it.user().isLeader(),
                                it.user().isManager(),
                                it.user().isFan(),
                                it.user().activeScore(),
                                community?.circulatingSupply() ?: 0 > 0
                        )
                )
            }

            // The list is empty here only when no rows exist at all, which can only happen on a
            // first page with no members, because later pages add to rows already shown.
            if (list.isEmpty()) {
                //データが0件の場合
                findViewById<LinearLayout>(R.id.error_container).apply {
                    gone()
                }
                findViewById<LinearLayout>(R.id.no_member_container).apply {
                    show()
                }
                list.clear()
                communityMembersAdapter?.notifyDataSetChanged()
                endCursor = null
                communityMembersAdapter = null
                dismissLoading()
                return@post
            }

            //エラー・データなしページを非表示
            findViewById<LinearLayout>(R.id.error_container).apply {
                gone()
            }
            findViewById<LinearLayout>(R.id.no_member_container).apply {
                gone()
            }

            // After a refresh, a retry or an error, the adapter is null, so a new one is built
            // over the same list and attached. On later pages only a notify is needed.
            if (communityMembersAdapter == null) {
                communityMembersAdapter = CommunityMembersListAdapter(list).apply {
                    findViewById<RecyclerView>(R.id.community_members_list_view).adapter = this
                }
            } else {
                communityMembersAdapter?.notifyDataSetChanged()
            }

            // The click listener is registered again after every page, with the current adapter
            // and the full list.
            presenter?.setOnItemClickListener(
                    listView = communityMembersAdapter,
                    list = list
            )
        }

        dismissLoading()
    }
}
