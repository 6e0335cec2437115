/*
 * Six visibility flags for route selection buttons, all true by default, and Serializable as one
 * value.
 */
package jp.alvotra.ichiba.presentation.dialog.routeselection

import java.io.Serializable

data class RouteSelectionButtonVisible(
    val buyToken: Boolean = true,
    val checkFeed: Boolean = true,
    val checkTalk: Boolean = true,
    val checkEvent: Boolean = true,
    val checkVote: Boolean = true,
    val checkAvailableGifting: Boolean = true
) : Serializable
