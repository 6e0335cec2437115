package jp.alvotra.ichiba.domain.community

/**
 * Who may view/post/reply in a channel: the lowest role allowed, as the role id the server sends
 * (postPermissionScope / replyPermissionScope). Unknown or absent values, and 6 (everyone), map to null (no limit).
 */
enum class PermissionScope(val value: Int) {
    MANAGER(3),
    LEADER(4),
    SUPPORTER(5),
    FOLLOWER(7);

    companion object {
        @JvmStatic
        fun getPermissionScope(value: Int?): PermissionScope? = values().firstOrNull { it.value == value }
    }
}
