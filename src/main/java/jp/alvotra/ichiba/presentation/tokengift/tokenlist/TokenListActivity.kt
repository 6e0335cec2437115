/*
 * Shows a list backed by TokenListViewModel for one community id and comment id, and sends taps to
 * profile screens. onCreate reads both ids from intent extras, builds the view model through its
 * factory, and binds it to the layout and the list adapter. It also asks for more rows whenever
 * the list is scrolled to its end. Each transitionInfo event from the view model starts either an
 * owner profile or a supporter page.
 */
package jp.alvotra.ichiba.presentation.tokengift.tokenlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.databinding.ActivityTokenListBinding
import jp.alvotra.ichiba.presentation.main.account.supporter.SupporterActivity
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileActivity
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragmentViewPagerAdapter

class TokenListActivity : AppCompatActivity() {

    /**
     * These are read on first use in onCreate; a null or missing extra, which createIntent allows,
     * throws here.
     */
    private val communityId: String by lazy {
        intent.getStringExtra(KEY_COMMUNITY_ID) ?: throw IllegalArgumentException("no data.")
    }
    private val commentId: String by lazy {
        intent.getStringExtra(KEY_COMMENT_ID) ?: throw IllegalArgumentException("no data.")
    }

    private lateinit var binding: ActivityTokenListBinding
    private lateinit var viewModel: TokenListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityTokenListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel =
            TokenListViewModelFactory(communityId, commentId, application).create(TokenListViewModel::class.java)
        binding.run {
            viewmodel = viewModel
            // The lifecycle owner lets data binding observe LiveData in the layout while this
            // activity is alive.
            lifecycleOwner = this@TokenListActivity
            list.adapter = TokenListAdapter(viewModel, this@TokenListActivity)
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) turns false at the bottom, so every scroll callback
                    // there calls loadMoreTokenList; any guard against repeat loads lives in the
                    // view model.
                    if (recyclerView.canScrollVertically(1).not()) viewModel.loadMoreTokenList()
                }
            })
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each value starts exactly one activity. The when has no else branch, so a new
        // TransitionInfo subtype needs a branch here to compile.
        viewModel.transitionInfo.observe(this, Observer { info ->
            startActivity(when (info) {
                is TransitionInfo.OwnerInfo -> OwnerProfileActivity.createIntent(
                    context = this,
                    communityId = info.communityId,
                    ownerId = info.userId,
                    ownerName = info.userName,
                    url = AlvotraUrl.MARKET(info.slug),
                    tab = OwnerProfileFragmentViewPagerAdapter.Tab.HOME
                )
                is TransitionInfo.SupporterInfo -> SupporterActivity.createIntent(
                    context = this,
                    userId = info.userId,
                    userSlug = info.userSlug
                )
            })
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // The toolbar's up arrow only finishes this activity, which returns to whatever is
            // below it in the back stack.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_COMMENT_ID = "comment_id"

        fun createIntent(
            context: Context,
            communityId: String?,
            commentId: String?
        ): Intent =
            Intent(context, TokenListActivity::class.java).apply {
                putExtra(KEY_COMMUNITY_ID, communityId)
                putExtra(KEY_COMMENT_ID, commentId)
            }
    }
}
