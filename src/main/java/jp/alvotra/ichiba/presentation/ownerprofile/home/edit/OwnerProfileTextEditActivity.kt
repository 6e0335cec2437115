/*
 * A one-field text editor screen. Callers build its Intent with createIntent, and onCreate shows
 * the title, hint and starting text from those extras. Leaving by the back action or the toolbar
 * up arrow returns RESULT_OK with the current text under EDITED_TEXT. No path cancels, so the
 * caller receives text even when it is unchanged.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.view.BaseActivity

class OwnerProfileTextEditActivity : BaseActivity() {

    /**
     * Read lazily from the intent at first use in onCreate; a missing title throws
     * IllegalStateException.
     */
    private val toolbarTitle: String by lazy {
        intent.getStringExtra(KEY_TITLE) ?: error("title must not be null.")
    }
    private val hintResId: Int by lazy {
        intent.getIntExtra(KEY_HINT, 0)
    }
    /**
     * Like the title, a missing starting text fails fast with IllegalStateException.
     */
    private val initialText: String by lazy {
        intent.getStringExtra(INITIAL_TEXT) ?: error("text must not be null.")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_owner_profile_text_edit)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = toolbarTitle
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<EditText>(R.id.edit_owner_profile_text).apply {
            setText(initialText)
            setHint(hintResId)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow is routed through onBackPressed so both exits deliver the edited text.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        val editedText = findViewById<EditText>(R.id.edit_owner_profile_text).text.toString()
        // The result is written into the launching intent itself, so the returned intent still
        // carries the title, hint and initial text extras.
        intent.putExtra(EDITED_TEXT, editedText)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {

        private const val KEY_TITLE = "title"
        private const val KEY_HINT = "hint"
        /**
         * These two keys are public so callers can read the starting and edited text; the title
         * and hint keys are private because only createIntent writes them.
         */
        const val INITIAL_TEXT = "initial_text"
        const val EDITED_TEXT = "edited_text"

        fun createIntent(
            context: Context,
            title: String,
            @StringRes hintResId: Int,
            text: String
        ): Intent {
            val intent = Intent(context, OwnerProfileTextEditActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_HINT, hintResId)
            intent.putExtra(INITIAL_TEXT, text)
            return intent
        }
    }
}
