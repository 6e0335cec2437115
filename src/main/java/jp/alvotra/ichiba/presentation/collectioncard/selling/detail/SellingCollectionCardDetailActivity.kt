/*
 * Shows one card that is on sale and lets the user buy it with points. The activity reads the
 * CardItem from its launching intent and builds the view model through the factory. It then binds
 * the layout to both and turns the view model's LiveData into a loading indicator, wallet
 * navigation and dialogs. Points are reloaded on every resume. A purchase only starts after the
 * user accepts the confirmation dialog, and success opens the completion dialog.
 */
package jp.alvotra.ichiba.presentation.collectioncard.selling.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.ProgressBarActivity
import jp.alvotra.ichiba.databinding.ActivitySellingCollectionCardDetailBinding
import jp.alvotra.ichiba.presentation.collectioncard.CardItem

/**
 * 販売中カードの購入画面
 */
class SellingCollectionCardDetailActivity : ProgressBarActivity() {

    /**
     * The intent extra key is shared by createIntent and the cardItem property, so this activity
     * must be launched through createIntent.
     */
    companion object {
        private const val KEY_CARD_ITEM = "card_item"

        fun createIntent(context: Context, cardItem: CardItem): Intent {
            return Intent(context, SellingCollectionCardDetailActivity::class.java).apply {
                putExtra(KEY_CARD_ITEM, cardItem)
            }
        }

        /**
         * This key is used in the result extra, where finishForResult sets it to true alongside
         * RESULT_OK.
         */
        const val PURCHASE_COMPLETE = "purchase_complete"
    }

    private lateinit var binding: ActivitySellingCollectionCardDetailBinding
    private lateinit var viewModel: SellingCollectionCardDetailViewModel

    /**
     * The extra is read lazily, on first access in onCreate; a missing extra, or one that is not a
     * CardItem, throws there and stops the screen from opening.
     */
    private val cardItem by lazy {
        intent.getSerializableExtra(KEY_CARD_ITEM) as? CardItem
            ?: throw IllegalArgumentException("no data")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 購入確認のログを記録
        AnalyticsHelper.sendBuyConfirmCollectionCardEventLog(
            cardItem.communityId,
            cardItem.collectionCardSetId
        )

        // A factory is needed because the view model takes the card as a constructor argument;
        // ViewModelProvider returns the same instance after a configuration change, so the card
        // from the first creation is kept.
        viewModel = ViewModelProvider(
            this,
            SellingCollectionCardDetailViewModelFactory(application, cardItem)
        ).get(SellingCollectionCardDetailViewModel::class.java)

        // The view model must exist before setUpView, because the binding is given it and the
        // lateinit field would throw if it were still unset.
        setUpView()
        observeEvents()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume makes the shown points current again after the user returns
        // from the wallet screen.
        viewModel.loadUserOwnPoint()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button finishes without calling setResult, so the caller gets the default
            // canceled result.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Finishes with RESULT_OK and PURCHASE_COMPLETE set to true, which tells the caller that a
     * purchase went through.
     */
    fun finishForResult() {
        val intent = Intent().apply {
            putExtra(PURCHASE_COMPLETE, true)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setUpView() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_selling_collection_card_detail
        )
        binding.apply {
            // A lifecycle owner is required for LiveData expressions in the layout to update the
            // views.
            lifecycleOwner = this@SellingCollectionCardDetailActivity
            item = cardItem
            viewmodel = viewModel
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun observeEvents() {
        viewModel.onProgress.observe(this) {
            if (it) showLoading() else dismissLoading()
        }

        // ポイント追加
        viewModel.toWallet.observe(this) {
            // Only a true value navigates.
            if (it) TransitionHelper.goWallet(this)
        }

        // 購入確認ダイアログ表示
        viewModel.showConfirmationDialog.observe(this) { cardName ->
            AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_confirmation)
                .setMessage(
                    IchibaApplication.appContext.getString(
                        R.string.purchase_confirmation_message,
                        cardName
                    )
                )
                .setPositiveButton(R.string.purchase) { dialog, _ ->
                    dialog.dismiss()
                    // The purchase request is sent only from this positive button; cancelling just
                    // closes the dialog.
                    viewModel.onClickPurchaseConfirmation()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        // エラーダイアログ表示
        viewModel.errorMessage.observe(this) { message ->
            AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.btn_ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        // 購入完了ダイアログ表示
        viewModel.showCompletionDialog.observe(this) { item ->
            CollectionCardPurchaseCompleteDialog.newInstance(item).show(
                supportFragmentManager,
                null
            )
        }
    }
}
