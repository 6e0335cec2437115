/*
 * Shows a two-column grid of cards for one community, driven by
 * SellingCollectionCardListViewModel. onCreate binds the layout and wires the adapter, the spacing
 * and a scroll listener that asks for the next page. It then observes the view model's LiveData
 * for list contents, progress, navigation and the sort/filter dialog. A full reload starts at the
 * end of onCreate. The options menu must exist before the sort/filter icon can change; icon
 * updates that arrive earlier are dropped.
 */
package jp.alvotra.ichiba.presentation.collectioncard.selling.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.view.ProgressBarActivity
import jp.alvotra.ichiba.databinding.ActivitySellingCollectionCardListBinding
import jp.alvotra.ichiba.presentation.collectioncard.list.GridSpacingDecoration
import jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleCancellationActivity
import jp.alvotra.ichiba.presentation.collectioncard.selling.detail.SellingCollectionCardDetailActivity

/**
 * Cards of one community that other users are selling, sortable and filterable; a card opens its
 * purchase screen (or the cancellation screen for the user's own sale).
 */
class SellingCollectionCardListActivity : ProgressBarActivity() {
    companion object {
        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_OWNER_NAME = "owner_name"

        /**
         * The signature requires both extras; if they are absent, onCreate falls back to an empty
         * community id and a null title.
         */
        fun createIntent(context: Context, communityId: String, ownerName: String): Intent =
            Intent(context, SellingCollectionCardListActivity::class.java).apply {
                putExtra(KEY_COMMUNITY_ID, communityId)
                putExtra(KEY_OWNER_NAME, ownerName)
            }
    }

    private lateinit var binding: ActivitySellingCollectionCardListBinding
    private lateinit var viewModel: SellingCollectionCardListViewModel
    private var sortFilterItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val communityId = intent.getStringExtra(KEY_COMMUNITY_ID).orEmpty()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selling_collection_card_list)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra(KEY_OWNER_NAME)
        // The factory is used only when no view model survives for this activity, so the community
        // id is read once per view-model lifetime.
        viewModel = ViewModelProvider(this, SellingCollectionCardListViewModelFactory(application, communityId))
            .get(SellingCollectionCardListViewModel::class.java)
        // Needed for the layout's LiveData bindings to update.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        val adapter = SellingCollectionCardAdapter(viewModel, this)
        val layoutManager = GridLayoutManager(this, 2)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
        // With 2 columns and 32 px, the left cell gets left 0 and right 16 and the right cell gets
        // left 16 and right 0, so the middle gap is 32; every row after the first gets 32 on top.
        binding.list.addItemDecoration(GridSpacingDecoration(32))
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires on every scroll event once the last visible position reaches the
                // second-to-last item: with 20 items, at position 18 or 19. The call is made again
                // on each scroll while the end stays in view.
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 2) {
                    viewModel.loadPurchasableCollectionCardIfNeeded()
                }
            }
        })

        viewModel.items.observe(this) { items ->
            adapter.submitList(items)
            // The empty-state container shows for both a null and an empty list.
            binding.noCardContainer.visibility = if (items.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.onProgress.observe(this) { if (it == true) showLoading() else dismissLoading() }
        viewModel.toCardDetail.observe(this) { item ->
            item?.let { startActivity(SellingCollectionCardDetailActivity.createIntent(this, it)) }
        }
        viewModel.toCardSaleCancellation.observe(this) { item ->
            item?.let { startActivity(CollectionCardSaleCancellationActivity.createIntent(this, it)) }
        }
        viewModel.showSortFilterDialog.observe(this) { data ->
            data ?: return@observe
            // On OK the chosen conditions are first stored in the view model, then a load with
            // them starts.
            CollectionCardSortFilterDialogFragment.newInstance(data).also { dialog ->
                dialog.onClickOk = {
                    viewModel.onCompleteSortFilter(it)
                    viewModel.loadPurchasableCollectionCard(it)
                }
            }.show(supportFragmentManager, "CollectionCardSortFilterDialogFragment")
        }
        viewModel.updateSortFilterIcon.observe(this) { changed ->
            sortFilterItem?.setIcon(if (changed) R.drawable.ic_sort_filter_active else R.drawable.ic_sort_filter)
        }
        // Initial load; it runs again on every onCreate, including after a configuration change.
        viewModel.reloadPurchasableCollectionCard()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sort_filter_collection_card, menu)
        sortFilterItem = menu.findItem(R.id.sort_filter)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow just finishes this activity rather than navigating to a parent.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        if (item.itemId == R.id.sort_filter) {
            viewModel.onClickSortFilter()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
