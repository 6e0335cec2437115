/*
 * Holds the authorization request parameters read from an optional external URI, using the same
 * fallbacks as the consent screen. It also offers a static check of whether a URL is the NFT
 * authorization dynamic link. The fields are filled once in the constructor, and when the URI is
 * null they stay unassigned, so reading one throws UninitializedPropertyAccessException.
 */
package jp.alvotra.ichiba.presentation.nft

import android.net.Uri
import jp.alvotra.ichiba.common.DynamicLinks
import timber.log.Timber

class NftUtils(private val externalUri: Uri?) {

    lateinit var nftClientId: String
    lateinit var nftDefaultRedirectUri: String
    lateinit var nftScope: String
    lateinit var nftState: String
    private lateinit var nftResponseType: String
    private lateinit var nftResponseMode: String
    private lateinit var nftCodeChallenge: String
    private lateinit var nftCodeChallengeMethod: String
    private lateinit var nftNonce: String

    init {
        try{
            initNftParams(externalUri)
        } catch (e: Exception) {
        }
    }

    private fun initNftParams(
        externalUri: Uri?
    ){
        try {
            // A null URI skips every assignment, so the lateinit fields are only readable when a
            // URI was given.
            externalUri?.let {
                nftClientId = it.getQueryParameter("client_id") ?: ""
                nftDefaultRedirectUri = it.getQueryParameter("redirect_uri") ?: "https://nft.marketplace.example/oauth/callback"
                nftScope = it.getQueryParameter("scope") ?: "openid,email,profile"
                nftState =  it.getQueryParameter("state") ?: ""
                nftResponseType = "code"
                nftResponseMode = "form_post"
                nftCodeChallenge = it.getQueryParameter("code_challenge") ?: ""
                nftCodeChallengeMethod = it.getQueryParameter("code_challenge_method") ?: "S256"
                nftNonce =  it.getQueryParameter("nonce") ?: ""
            }
        } catch(e: Exception){
            Timber.d(e)
        }
    }

    companion object {
        fun isNftDyanamicLink(url: String): Boolean{
            Timber.d("START:url:"+url)
            // A plain substring match, so the path counts wherever it appears in the url,
            // including inside its query.
            return url.contains(DynamicLinks.DynamicLinksPath.NFT_HOME_AUTHORIZATION.path)
        }
    }
}
