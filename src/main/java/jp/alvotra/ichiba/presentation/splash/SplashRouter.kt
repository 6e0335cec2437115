/*
 * Opens MainActivity from the splash activity. Every method logs a debug line and then starts
 * MainActivity on one bottom-navigation tab, except goFeed, which passes either no tab or a URL.
 * No method here finishes the current activity.
 */
package jp.alvotra.ichiba.presentation.splash

import android.app.Activity

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.presentation.main.MainActivity

import timber.log.Timber

class SplashRouter(val activity: Activity) : SplashContracts.Router {
    override fun goTalk() {
        Timber.d("START")
        MainActivity.startMainActivity(activity, R.id.navigation_talk)
    }

    override fun goFeed(url: String?) {
        Timber.d("START")
        if (url.isNullOrEmpty()) {
            MainActivity.startMainActivity(activity)
        } else {
            // A path starting with "/" gets the fixed site origin put in front of it, so "/item/1"
            // becomes that origin plus "/item/1". Any other value is passed on unchanged.
            val fullUrl = if (url.startsWith("/")) "https://marketplace.example$url" else url
            MainActivity.startMainActivity(activity, url = fullUrl)
        }
    }

    override fun goFeedUpdate() {
        Timber.d("START")
        MainActivity.startMainActivity(activity, R.id.navigation_feed)
    }

    override fun goChart() {
        Timber.d("START")
        MainActivity.startMainActivity(activity, R.id.navigation_chart)
    }

    override fun goSearch() {
        Timber.d("START")
        MainActivity.startMainActivity(activity, R.id.navigation_search)
    }

    override fun goAccount() {
        Timber.d("START")
        MainActivity.startMainActivity(activity, R.id.navigation_account)
    }

}
