package jp.alvotra.ichiba.presentation.channel

import android.content.DialogInterface

/**
 * OK on the timeout dialog of ReloadCommunityChannelCommentsRunnable: loads again from the current
 * cursor.
 */
class TimeoutRetryClickListener(private val runnable: ReloadCommunityChannelCommentsRunnable) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        runnable.activity.reloadView()
    }
}
