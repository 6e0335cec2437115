package jp.alvotra.ichiba.presentation.ownerprofile.vote

import android.os.Bundle
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileWebTabFragment

/**
 * VOTE tab of the owner profile: the site's page shown in the shared web view.
 */
class OwnerVoteFragment : OwnerProfileWebTabFragment() {
    companion object {
        private const val KEY_URL = "url"
        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_LOAD_ON_START = "load_url_on_start"

        /** The web view state saved when the activity was stopped on this tab. */
        var savedInstanceStateCache: Bundle? = null

        fun newInstance(communityId: String?) = OwnerVoteFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_COMMUNITY_ID, communityId)
            }
        }

        fun clearCache() {
            savedInstanceStateCache = null
        }
    }

    override var isBackToolbar: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        val communityId = arguments?.getString(KEY_COMMUNITY_ID).orEmpty()
        url = "${getString(R.string.server_url)}communities/$communityId/token_votes"
        super.onCreate(savedInstanceState ?: savedInstanceStateCache)
    }
}
