/*
 * Maps integer receive status codes to named statuses.
 */
package jp.alvotra.ichiba.presentation.giftbox

enum class ReceiveStatus (val value: Int) {
  PENDING(10),
  AVAILABLE(20),
  INFORMATION_REQUIRED(21),
  PROCESSING(30),
  RECEIVED(40),
  EXPIRED(99);

  companion object {
    fun getReceiveStatus(value: Int?): ReceiveStatus {
      // Unlike GiftType, a null or unknown code such as 50 throws IllegalArgumentException instead
      // of falling back.
      return ReceiveStatus.values().firstOrNull { value != null && it.value == value }
        ?: throw IllegalArgumentException("invalid receive status: $value")
    }
  }
}
