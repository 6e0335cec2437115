/*
 * Holds the visibility flags for owner cards and user cards as a Serializable value.
 */
package jp.alvotra.ichiba.presentation.collectioncard.community.model

import java.io.Serializable

data class MenuData(val ownerCardsVisibility: Boolean,val userCardsVisibility: Boolean): Serializable
