// A stand-in for the app's backend: the Firestore documents the app reads, derived from the Store on each read
// (so they always match GraphQL writes; the Store's version is the firestore-version).
package jp.alvotra.ichiba.stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static jp.alvotra.ichiba.stub.server.Api.obj;
import static jp.alvotra.ichiba.stub.server.Store.num;
import static jp.alvotra.ichiba.stub.server.Store.str;

/**
 * Collections: users, communityChannels, communityChannels/{ch}/communityChannelComments,
 * .../communityChannelComments/{c}/communityChannelChildComments, communityUserRoleMaps (doc id
 * "&lt;userId&gt;_&lt;communityId&gt;"), supporterRanks. Timestamps are {"__timestamp":{seconds,nanos}},
 * document references {"__ref":"collection/docId"}.
 */
final class Firestore {
    private final Store s;

    Firestore(Store s) {
        this.s = s;
    }

    /** Documents of a collection path, or null when the path names no collection. */
    List<Map<String, Object>> collection(String path) {
        String[] p = path.split("/");
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (s) {
            if (p.length == 1) {
                switch (p[0]) {
                    case "users" -> s.table("users").forEach(u -> out.add(doc(path, u.get("id"), user(u))));
                    case "communityChannels" -> s.table("channels").forEach(c -> out.add(doc(path, c.get("id"), channel(c))));
                    case "communityUserRoleMaps" -> s.table("memberships").forEach(m ->
                            out.add(doc(path, m.get("userId") + "_" + m.get("communityId"), roleMap(m))));
                    case "supporterRanks" -> s.table("supporterRanks").forEach(r -> out.add(doc(path, r.get("id"),
                            obj("id", num(r.get("id")), "name", r.get("name"), "icon", r.get("icon"), "iconColor", r.get("iconColor")))));
                    default -> {
                        return null;
                    }
                }
            } else if (p.length == 3 && p[0].equals("communityChannels") && p[2].equals("communityChannelComments")) {
                s.where("comments", c -> p[1].equals(c.get("channelId")) && c.get("parentId") == null)
                        .forEach(c -> out.add(doc(path, c.get("id"), comment(c))));
            } else if (p.length == 5 && p[0].equals("communityChannels") && p[2].equals("communityChannelComments")
                    && p[4].equals("communityChannelChildComments")) {
                s.where("comments", c -> p[1].equals(c.get("channelId")) && p[3].equals(c.get("parentId")))
                        .forEach(c -> out.add(doc(path, c.get("id"), comment(c))));
            } else {
                return null;
            }
        }
        return out;
    }

    /** One document, or null. */
    Map<String, Object> document(String path) {
        int cut = path.lastIndexOf('/');
        List<Map<String, Object>> docs = cut < 0 ? null : collection(path.substring(0, cut));
        if (docs == null) return null;
        String id = path.substring(cut + 1);
        return docs.stream().filter(d -> id.equals(d.get("id"))).findFirst().orElse(null);
    }

    private static Map<String, Object> doc(String collection, Object id, Map<String, Object> data) {
        return obj("id", str(id), "path", collection + "/" + str(id), "data", data);
    }

    static Map<String, Object> ts(Object iso) {
        var t = Store.parseTime(iso);
        if (t == null) return null;
        // The nanos part is always 0, so any sub-second part of the stored time is dropped, unlike
        // a Firestore Timestamp, which keeps nanoseconds.
        return obj("__timestamp", obj("seconds", t.toEpochSecond(), "nanos", 0));
    }

    static Map<String, Object> ref(String path) {
        return obj("__ref", path);
    }

    private static Long id(Object o) {
        return o == null ? null : num(o);
    }

    private Map<String, Object> user(Map<String, Object> u) {
        Map<String, Object> visits = new LinkedHashMap<>();
        s.where("lastVisits", "userId", u.get("id")).forEach(v -> visits.put("communityChannel_" + v.get("channelId"), ts(v.get("at"))));
        return obj("id", id(u.get("id")), "slug", u.get("slug"), "name", u.get("name"), "image", u.get("imageFullPath"),
                "image_user_icon", u.get("imageUserIconFullPath"), "userPageUrl", "https://market.example/users/" + u.get("slug"),
                "lastVisitedAtCommunityChannelKeys", visits, "createdAt", ts(u.get("createdAt")));
    }

    private static Map<String, Object> channel(Map<String, Object> c) {
        return obj("id", id(c.get("id")), "communityId", id(c.get("communityId")), "name", c.get("name"),
                "channelType", id(c.get("channelTypeBeforeTypeCast")), "permissionScope", id(c.get("permissionScope")),
                "postPermissionScope", id(c.get("postPermissionScope")), "replyPermissionScope", id(c.get("replyPermissionScope")),
                "updatedAt", ts(c.get("updatedAt")));
    }

    private Map<String, Object> comment(Map<String, Object> c) {
        Map<String, Object> votes = new LinkedHashMap<>();
        s.where("likes", "commentId", c.get("id")).forEach(l -> votes.put("user_" + l.get("userId"), true));
        return obj("id", id(c.get("id")), "body", c.get("body"), "image", c.get("image"), "community_channel_id", id(c.get("channelId")),
                "parent_id", id(c.get("parentId")), "publishedGeneralUser", true, "publishedSystemUser", true,
                "userRef", ref("users/" + c.get("userId")), "voteKeys", votes, "createdAt", ts(c.get("createdAt")),
                "updatedAt", ts(c.get("updatedAt")), "editableLimitTime", ts(Api.editableUntil(c).format(Store.TIME)),
                "is_giftable_token", Store.bool(c.get("isGiftableToken")), "total_gifted_token", str(c.get("totalGiftedToken")));
    }

    private static Map<String, Object> roleMap(Map<String, Object> m) {
        return obj("userId", id(m.get("userId")), "communityId", id(m.get("communityId")), "permissionRoleMapMasterId", id(m.get("role")),
                "supporterRankRef", m.get("supporterRankId") == null ? null : ref("supporterRanks/" + m.get("supporterRankId")));
    }
}
