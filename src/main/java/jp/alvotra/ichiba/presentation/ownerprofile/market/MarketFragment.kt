package jp.alvotra.ichiba.presentation.ownerprofile.market

import android.os.Bundle
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileWebTabFragment

/**
 * MARKET tab of the owner profile: the site's page shown in the shared web view.
 */
class MarketFragment : OwnerProfileWebTabFragment() {
    companion object {
        private const val KEY_URL = "url"
        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_LOAD_ON_START = "load_url_on_start"

        /** The web view state saved when the activity was stopped on this tab. */
        var savedInstanceStateCache: Bundle? = null

        fun newInstance(url: String?, loadUrlOnStart: Boolean, communityId: String?) = MarketFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_URL, url)
                putBoolean(KEY_LOAD_ON_START, loadUrlOnStart)
                putString(KEY_COMMUNITY_ID, communityId)
            }
        }

        fun clearCache() {
            savedInstanceStateCache = null
        }
    }

    override var isBackToolbar: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity's url is the market page when it opens on MARKET, else the owner's slug.
        val url = arguments?.getString(KEY_URL)
        this.url = if (arguments?.getBoolean(KEY_LOAD_ON_START) == true) url else AlvotraUrl.MARKET(url)
        super.onCreate(savedInstanceState ?: savedInstanceStateCache)
    }
}
