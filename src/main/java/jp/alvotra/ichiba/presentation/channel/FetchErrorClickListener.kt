package jp.alvotra.ichiba.presentation.channel

import android.content.DialogInterface

/**
 * OK on the fetch error dialog of ReloadCommunityChannelCommentsRunnable: closes the screen.
 */
class FetchErrorClickListener(private val runnable: ReloadCommunityChannelCommentsRunnable) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        TalkListBaseActivity.FinishOnClickListener(runnable.activity).onClick(dialog, which)
    }
}
