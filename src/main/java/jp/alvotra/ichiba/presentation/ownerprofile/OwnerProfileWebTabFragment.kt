package jp.alvotra.ichiba.presentation.ownerprofile

import android.os.Bundle
import android.view.View
import jp.alvotra.ichiba.common.view.BaseWebViewFragment

/** A web tab of the owner profile (MARKET, EVENT, VOTE): it loads its page itself when the pager makes it. */
abstract class OwnerProfileWebTabFragment : BaseWebViewFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (webview?.url == null) loadUrlWithAutoLogin()
    }
}
