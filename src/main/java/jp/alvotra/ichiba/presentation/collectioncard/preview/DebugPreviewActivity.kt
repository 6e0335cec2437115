/*
 * Shows a preview of one collection card set on a screen with a toolbar and an up button. The set
 * id arrives as an intent extra built by createIntent. onCreate passes that id to the view model
 * through a factory, then observes two LiveData values: a progress flag that shows or hides the
 * loading indicator, and a preview item that is wrapped in a detail fragment once it is non-null.
 */
package jp.alvotra.ichiba.presentation.collectioncard.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.view.ProgressBarActivity
import jp.alvotra.ichiba.databinding.ActivityDebugPreviewBinding
import jp.alvotra.ichiba.presentation.collectioncard.detail.CollectionCardDetailFragment

class DebugPreviewActivity : ProgressBarActivity() {
    private lateinit var binding: ActivityDebugPreviewBinding
    /**
     * Read lazily because the intent is only available once the activity exists. The first read
     * happens in onCreate. A missing extra gives null, and the view model then loads nothing.
     */
    private val setId by lazy { intent.getStringExtra(KEY_COLLECTION_CARD_SET_ID) }
    private lateinit var viewModel: DebugPreviewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_debug_preview)
        // ViewModelProvider returns the same view model across configuration changes, so the load
        // started in its init runs once per screen rather than once per rotation.
        viewModel = ViewModelProvider(
            this, DebugPreviewViewModelFactory(application, setId)
        ).get(DebugPreviewViewModel::class.java)

        setSupportActionBar(binding.toolbar)
        binding.viewmodel = viewModel
        // Setting lifecycleOwner lets the layout's binding expressions observe the view model's
        // LiveData.
        binding.lifecycleOwner = this
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "プレビュー"
        viewModel.onProgress.observe(this) { b ->
            if (b) showLoading() else dismissLoading()
        }

        // A null value means the load failed or returned no card, and no fragment is added. A
        // non-null value adds one detail fragment and one back-stack entry unless one is already shown.
        viewModel.previewItem.observe(this) {
            // After a rotation the restored fragment is already in the container when the retained
            // value is re-delivered, so this check stops a second detail fragment from being
            // stacked.
            if (it != null && supportFragmentManager.findFragmentById(com.google.android.material.R.id.container) == null) {
                val fragment = CollectionCardDetailFragment.newInstance(it)
                supportFragmentManager.beginTransaction().apply {
                    add(com.google.android.material.R.id.container, fragment)
                    // With the fragment on the back stack, the first Back press pops it and leaves
                    // the empty activity behind.
                    addToBackStack(null)
                }.commit()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up finishes the activity directly instead of popping the fragment first.
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }


    companion object {
        private const val KEY_COLLECTION_CARD_SET_ID =
            "collection_card_set_id"

        /**
         * Keeps the extra key private by building the launch intent here.
         */
        fun createIntent(context: Context, cardSetId: String): Intent =
            Intent(context, DebugPreviewActivity::class.java).putExtra(
                KEY_COLLECTION_CARD_SET_ID,
                cardSetId
            )
    }
}
