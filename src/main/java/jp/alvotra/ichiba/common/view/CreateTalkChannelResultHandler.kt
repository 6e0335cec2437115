/*
 * Handles the result of creating a talk channel in the same way as the feed handler. Loading is
 * dismissed, and an error shows its message. A null error instead posts a refresh that rebuilds
 * the options menu.
 */
package jp.alvotra.ichiba.common.view

import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragment

class CreateTalkChannelResultHandler (private val listener: CreateTalkChannelAction) :
    (AlvotraError?) -> Unit {
    override fun invoke(e: AlvotraError?) {
        listener.activity.dismissLoading()
        if (e != null) listener.activity.showMessage(e.message)
        else listener.activity.handler.post(object : Runnable {
            override fun run() {
                listener.activity.invalidateOptionsMenu()
                // Hidden fragments, or ones of other types, are left untouched, so only the
                // visible owner profile pager reloads its pages.
                listener.activity.supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment.isVisible && fragment is OwnerProfileFragment) fragment.getViewPager()?.adapter?.notifyDataSetChanged()
                }
            }
        })
    }
}
