/*
 * Serializable record of one card's sale and ownership details, in which only autoCanceledAt and
 * tradeId can change after construction.
 */
package jp.alvotra.ichiba.presentation.collectioncard.list

import java.io.Serializable

data class CardVariable(
    val issueDate: String?,
    val serialNumber: String?,
    var autoCanceledAt: String?,
    val collectionCardId: String?,
    val comment: String?,
    val price: Int?,
    val purchasedAt: String?,
    val purchaser: Purchaser?,
    val seller: Seller?,
    val sellerProfit: Int?,
    var tradeId: String?
) : Serializable
