/*
 * Serializable seller with an optional id and name, built for each card variable.
 */
package jp.alvotra.ichiba.presentation.collectioncard.list

import java.io.Serializable

data class Seller(
    val id: String?,
    val name: String?,
): Serializable
