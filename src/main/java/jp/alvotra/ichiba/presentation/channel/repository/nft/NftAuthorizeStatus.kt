package jp.alvotra.ichiba.presentation.channel.repository.nft

/** The `status` values of the NFT consent flow, as the server writes them. */
enum class NftAuthorizeStatus(val status: String) {
    PRE_AUTHORIZATION("pre_authorization"),
    POST("post"),
    CANCEL("cancel"),
    ERROR("error")
}
