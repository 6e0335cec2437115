/*
 * On click, opens instagramUrl externally through the home fragment's presenter; a null presenter
 * ignores it.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home

import android.view.View

internal class InstagramLinkClickListener(private val reload: ReloadCallback, val instagramUrl: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        reload.homeFragment.presenter?.startExternalBrowser(instagramUrl)
    }
}
