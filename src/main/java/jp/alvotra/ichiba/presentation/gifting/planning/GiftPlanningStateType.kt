/*
 * Loading phases of the planning screen; toEnd maps each start phase to its end phase, and an end
 * phase to null.
 */
package jp.alvotra.ichiba.presentation.gifting.planning

enum class GiftPlanningStateType {
    INIT_LOAD_START,
    INIT_LOAD_END,
    RELOAD_START,
    RELOAD_END;

    fun toEnd(): GiftPlanningStateType? {
        return when (this) {
            INIT_LOAD_START -> INIT_LOAD_END
            RELOAD_START -> RELOAD_END
            else -> null
        }
    }
}
