/*
 * Shows a user's collection cards in a two-column grid that pulls in more cards as the user
 * scrolls to the end. The activity builds a CollectionCardViewModel for the user id passed through
 * createIntent, then mostly reacts to its LiveData. resultState switches between the grid and the
 * empty view, onProgress drives the loading overlay, and toCardDetail and toHelp open the detail
 * fragment or an external browser. Pull-to-refresh and a completed sale both call loadCards(null),
 * while the scroll listener asks loadMoreCardsIfNeeded for the next page.
 */
package jp.alvotra.ichiba.presentation.collectioncard.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.ProgressBarActivity
import jp.alvotra.ichiba.databinding.ActivityCollectionCardBinding
import jp.alvotra.ichiba.presentation.collectioncard.CardItem
import jp.alvotra.ichiba.presentation.collectioncard.RequestState
import jp.alvotra.ichiba.presentation.collectioncard.detail.CollectionCardDetailFragment
import jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleActivity

class CollectionCardActivity : ProgressBarActivity() {
    companion object {
        private const val KEY_USER_ID = "user_id"
        fun createIntent(context: Context, userId: String): Intent {
            val intent = Intent(context, CollectionCardActivity::class.java)
            intent.putExtra(KEY_USER_ID, userId)
            return intent
        }

        /**
         * Request code checked again in onActivityResult, so only results coming back from the
         * sale screen can trigger a reload.
         */
        const val TO_SALE_REQUEST_CODE = 1
    }

    /**
     * Read from the extra put by createIntent on first use, which is the view model factory call
     * in onCreate.
     */
    private val userId: String by lazy {
        intent.getStringExtra(KEY_USER_ID) ?: ""
    }

    private lateinit var collectionCardAdapter: CollectionCardAdapter
    private lateinit var binding: ActivityCollectionCardBinding
    lateinit var viewModel: CollectionCardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection_card)
        viewModel =
                ViewModelProvider(
                        this,
                        CollectionCardViewModelFactory(application, userId)
                ).get(CollectionCardViewModel::class.java)

        setSupportActionBar(binding.toolbar)
        binding.viewmodel = viewModel

        // Clears the pull indicator at once instead of waiting for the load; any loading feedback
        // comes from the onProgress observer below.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadCards(null)
            binding.swipeRefresh.isRefreshing = false
        }

        // Needed so LiveData expressions in the layout update the views; without a lifecycle owner
        // the binding does not observe them.
        binding.lifecycleOwner = this
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Starts empty; rows arrive only through setAllCards when resultState reports Success.
        collectionCardAdapter = CollectionCardAdapter(listOf(), viewModel, this)
        val layoutManager = GridLayoutManager(this, 2)

        binding.recycler.apply {
            adapter = collectionCardAdapter
            setLayoutManager(layoutManager)
            addOnScrollListener(paginationListener(layoutManager))
            addItemDecoration(GridSpacingDecoration(32))
            setHasFixedSize(true)
        }

        // Success hands state.data to setAllCards, which replaces the previous list rather than
        // appending to it; Empty and Error look the same, both hiding the grid and showing the
        // no-card view.
        viewModel.resultState.observe(this, Observer { state ->
            when (state) {
                is RequestState.Success -> {
                    binding.recycler.show()
                    binding.noCardContainer.gone()
                    collectionCardAdapter.setAllCards(state.data)
                }
                is RequestState.Empty -> {
                    binding.recycler.gone()
                    binding.noCardContainer.show()
                }
                is RequestState.Error -> {
                    binding.recycler.gone()
                    binding.noCardContainer.show()
                }
            }
        })

        viewModel.onProgress.observe(this, Observer { isOnProgress ->
            if (isOnProgress) {
                showLoading()
            } else {
                dismissLoading()
            }
        })

        // Each emitted card opens a detail fragment in the container and pushes it on the back
        // stack, so Back removes the fragment instead of closing the activity.
        viewModel.toCardDetail.observe(this, Observer { card ->
            val dialog = CollectionCardDetailFragment.newInstance(card)
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, dialog)
                addToBackStack(null)
                commit()
            }
        })

        viewModel.toHelp.observe(this, Observer {
            TransitionHelper.startExternalBrowser(this, it)
        })
    }

    // Loads the next page once the list has been scrolled to its end and stopped
    private fun paginationListener(layoutManager: GridLayoutManager) = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val childCount = layoutManager.childCount
            val itemCount = layoutManager.itemCount
            val zeroItem = layoutManager.findFirstVisibleItemPosition()

            // childCount plus the first visible position reaching itemCount means the last item is
            // on screen: with 10 items, 6 children and first visible position 4, 6 + 4 >= 10
            // passes. The zeroItem > 0 check skips the case where the first item is still visible,
            // such as a short list that fits on one screen.
            if (childCount + zeroItem >= itemCount && zeroItem > 0) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.loadMoreCardsIfNeeded()
                }
            }
        }
    }

    fun openCollectionCardSaleForResult(cardItem: CardItem) {
        val intent = CollectionCardSaleActivity.createIntent(this, cardItem)
        startActivityForResult(intent, TO_SALE_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reloads only when the sale screen finished with RESULT_OK and set the sale_complete
        // extra to true; a cancelled screen or a false extra leaves the list as it is.
        if (requestCode == TO_SALE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra("sale_complete", false)) {
                viewModel.loadCards(null)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow, enabled in onCreate, just closes this screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }
}
