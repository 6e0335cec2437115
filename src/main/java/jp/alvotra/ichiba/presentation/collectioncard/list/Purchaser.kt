/*
 * Serializable purchaser holding only an optional name, built for each card variable.
 */
package jp.alvotra.ichiba.presentation.collectioncard.list

import java.io.Serializable

data class Purchaser(
    val name: String?,
): Serializable
