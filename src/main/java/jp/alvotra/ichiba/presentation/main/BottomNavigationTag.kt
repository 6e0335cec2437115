/*
 * Maps each bottom navigation tab between a string tag and the resource id of its menu item.
 */
package jp.alvotra.ichiba.presentation.main

import jp.alvotra.ichiba.R

enum class BottomNavigationTag(val value: String) {
    TALK("navigation_talk"),
    FEED("navigation_feed"),
    CHART("navigation_chart"),
    SEARCH("navigation_search"),
    ACCOUNT("navigation_account");

    companion object {

        /**
         * Scans all entries in order and returns null for an unknown string. For example,
         * getTag("navigation_feed") gives FEED, while getTag("feed") gives null.
         */
        fun getTag(value: String): BottomNavigationTag? {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return null
        }
    }

    /**
     * The when covers every entry, so adding an entry without a branch here fails to compile.
     */
    val resourceId: Int
        get() {
            return when (this) {
                TALK -> R.id.navigation_talk
                FEED -> R.id.navigation_feed
                CHART -> R.id.navigation_chart
                SEARCH -> R.id.navigation_search
                ACCOUNT -> R.id.navigation_account
            }
        }


}
