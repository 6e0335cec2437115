/*
 * Hosts the support event detail screen. The caller builds the launch Intent with createIntent,
 * which stores a community id and an event id as extras. onCreate inflates the binding, copies
 * both ids into the public fields and, on first creation only, adds a SupportEventDetailsFragment
 * built from them into main_frame.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.databinding.ActivityGiftingDetailsBinding

class SupportGiftingDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGiftingDetailsBinding
    var communityId: String? = null
    var eventId: String? = null

    companion object{

        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_EVENT_ID = "event_id"

        /**
         * Use this to start the screen, because onCreate reads the extras under these same keys.
         */
        fun createIntent(context: Context, communityId: String, eventId: String):Intent{
            return Intent(context,SupportGiftingDetailActivity::class.java).apply {
                putExtra(KEY_COMMUNITY_ID, communityId)
                putExtra(KEY_EVENT_ID, eventId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGiftingDetailsBinding.inflate(layoutInflater).apply {
            // The lifecycle owner lets LiveData expressions in the layout observe and stay in step
            // with this activity's lifecycle.
            lifecycleOwner = this@SupportGiftingDetailActivity
        }
        setContentView(binding.root)

        // The event id is read only when the community id is present, so if either extra is
        // missing, no fragment is added.
        intent?.getStringExtra(KEY_COMMUNITY_ID)?.let{ communityId ->
            this.communityId = communityId
            intent?.getStringExtra(KEY_EVENT_ID)?.let{ eventId ->
                this.eventId = eventId
                // After recreation, savedInstanceState is non-null and the fragment manager
                // restores the fragment itself, so adding it again would stack a duplicate.
                if (savedInstanceState == null) communityId.let { c -> eventId.let{ e ->
                    supportFragmentManager.beginTransaction()
                        .add(R.id.main_frame, SupportEventDetailsFragment.newInstance(c, "", e), "SupportEventDetailsFragment")
                        .commit()
                    }
                }
            }
        }
    }
}
