/*
 * Maps integer gift type codes to named gift types, with UNKNOWN as the fallback.
 */
package jp.alvotra.ichiba.presentation.giftbox

import timber.log.Timber

enum class GiftType(val value: Int) {
  NONE(0),
  TUTORIAL(1),
  BENEFIT(2),
  MISSION(3),
  REWARD(4),
  PREMIUM(5),
  MANAGEMENT(6),
  COMMUNITY_BONUS(7),
  TOKEN_GIFT(8),
  REFERRED_USER(9),
  REFERRING_USER(10),
  COLLECTION_CARD(11),
  RETURN(12),
  GIFT_CODE(13),

  UNKNOWN(-1);

  companion object {
    fun getGiftType(value: Int?): GiftType {
      // A null or unmatched code, such as 14, logs a debug message and returns UNKNOWN rather than
      // throwing.
      return GiftType.values().firstOrNull { value != null && it.value == value }
        ?: UNKNOWN.also { Timber.d("invalid gift type: $value") }
    }
  }
}
