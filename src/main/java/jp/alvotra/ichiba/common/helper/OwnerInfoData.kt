/*
 * Carries an owner's id, name, image and community id, plus two flags.
 */
package jp.alvotra.ichiba.common.helper

data class OwnerInfoData(
    val id: String,
    val name: String,
    val image: String,
    val communityId: String,
    val isTokenOwnerCommunity: Boolean,
    val shouldOpenMarket: Boolean
)
