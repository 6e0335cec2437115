/*
 * Holds the SNS credentials that LoginRepository sends. Provider.value is the provider string
 * written into the mutation.
 */
package jp.alvotra.ichiba.presentation.login

data class SnsLoginProperty(
    val provider: Provider,
    val uid: String,
    val snsAccessToken: String,
    val snsAccessTokenSecret: String
) {
    enum class Provider(val value: String) {
        TWITTER("twitter"),
        FACEBOOK("facebook"),
        LINE("line")
    }

}
