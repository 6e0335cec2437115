package jp.alvotra.ichiba.presentation.channel

import android.content.DialogInterface

/**
 * OK on the "already deleted" dialog: marks the channel deleted, so the dialog is not shown again,
 * and closes the screen.
 */
class DeletedChannelClickListener(private val runnable: ReloadCommunityChannelCommentsRunnable) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        runnable.activity.isDeletedChannel = true
        TalkListBaseActivity.FinishOnClickListener(runnable.activity).onClick(dialog, which)
    }
}
