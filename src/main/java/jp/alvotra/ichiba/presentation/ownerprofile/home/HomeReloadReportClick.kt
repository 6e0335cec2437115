/*
 * Click listener that shows the fragment's user report menu dialog under a fixed tag. It does
 * nothing unless the fragment is attached to an activity and the dialog exists.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home

import android.view.View

/**
 * ユーザー報告メニュー
 */
internal class HomeReloadReportClick(private val reload: HomeReload) : View.OnClickListener {

    override fun onClick(view: View) {
        reload.fragment.activity?.let {
            reload.fragment.userReportMenuDialog?.show(it.supportFragmentManager, "UserReportMenuDialogFragment")

        }
    }
}
