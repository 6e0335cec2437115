/*
 * Serializable record of one gift box entry; giftType and receiveStatus hold raw codes for the
 * enum lookups, and only availableAt is non-null.
 */
package jp.alvotra.ichiba.presentation.giftbox.datamodel

import java.io.Serializable

data class GiftboxData(
  val id: String?,
  val userId: String?,
  val giftId: String?,
  val giftType: Int?,
  val giftReceiveType: Int?,
  val receiveStatus: Int?,
  val image: String?,
  val title: String?,
  val condition: String?,
  val description: String?,
  val targetLink: String?,
  val targetLinkText: String?,
  val amount: Int?,
  val availableAt: String
) : Serializable
