/*
 * Shows the screen for stopping a collection card listing and sends the result back to the screen
 * that opened it. onCreate reads the CardItem from the launching intent, logs an analytics event,
 * then builds the repository and view model, which need that item. It binds the item and the view
 * model to the layout. Three LiveData streams from the view model open dialogs: a confirmation
 * whose positive button starts the cancellation, the completion dialog fragment, and an error
 * alert. Closing the completion dialog calls finishForResult, which returns RESULT_OK with
 * CANCEL_COMPLETE set to true.
 */
package jp.alvotra.ichiba.presentation.collectioncard.sale

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.databinding.ActivityCollectionCardSaleCancellationBinding
import jp.alvotra.ichiba.presentation.collectioncard.CardItem

class CollectionCardSaleCancellationActivity : AppCompatActivity() {

    private lateinit var repository : CollectionCardSaleCancellationRepository
    private lateinit var binding : ActivityCollectionCardSaleCancellationBinding
    private lateinit var item: CardItem
    private lateinit var viewModel: CollectionCardSaleCancellationViewModel

    companion object {
        private const val KEY_ITEM = "item"
        /**
         * Result extra key; finishForResult sets it to true in the intent returned to the caller.
         */
        const val CANCEL_COMPLETE = "cancel_complete"

        /**
         * Puts the CardItem in as a Serializable extra under KEY_ITEM, the key onCreate reads
         * back.
         */
        fun createIntent(context: Context, item: CardItem) =
            Intent(context, CollectionCardSaleCancellationActivity::class.java).apply {
                putExtra(KEY_ITEM, item)
            }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one that is not a CardItem, makes the safe cast yield null and
        // onCreate throws, so the screen only works when opened with an intent built by
        // createIntent.
        item = intent.getSerializableExtra(KEY_ITEM) as? CardItem
            ?: throw NullPointerException("CollectionCardTransactionHistoryItem is null")
        AnalyticsHelper.sendCancelSellingCollectionCardEventLog(item.communityId,item.collectionCardSetId)
        repository = CollectionCardSaleCancellationRepository(this)
        // ViewModelProvider keeps the first view model across configuration changes, so the item
        // and repository given to the factory at first creation stay in use.
        viewModel = ViewModelProvider(this, CollectionCardSaleCancellationViewModelFactory(item, repository)
        ).get(CollectionCardSaleCancellationViewModel::class.java)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_collection_card_sale_cancellation
            )
        setSupportActionBar(binding.toolbar)
        binding.item = item
        binding.viewmodel = viewModel
        // Without a lifecycle owner, LiveData-backed bindings in the layout would not refresh.
        binding.lifecycleOwner= this
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title ="出品停止"
        // Each emission opens a new confirmation with the emitted value in its message; only the
        // positive button starts the cancellation, and the negative button just closes the dialog.
        viewModel.showConfirmationDialog.observe( this ) {
            AlertDialog.Builder(this)
                .setTitle("確認")
                .setMessage("$it"+"の出品を停止しますか？")
                .setPositiveButton("停止する") { dialog, _ ->
                    dialog.dismiss()
                    viewModel.onCancelButtonClicked()
                }
                .setNegativeButton("キャンセル") { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
        // The completion dialog's close action calls finishForResult, which ends this activity.
        viewModel.toCancelDialog.observe(this){ item ->
            CollectionCardSaleCancellationCompleteDialog.newInstance(item).show(supportFragmentManager, null)
        }
        // The alert cannot be dismissed by tapping outside it, only with OK, and the screen stays
        // open afterwards.
        viewModel.showErrorDialog.observe(this){
            AlertDialog.Builder(this)
                .setMessage(it)
                .setCancelable(false)
                .setPositiveButton("OK"){ dialog , _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_help_collection_card, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Finishing without setResult gives the caller RESULT_CANCELED.
                finish()
                true
            }
            R.id.help -> {
                TransitionHelper.startExternalBrowser(
                    this,
                    "https://support.example/hc/ja/articles/11158437563289"
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called by the completion dialog's close action.
     */
    fun finishForResult(){
        val intent = Intent()
        intent.putExtra(CANCEL_COMPLETE, true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
