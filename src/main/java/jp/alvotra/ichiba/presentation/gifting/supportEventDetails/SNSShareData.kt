package jp.alvotra.ichiba.presentation.gifting.supportEventDetails

import java.io.Serializable

/**
 * リポートのsns共有データ
 *
 */
data class SNSShareData(
    val shareUrl: String,
    val shareText: String,
) : Serializable
