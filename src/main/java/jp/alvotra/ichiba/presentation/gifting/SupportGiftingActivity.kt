/*
 * Opens the support event list for one community. createIntent puts a required community id and an
 * optional owner name into the intent's extras, and onCreate reads them back with the same keys.
 * onCreate then inflates the data-bound layout and adds SupportEventListFragment into main_frame.
 * If the community id extra is missing, no fragment is added and both fields stay null.
 */
package jp.alvotra.ichiba.presentation.gifting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.databinding.ActivitySupportGiftingBinding
import jp.alvotra.ichiba.presentation.gifting.supportEventList.SupportEventListFragment

class SupportGiftingActivity: AppCompatActivity() {
    private lateinit var binding: ActivitySupportGiftingBinding
    var communityId: String? = null
    var ownerName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySupportGiftingBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this

        setContentView(binding.root)

        intent?.let {
            it.getStringExtra(KEY_COMMUNITY_ID)?.let { communityId ->
                this.communityId = communityId
                // The owner name is read only when a community id is present, so it may still be
                // null while communityId is set.
                ownerName = intent.getStringExtra(KEY_OWNER_NAME)

                // On recreation, savedInstanceState is non-null and the fragment manager restores
                // the fragment it already holds, so adding it again would stack a second copy in
                // main_frame.
                communityId.takeIf { savedInstanceState == null }?.let {
                    supportFragmentManager.beginTransaction()
                        .add(
                            R.id.main_frame,
                            SupportEventListFragment.newInstance(communityId, ownerName),
                            "SupportEventListFragment"
                        )
                        .commit()
                }

            }
        }
    }

    companion object {
        /**
         * createIntent and onCreate must use the same keys, so renaming one key breaks the
         * handoff.
         */
        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_OWNER_NAME = "owner_name"

        fun createIntent(
            context: Context,
            communityId: String,
            ownerName: String?

        ): Intent {
            return Intent(context, SupportGiftingActivity::class.java).apply {
                putExtra(KEY_COMMUNITY_ID, communityId)
                putExtra(KEY_OWNER_NAME, ownerName)

            }
        }
    }
}
