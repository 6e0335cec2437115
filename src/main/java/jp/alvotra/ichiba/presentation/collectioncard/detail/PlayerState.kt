/*
 * Maps an integer player state code to its enum entry, returning STATE_UNKNOWN when no entry's
 * value matches.
 */
package jp.alvotra.ichiba.presentation.collectioncard.detail

enum class PlayerState(val value: Int) {
    STATE_IDLE(1),
    STATE_BUFFERING(2),
    STATE_READY(3),
    STATE_ENDED(4),
    STATE_UNKNOWN(0);

    companion object {
        fun getState(value: Int): PlayerState =
            values().find {
                it.value ==  value
            } ?: STATE_UNKNOWN
    }
}
