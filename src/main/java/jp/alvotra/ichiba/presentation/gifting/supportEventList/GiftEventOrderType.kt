/*
 * Holds a display text and its value; serializable for Intent extras.
 */
package jp.alvotra.ichiba.presentation.gifting.supportEventList

import java.io.Serializable

data class GiftEventOrderType (
    val text: String,
    val value: String
): Serializable
