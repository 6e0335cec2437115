/*
 * Hosts a ReportDetailsFragment for an event id and report id passed as intent extras. Callers
 * build the intent with createIntent, and onCreate reads the extras back under the same keys. The
 * fragment is added only on a fresh start.
 */
package jp.alvotra.ichiba.presentation.gifting.reportDetails

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.databinding.ActivitySupportGiftingBinding

class SupportGiftingReportActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySupportGiftingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupportGiftingBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        // If either extra is missing, onCreate returns after inflating the layout, so the frame
        // stays empty and the ids stay null or half set.
        eventId = intent?.getStringExtra(KEY_EVENT_ID) ?: return
        reportId = intent?.getStringExtra(KEY_REPORT_ID) ?: return
        // A saved state means recreation, where the fragment manager restores the fragment, so
        // adding it again would stack a second one.
        if (savedInstanceState != null) return

        supportFragmentManager.beginTransaction()
            .add(R.id.main_frame, ReportDetailsFragment.newInstance(eventId ?: return, reportId ?: return, ""), "ReportDetailsFragment")
            .commit()
    }

    companion object {
        private const val KEY_EVENT_ID = "event_id"
        private const val KEY_REPORT_ID = "report_id"

        fun createIntent(context: Context, eventId: String, reportId: String): Intent {
            val intent = Intent(context, SupportGiftingReportActivity::class.java)
            intent.putExtra(KEY_EVENT_ID, eventId)
            intent.putExtra(KEY_REPORT_ID, reportId)
            return intent
        }
    }

    /**
     * Set from the intent in onCreate, and null before that.
     */
    var eventId: String? = null
    var reportId: String? = null
}
