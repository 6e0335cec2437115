/*
 * Lists paired start and end phases for initial load, reload, item deletion and report posting.
 */
package jp.alvotra.ichiba.presentation.gifting.send

enum class GiftStateType {
    INIT_LOAD_START,
    INIT_LOAD_END,
    RELOAD_START,
    RELOAD_END,
    DELETE_ITEM_START,
    DELETE_ITEM_END,
    POST_REPORT_START,
    POST_REPORT_END;

    /**
     * Maps a start phase to its matching end phase, while every end phase maps to null.
     */
    fun toEnd(): GiftStateType? {
        return when (this) {
            INIT_LOAD_START -> INIT_LOAD_END
            RELOAD_START -> RELOAD_END
            DELETE_ITEM_START -> DELETE_ITEM_END
            POST_REPORT_START -> POST_REPORT_END
            else -> null
        }
    }
}
