/*
 * Shows one community's collection cards in a grid, backed by a ViewModel built from the community
 * ID in the launching intent. onCreate sends an analytics event, then creates the ViewModel, then
 * the adapter that shares it, then binds the layout, and finally subscribes to the ViewModel's
 * LiveData. That order matters because the adapter needs the ViewModel, and setUpView attaches the
 * adapter to the list. ViewModel events toggle the progress overlay, push a card detail fragment,
 * or open a menu dialog that navigates elsewhere. A sale completed on the sale screen triggers a
 * reload.
 */
package jp.alvotra.ichiba.presentation.collectioncard.community.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.ProgressBarActivity
import jp.alvotra.ichiba.databinding.ActivityCommunityCollectionCardBinding
import jp.alvotra.ichiba.presentation.collectioncard.CardItem
import jp.alvotra.ichiba.presentation.collectioncard.detail.CollectionCardDetailFragment
import jp.alvotra.ichiba.presentation.collectioncard.list.GridSpacingDecoration
import jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleActivity
import jp.alvotra.ichiba.presentation.collectioncard.selling.list.SellingCollectionCardListActivity

/**
 * コミュニティ コレクションカード一覧 Activity
 * @param communityId コミュニティID
 * @param ownerId オーナーID
 * @param ownerName オーナー名
 * @param ownerSlug オーナーSlug
 */
class CommunityCollectionCardActivity : ProgressBarActivity(),
        CollectionCardDetailFragment.CollectionCardDetailStateListener {

    companion object {

        /**
         * Request code for the sale screen; onActivityResult checks it before deciding whether to
         * reload the list.
         */
        const val TO_SALE_REQUEST_CODE = 2

        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_OWNER_ID = "owner_id"
        private const val KEY_OWNER_NAME = "owner_name"
        private const val KEY_OWNER_SLUG = "owner_slug"

        /**
         * The first three strings must be present, because the lazy properties below throw when
         * they are missing; only ownerSlug may be null.
         */
        fun createIntent(context: Context, communityId: String, ownerId: String, ownerName: String, ownerSlug: String?): Intent {
            return Intent(context, CommunityCollectionCardActivity::class.java).apply {
                putExtra(KEY_COMMUNITY_ID, communityId)
                putExtra(KEY_OWNER_ID, ownerId)
                putExtra(KEY_OWNER_NAME, ownerName)
                putExtra(KEY_OWNER_SLUG, ownerSlug)
            }
        }
    }

    private lateinit var binding: ActivityCommunityCollectionCardBinding
    private lateinit var cardAdapter: CommunityCollectionCardAdapter
    private lateinit var viewModel: CommunityCollectionCardViewModel

    /**
     * Each value is read on first access. A missing extra throws IllegalArgumentException("no
     * data") at that point rather than at launch.
     */
    val communityId: String by lazy { intent.getStringExtra(KEY_COMMUNITY_ID) ?: throw IllegalArgumentException("no data") }
    val ownerId: String by lazy { intent.getStringExtra(KEY_OWNER_ID) ?: throw IllegalArgumentException("no data") }
    val ownerName: String by lazy { intent.getStringExtra(KEY_OWNER_NAME) ?: throw IllegalArgumentException("no data") }
    /**
     * Only the slug may be absent: createIntent accepts null, and the null is handed on to
     * AlvotraUrl.MARKET.
     */
    val ownerSlug: String? by lazy { intent.getStringExtra(KEY_OWNER_SLUG) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the first access of communityId, so a launch without it fails here, before any
        // view is set up.
        AnalyticsHelper.sendCommunityCollectionCardEventLog(communityId)

        // ViewModel
        val factory = CommunityCollectionCardViewModelFactory(application, communityId)
        // ViewModelProvider returns the same ViewModel for this activity across configuration
        // changes, so the factory's communityId is only used when a new one is created.
        viewModel = ViewModelProvider(this, factory).get(CommunityCollectionCardViewModel::class.java)

        // Adapter
        cardAdapter = CommunityCollectionCardAdapter(viewModel, this)

        setUpView()

        observeEvents()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setUpView() {
        // Setting lifecycleOwner lets LiveData bound in the layout update the views. Setting
        // viewmodel exposes the ViewModel to layout expressions.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_community_collection_card)
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel


        binding.list.adapter = cardAdapter
        binding.list.addItemDecoration(GridSpacingDecoration(32))
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Load the next page once the list reaches the bottom
                if (!recyclerView.canScrollVertically(1)) {
                    // onScrolled keeps firing while the list sits at the bottom, so this can run
                    // many times in a row; the activity does no de-duplication itself.
                    viewModel.loadCommunityCollectionCardIfNeeded()
                }
            }
        })


        // Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This is the first access of ownerName, which throws if the extra was missing.
        supportActionBar?.subtitle = ownerName
    }

    private fun observeEvents() {
        // true shows the loading overlay and false dismisses it.
        viewModel.onProgress.observe(this, {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
        viewModel.toCardDetail.observe(this, { item ->
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // The fragment is added, not replaced, so the list stays underneath. addToBackStack
            // makes Back pop the detail and return to the list.
            fragmentTransaction.add(com.google.android.material.R.id.container, CollectionCardDetailFragment.newInstance(item))
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        })
        viewModel.showMenu.observe(this, { data ->
            val fragment = CommunityCollectionCardMenuDialogFragment.newInstance(data)
            // Both callbacks are assigned each time a new dialog is created. They capture this
            // activity together with the owner fields read from the intent.
            fragment.onClickShowOwnerCards = {
                TransitionHelper.goOwnerProfileActivityMarket(this, communityId, ownerId, ownerName, AlvotraUrl.MARKET(ownerSlug))
            }
            fragment.onClickShowUserCards = {
                val intent = SellingCollectionCardListActivity.createIntent(this, communityId, ownerName)
                fragment.startActivity(intent)
            }
            fragment.show(this.supportFragmentManager, "CommunityCollectionCardMenuDialogFragment")
        })
    }

    /**
     * The detail fragment calls this through CollectionCardDetailStateListener; the call is only
     * forwarded to the ViewModel.
     */
    override fun onOpen() {
        viewModel.onOpenCollectionCardDetail()
    }

    override fun onClose() {
        viewModel.onCloseCollectionCardDetail()
    }

    fun openCollectionCardSaleForResult(cardItem: CardItem) {
        val activityRequestCode = TO_SALE_REQUEST_CODE
        // The result comes back in onActivityResult under TO_SALE_REQUEST_CODE.
        startActivityForResult(CollectionCardSaleActivity.createIntent(this, cardItem), activityRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold. A cancelled result or missing data leaves the list
        // unchanged.
        if (requestCode == TO_SALE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val hasCompleteSale = data.getBooleanExtra("sale_complete", false)
            if (hasCompleteSale) {
                // Reloads with a null argument, and only when the sale screen put "sale_complete"
                // = true in the result.
                viewModel.loadCommunityCollectionCard(null)
            }
        }
    }
}
