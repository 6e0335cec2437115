/*
 * Hosts the gifting send screen and sets up a back toolbar labelled with a fixed event title and
 * the owner name taken from the launch intent. Each extra is read lazily, and a missing extra
 * throws IllegalStateException the first time it is accessed. createIntent writes the same keys
 * that these properties read.
 */
package jp.alvotra.ichiba.presentation.gifting.send

import android.content.Context
import android.content.Intent
import android.os.Bundle

import jp.alvotra.ichiba.presentation.sub.SubActivity

import timber.log.Timber

class GiftingSendActivity : SubActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        Timber.d("START:" + javaClass.simpleName)

        setToolbar(false)
        setBackToolbar()
        supportActionBar?.title = null
        setToolbarLabelArea(true)
        setLabelName("応援イベント")
        // Reading ownerName here forces the lazy lookup, so a missing owner_name extra fails
        // during screen creation.
        setLabelSubName(ownerName)
    }


    private val ownerName: String by lazy {
        intent.getStringExtra("owner_name") ?: throw IllegalStateException("no data")
    }

    /**
     * This extra and community_id are not touched in onCreate, so a missing value throws only when
     * it is first read.
     */
    private val communityGiftingId: String by lazy {
        intent.getStringExtra("community_gifting_id") ?: throw IllegalStateException("no data")
    }

    private val communityId: String by lazy {
        intent.getStringExtra("community_id") ?: throw IllegalStateException("no data")
    }


    companion object {

        /**
         * GiftingSendActivity を起動する Intent を作成する
         */
        fun createIntent(
            context: Context,
            ownerName: String,
            communityId: String,
            communityGiftingId: String,
            url: String
        ): Intent {
            Timber.d("START")
            val i: Intent

            // Targets this activity explicitly so the caller's context can start it with the
            // extras below.
            i = Intent(context, GiftingSendActivity::class.java)

            i.putExtra("owner_name", ownerName)
            i.putExtra("community_id", communityId)
            i.putExtra("community_gifting_id", communityGiftingId)
            i.putExtra("url", url)

            return i
        }
    }
}
