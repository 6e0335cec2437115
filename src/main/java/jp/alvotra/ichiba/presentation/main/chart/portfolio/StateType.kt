/*
 * Loading phases of the portfolio list, with a start and an end state for each kind of load, plus
 * a failure state.
 */
package jp.alvotra.ichiba.presentation.main.chart.portfolio

/**
 * ロード状態の状態
 */
enum class StateType {
    INIT_LOAD_START,
    INIT_LOAD_END,
    RELOAD_START,
    RELOAD_END,
    MORE_LOAD_START,
    MORE_LOAD_END,
    LOAD_FAILURE;

    /**
     * 対応する完了状態のENUMに変換します。
     */
    fun toEnd(): StateType? {
        // Maps each start state to its matching end state; every other value returns null.
        return when (this) {
            INIT_LOAD_START -> INIT_LOAD_END
            RELOAD_START -> RELOAD_END
            MORE_LOAD_START -> MORE_LOAD_END
            else -> null
        }
    }
}
