/*
 * Serializable holder for a card's optional file path.
 */
package jp.alvotra.ichiba.presentation.collectioncard.list

import java.io.Serializable

data class CardContent(
    val filePath: String?
) : Serializable
