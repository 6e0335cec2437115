/*
 * Two kinds of action, followed or bought, for route selection.
 */
package jp.alvotra.ichiba.presentation.dialog.routeselection

enum class RouteSelectionActionType {
    FOLLOWED,
    BOUGHT
}
