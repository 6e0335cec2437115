/*
 * Sub-screen activity launched with an intent that carries an owner name and a URL. onCreate sets
 * a back toolbar and shows the referral title as its label, with the owner name as the sub-label.
 */
package jp.alvotra.ichiba.presentation.referral

import android.content.Context
import android.content.Intent
import android.os.Bundle

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.presentation.sub.SubActivity

import timber.log.Timber

/**
 * 紹介画面の Activity
 */
class ReferralActivity : SubActivity() {
    companion object {
        /**
         * 起動用 Intent を生成
         */
        fun createIntent(
            context: Context,
            ownerName: String,
            url: String,
        ): Intent {
            Timber.d("START")
            return Intent(context, ReferralActivity::class.java).apply {
                putExtra(KEY_OWNER_NAME, ownerName)
                // The URL key is a bare literal rather than a constant, so any reader must use
                // "url" exactly.
                putExtra("url", url)
            }
        }

        private const val KEY_OWNER_NAME = "owner_name"
    }

    /**
     * Resolved on first use in onCreate, once the intent is available; a missing extra throws
     * IllegalStateException with the message "no data".
     */
    private val ownerName by lazy {
        intent.getStringExtra(KEY_OWNER_NAME) ?: error("no data")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(false)
        setBackToolbar()
        // Clearing the action bar title leaves the label area as the only visible heading.
        supportActionBar?.title = null
        setToolbarLabelArea(true)
        setLabelName(IchibaApplication.appContext.getString(R.string.referral_title))
        setLabelSubName(ownerName)
    }
}
