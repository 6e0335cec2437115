/*
 * Shows a sale confirmation screen for the single card passed in the launching intent. onCreate
 * reads the card, logs an analytics event, and builds the repository and the view model factory in
 * that order. It then binds the layout and observes the view model's LiveData events. Those events
 * hide the keyboard, ask for confirmation, open the completion dialog, show errors and keep the
 * price field's cursor in place. A confirmed sale goes back to the view model through
 * onSellButtonClicked. finishForResult reports success to the caller as RESULT_OK with
 * SALE_COMPLETE set to true.
 */
package jp.alvotra.ichiba.presentation.collectioncard.sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.databinding.ActivityCollectionCardSaleBinding
import jp.alvotra.ichiba.presentation.collectioncard.CardItem

class CollectionCardSaleActivity : AppCompatActivity() {

    companion object {

        /**
         * Extra key shared by createIntent and onCreate; both sides must use it for the card to
         * arrive.
         */
        private const val KEY_ITEM = "item"

        /**
         * Boolean result extra that finishForResult sets to true so the launching screen can tell
         * that a sale finished.
         */
        const val SALE_COMPLETE = "sale_complete"

        /**
         * Only supported way to launch the screen, since onCreate throws when the card extra is
         * absent.
         */
        fun createIntent(context: Context, item: CardItem): Intent {
            return Intent(context, CollectionCardSaleActivity::class.java)
                .apply {
                    putExtra(KEY_ITEM, item)
                }
        }
    }

    private lateinit var repository: CollectionCardSaleRepository

    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CollectionCardSaleViewModel

    private lateinit var binding: ActivityCollectionCardSaleBinding

    private lateinit var item: CardItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra, or one that is not a CardItem, ends in a NullPointerException before
        // any analytics or UI setup runs.
        item = intent.getSerializableExtra(KEY_ITEM) as? CardItem
            ?: throw NullPointerException("CardItem is null")
        // 出品画面表示イベント
        AnalyticsHelper.sendSellCollectionCardEventLog(
            item.communityId,
            item.collectionCardSetId,
        )
        // リポジトリー
        repository = CollectionCardSaleRepository(this)

        // ViewModelFactory
        val factory = CollectionCardSaleViewModelFactory(item, repository)
        // ViewModelインスタンス取得
        viewModel =
            ViewModelProvider(this, factory).get(CollectionCardSaleViewModel::class.java)
        // DataBinding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection_card_sale)
        // ツールバー
        setSupportActionBar(binding.toolbar)

        binding.item = item
        binding.viewmodel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.lifecycleOwner = this

        // 戻るボタン出す
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "出品確認"

        // イベントリスナー設定
        // キーボード非表示
        viewModel.closeKeyboard.observe(this) {
            // Only a true value hides the keyboard; false emissions are ignored.
            if (it) {
                closeKeyboard()
            }
        }
        viewModel.showConfirmationDialog.observe(this) {
            // The emitted value is placed into the confirmation question.
            AlertDialog.Builder(this)
                .setTitle("確認")
                .setMessage("${it}を出品しますか？")
                .setPositiveButton("出品する") { dialog, _ ->
                    dialog.dismiss()
                    // The sale runs only from the positive button; cancelling just dismisses, and
                    // nothing is sent.
                    viewModel.onSellButtonClicked()
                }
                .setNegativeButton("キャンセル") { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
        viewModel.toCompleteDialog.observe(this) {
            val dialog = CollectionCardSaleCompleteDialog.newInstance(it)
            // Shown with a null tag, so nothing here looks the dialog up later.
            dialog.show(supportFragmentManager, null)
        }
        viewModel.showErrorDialog.observe(this) {
            // Not cancelable, so the user must press OK to dismiss the error.
            AlertDialog.Builder(this)
                .setMessage(it)
                .setCancelable(false)
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
        // Keeps the cursor after the formatted price, within the field's text (an emptied field
        // reads as 0). Values above 999999 are measured as 999999, e.g. 1234567 gives "999,999",
        // length 7. Grouping follows the default locale.
        viewModel.sellingPriceLocal.observe(this) {
            // Rebinding the lambda parameter keeps the clamped value under the same name for the
            // lines below.
            @Suppress("NAME_SHADOWING")
            val it = if (it > 999999) 999999 else it
            val length = "%,d".format(it).length
            binding.sellingPrice.setSelection(minOf(length, binding.sellingPrice.length()))
        }
    }

    private fun closeKeyboard() {
        (IchibaApplication.appContext.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    fun finishForResult() {
        // Stores RESULT_OK with the completion flag before finish, so the caller receives it in
        // its activity result.
        Intent()
            .apply {
                putExtra(SALE_COMPLETE, true)
            }
            .let { intent ->
                setResult(RESULT_OK, intent)
            }
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help_collection_card, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.help -> {
                TransitionHelper.startExternalBrowser(
                    this,
                    "https://support.card-market.example/hc/ja/articles/11158437563289"
                )
                true
            }
            // The up arrow was enabled in onCreate; it finishes without calling setResult, so the
            // caller gets the default RESULT_CANCELED.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
