/*
 * Pages through the important notices already held by the activity-scoped
 * ImportantNotificationsViewModel. The list is read once when the view is created, so later
 * changes to that LiveData do not reach an open dialog. The next button moves the pager and
 * updates the "n/total" subtitle together, and dismisses after the last page. The dialog is not
 * cancelable, and every dismissal ends in onDismiss, which asks the host activity to check popup
 * notifications if it is a BaseWithHeaderActivity.
 */
package jp.alvotra.ichiba.presentation.notification.important

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import jp.alvotra.ichiba.common.ImportantNotificationsViewModel
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.common.view.ImportantNotificationsFactoryLambda
import jp.alvotra.ichiba.databinding.FragmentImportantNotificationDialogBinding
import jp.alvotra.ichiba.presentation.notification.adapter.ImportantNotificationFragmentPagerAdapter

/**
 * The user's important notices, one page each, over the main screen. "Next" goes to the following
 * notice and, on the last one, closes the dialog; the popup check follows.
 */
class ImportantNotificationDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentImportantNotificationDialogBinding
    // The activity's view model, which loaded the notices this dialog pages through.
    private val viewModel: ImportantNotificationsViewModel by activityViewModels { ImportantNotificationsFactoryLambda.invoke() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentImportantNotificationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null value becomes an empty list; with zero notices the first tap on next dismisses.
        val notices = viewModel.importantNotifications.value.orEmpty()
        // Back presses and outside touches do not close the dialog.
        isCancelable = false
        binding.viewPager.adapter = ImportantNotificationFragmentPagerAdapter(childFragmentManager, notices)
        showPage(0, notices.size)
        binding.next.setOnClickListener {
            // With 3 notices on index 0, next is 1 and "2/3" is shown; on index 2, next is 3,
            // which is not below 3, so the dialog dismisses.
            val next = binding.viewPager.currentItem + 1
            if (next < notices.size) showPage(next, notices.size) else dismiss()
        }
    }

    /**
     * The position is 0-based and the subtitle is 1-based; they agree only while pages change
     * through this method.
     */
    private fun showPage(position: Int, count: Int) {
        binding.viewPager.currentItem = position
        binding.headerSubtitle.text = "${position + 1}/$count"
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists; a null dialog or window skips it.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Runs for every dismissal, including the one from the last page.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? BaseWithHeaderActivity)?.checkPopupNotifications()
    }

    companion object {
        const val TAG = "ImportantNotificationDialogFragment"
    }
}
