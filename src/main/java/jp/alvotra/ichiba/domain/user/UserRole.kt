package jp.alvotra.ichiba.domain.user

/**
 * A user's role in a community, in rank order (OWNER highest). [roleId] is the server's
 * permissionRoleMapMasterId; anything unknown or absent is a GUEST (so is 6, the scope that admits everyone).
 */
enum class UserRole(val roleId: Int?) {
    OWNER(2),
    MANAGER(3),
    LEADER(4),
    SUPPORTER(5),
    FOLLOWER(7),
    GUEST(null);

    companion object {
        @JvmStatic
        fun getUserRole(roleId: Int?): UserRole = values().firstOrNull { it.roleId != null && it.roleId == roleId } ?: GUEST
    }
}
