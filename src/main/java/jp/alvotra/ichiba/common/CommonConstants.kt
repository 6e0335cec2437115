/*
 * Holds shared constants: host lists grouped as external and service domains, a list of URLs under
 * FINISH_LIST, an intent key, and numeric channel and notice codes.
 */
package jp.alvotra.ichiba.common

import android.net.Uri

class CommonConstants {

    companion object {
        const val DOMAIN_ALVOTRA = "marketplace.example"
        const val DOMAIN_TWITTER = "twitter.com"
        private const val DOMAIN_TWITTER_API = "api.twitter.com"
        private const val DOMAIN_FACEBOOK = "www.facebook.com"
        private const val FINISH_URL_TWITTER_AUTHORIZE = "https://api.twitter.com/oauth/authorize"

        /**
         * Uri.parse(...).host reduces each URL to its bare host, such as
         * "support.marketplace.example". This is evaluated once, when the companion object
         * initializes.
         */
        val EXTERNAL_DOMAIN_LIST = arrayOf(
            DOMAIN_TWITTER,
            DOMAIN_FACEBOOK,
            Uri.parse("https://support.marketplace.example").host
        )

        val DOMAIN_LIST = arrayOf(
            DOMAIN_ALVOTRA,
            Uri.parse("https://marketplace.example").host,
            Uri.parse("https://ios-api.marketplace.example").host,
            DOMAIN_TWITTER_API,
            Uri.parse("https://accounts.marketplace.example").host,
            Uri.parse("https://market.example").host,
            Uri.parse("https://alvotra.example").host
        )

        val FINISH_LIST = arrayOf(
            FINISH_URL_TWITTER_AUTHORIZE
        )

        const val KEY_URL = "key_url"

        //Channel
        const val TALK_CHANNEL = 0
        /**
         * The feed channel is 2, alongside talk channel 0.
         */
        const val FEED_CHANNEL = 2

        const val NOTICE_FROM_OWNER = 1
    }
}
