/*
 * Carries one collection card's names, image, variables, audio and video data as an immutable
 * value that Java serialization can write.
 */
package jp.alvotra.ichiba.presentation.collectioncard

import java.io.Serializable
import jp.alvotra.ichiba.presentation.collectioncard.list.CardContent
import jp.alvotra.ichiba.presentation.collectioncard.list.CardVariable

/**
 * Nothing ties withAudios or withVideos to the audios or videos lists, so a flag may be true while
 * its list is null.
 */
data class CardItem(
    val cardName: String,
    val userName: String,
    val image: String?,
    val thumbnailImage: String?,
    val cardVariables: List<CardVariable>?,
    val version: String?,
    val audios: List<CardContent>?,
    val videos: List<CardContent>?,
    val withAudios: Boolean,
    val withVideos: Boolean,
    val collectionCardSetId: String?,
    val ownerName: String,
    val communityId: String?
): Serializable
