package jp.alvotra.ichiba.common.view

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows one app-wide circular progress dialog at a time.
 */
class GlobalDialogManager private constructor() {

    companion object {
        private const val TAG_CIRCLE_PROGRESS = "GlobalDialogManager.circleProgress"
        private val INSTANCE = GlobalDialogManager()

        // Both forms are used by callers: `GlobalDialogManager.instance` and `getInstance()`.
        @JvmStatic
        val instance: GlobalDialogManager
            @JvmName("instance") get() = INSTANCE

        @JvmStatic
        fun getInstance(): GlobalDialogManager = INSTANCE
    }

    private var circleProgress: CircleProgressDialog? = null

    fun showCircleProgress(fragmentManager: FragmentManager) {
        if (circleProgress != null || fragmentManager.isStateSaved) return
        val dialog = CircleProgressDialog()
        circleProgress = dialog
        dialog.show(fragmentManager, TAG_CIRCLE_PROGRESS)
    }

    fun dismissCircleProgress() {
        val dialog = circleProgress ?: return
        circleProgress = null
        if (dialog.isAdded) dialog.dismissAllowingStateLoss()
    }

    class CircleProgressDialog : DialogFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A restored instance replaces the one held before recreation.
            if (savedInstanceState != null && INSTANCE.circleProgress != null) {
                INSTANCE.circleProgress = this
            }
        }

        override fun onStart() {
            super.onStart()
            if (INSTANCE.circleProgress !== this) dismissAllowingStateLoss()
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            isCancelable = false
            return Dialog(requireContext()).apply {
                setContentView(ProgressBar(context))
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }
}
