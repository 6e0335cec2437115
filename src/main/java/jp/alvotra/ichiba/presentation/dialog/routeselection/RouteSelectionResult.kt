package jp.alvotra.ichiba.presentation.dialog.routeselection

/**
 * 支援してほしい、ダイアログComponentの、Result(リスナー)から流れる結果を表す
 */
open class RouteSelectionResult(
    open val actionType: RouteSelectionActionType,
    open val ownerName : String,
    open val buttonVisible: RouteSelectionButtonVisible
)
