/*
 * Extends RouteSelectionResult by passing the three base fields to its constructor and adding the
 * community id, owner id and owner slug. As a data class, its equality, hashCode and copy cover
 * all six properties.
 */
package jp.alvotra.ichiba.presentation.main.search

import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionActionType
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionButtonVisible
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionResult

data class SearchRouteSelectionResult(
    override val actionType: RouteSelectionActionType,
    override val ownerName: String,
    override val buttonVisible: RouteSelectionButtonVisible,
    val communityId: String,
    val ownerId: String,
    val ownerSlug: String
) : RouteSelectionResult(actionType, ownerName, buttonVisible)
