/*
 * Models navigation list entries as a closed hierarchy, so a `when` over NavigationData can cover
 * every case without an else branch. Talk and feed channels share an id, name, visibility, type
 * and unread count, alongside gifting, collection-card and header entries.
 */
package jp.alvotra.ichiba.common.adapter

sealed class NavigationData {

    sealed class ChannelData: NavigationData() {
        data class TalkData(
            override val id: String,
            override val name: String,
            override val isViewable: Boolean,
            override val channelType: Int,
            override var unreadCount: Int = 0,
            val permissionScope: Int?,
            val isTokenOwnerCommunity: Boolean,
            val isMarketOpen: Boolean,
            ): ChannelData()


        data class FeedData(
            override val id: String,
            override val name: String,
            override val isViewable: Boolean,
            override val channelType: Int,
            override var unreadCount: Int = 0,
            val requiredToken: Int?,
            ): ChannelData()

        abstract val id: String
        abstract val name: String
        abstract val isViewable: Boolean
        abstract val channelType: Int
        /**
         * This is a var, so an existing object's unread count can be changed in place; both
         * channel kinds default it to 0.
         */
        abstract var unreadCount: Int
    }

    data class GiftingData(val name: String, var unreadCount: Int): NavigationData()

    data class CollectionCardData(val type: Type, val name: String): NavigationData() {
        enum class Type {
            COMMUNITY, SELLING
        }
    }

    /**
     * creatableChannel and onClickButton have defaults, so a header needs only an icon and a
     * title.
     */
    data class HeaderData(
        val iconResId: Int,
        val title: String,
        val creatableChannel: Boolean = false,
        val onClickButton: (() -> Unit)? = null
    ): NavigationData()
}
