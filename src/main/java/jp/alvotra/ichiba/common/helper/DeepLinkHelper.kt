package jp.alvotra.ichiba.common.helper

/**
 * State of a deep link being opened: a link to the notifications suppresses the automatic
 * important / popup notification dialogs once, so they don't cover the linked page.
 */
object DeepLinkHelper {
    var suppressCheckingImportantNotification = false
    var suppressCheckingPopupNotification = false
}
