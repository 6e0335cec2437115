// A stand-in for the app's backend: the GraphQL resolvers of the 81 operations over the in-memory Store.
package jp.alvotra.ichiba.stub.server;

import graphql.schema.DataFetchingEnvironment;
import jp.alvotra.ichiba.stub.server.Gql.Ctx;
import jp.alvotra.ichiba.stub.server.Gql.Fail;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static jp.alvotra.ichiba.stub.server.Store.bool;
import static jp.alvotra.ichiba.stub.server.Store.num;
import static jp.alvotra.ichiba.stub.server.Store.str;

/**
 * Resolvers. Roles (permissionRoleMapMasterId): 2 owner, 3 manager, 4 leader, 5 supporter, 7 follower;
 * no membership = guest (null). A channel's scope is the lowest role it admits; 6 (or none) admits everyone,
 * visitors too. Channel types: 1 owner notification feed, 2 feed, 3 talk.
 */
final class Api {
    static final int OWNER = 2, MANAGER = 3, LEADER = 4, SUPPORTER = 5, FOLLOWER = 7, ALL = 6;
    static final BigInteger WEI = BigInteger.TEN.pow(18);
    /** A comment stays editable this long after it was posted. */
    static final long EDIT_WINDOW_SECONDS = 24 * 3600;
    /** A trade's time in a community's trading log, in this machine's zone as the app reads it. */
    static final Pattern TRADE_TIME = Pattern.compile("\"datetime_f\": ?\"([^\"]+)\"");
    static final DateTimeFormatter LOG_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store s;
    private final Map<String, Gql.Resolver> r;

    private Api(Store store, Gql gql) {
        this.s = store;
        this.r = gql == null ? null : gql.resolvers;
    }

    static void install(Store store, Gql gql) {
        Api a = new Api(store, gql);
        a.queries();
        a.records();
        a.mutations();
    }

    // ------------------------------------------------------------------ helpers

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    /** An argument, looked up directly and then inside an input object argument. */
    static Object arg(DataFetchingEnvironment e, String name) {
        if (e.getArguments().get(name) != null) return e.getArguments().get(name);
        for (Object v : e.getArguments().values()) if (v instanceof Map<?, ?> m && m.get(name) != null) return m.get(name);
        return null;
    }

    static boolean has(DataFetchingEnvironment e, String name) {
        if (e.getArguments().containsKey(name)) return true;
        for (Object v : e.getArguments().values()) if (v instanceof Map<?, ?> m && m.containsKey(name)) return true;
        return false;
    }

    static Map<String, Object> src(DataFetchingEnvironment e) {
        return map(e.getSource());
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> result(boolean ok) {
        return obj("result", ok);
    }

    private Map<String, Object> need(String table, Object id, String code) {
        Map<String, Object> rec = s.get(table, id);
        if (rec == null) throw new Fail(code, table + " " + id + " not found");
        return rec;
    }

    private Map<String, Object> membership(Object userId, Object communityId) {
        if (userId == null || communityId == null) return null;
        for (Map<String, Object> m : s.table("memberships"))
            if (str(userId).equals(m.get("userId")) && str(communityId).equals(m.get("communityId"))) return m;
        return null;
    }

    private Integer role(Object userId, Object communityId) {
        Map<String, Object> m = membership(userId, communityId);
        return m == null ? null : (int) num(m.get("role"));
    }

    private boolean isStaff(Object userId, Object communityId) {
        Integer role = role(userId, communityId);
        return role != null && role <= MANAGER;
    }

    static boolean isStaffOf(Store store, Object userId, Object communityId) {
        synchronized (store) {
            return new Api(store, null).isStaff(userId, communityId);
        }
    }

    /** The role names members read, in the app's language (it compares them with its own "follower" text). */
    static final Map<String, String> ROLE_LABEL = Map.of("guest", "ゲスト", "owner", "オーナー", "manager", "マネージャー",
            "leader", "リーダー", "supporter", "サポーター", "follower", "フォロワー");

    static String roleName(Integer role) {
        if (role == null) return "guest";
        return switch (role) {
            case OWNER -> "owner";
            case MANAGER -> "manager";
            case LEADER -> "leader";
            case SUPPORTER -> "supporter";
            default -> "follower";
        };
    }

    static BigInteger wei(Object o) {
        try {
            return o == null ? BigInteger.ZERO : new BigDecimal(str(o)).toBigInteger();
        } catch (NumberFormatException e) {
            return BigInteger.ZERO;
        }
    }

    static String html(Object body) {
        if (body == null) return "";
        return str(body).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
    }

    static List<Map<String, Object>> newest(List<Map<String, Object>> l, String field) {
        List<Map<String, Object>> out = new ArrayList<>(l);
        out.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get(field)), Comparator.nullsFirst(Comparator.naturalOrder())).reversed());
        return out;
    }

    private Map<String, Object> communityOfChannel(Map<String, Object> ch) {
        return ch == null ? null : s.get("communities", ch.get("communityId"));
    }

    private Map<String, Object> channelOf(Map<String, Object> comment) {
        return s.get("channels", comment.get("channelId"));
    }

    private Map<String, Object> me(Ctx c) {
        Map<String, Object> u = s.get("users", c.requireUser());
        if (u == null) throw new Fail("1000009", "user does not exist");
        return u;
    }

    private void readInfo(String userId, Object infoId) {
        if (s.where("infoReads", x -> userId.equals(x.get("userId")) && infoId.equals(x.get("infoId"))).isEmpty())
            s.insert("infoReads", obj("userId", userId, "infoId", infoId));
    }

    private String cid(DataFetchingEnvironment e) {
        Object v = e.getArgument("communityId");
        if (v == null && e.getSource() instanceof Map<?, ?> m) v = m.get("_cid");
        if (v == null) v = e.getVariables().get("communityId");
        return str(v);
    }

    // ------------------------------------------------------------------ root queries

    private void queries() {
        r.put("Query.community", (e, c) -> s.get("communities", e.getArgument("communityId")));
        r.put("Query.user", (e, c) -> {
            Object userId = e.getArgument("userId");
            Object slug = e.getArgument("slug");
            Map<String, Object> u;
            if (userId != null && !str(userId).isEmpty()) u = s.get("users", userId);
            else if (slug != null && !str(slug).isEmpty()) u = s.first("users", "slug", slug);
            else return c.userId == null && !c.badToken ? null : me(c); // a visitor (no token) is nobody
            if (u == null || bool(u.get("withdrawn"))) throw new Fail("1000009", "user does not exist");
            return u;
        });
        r.put("Query.promotions", (e, c) -> s.where("promotions", "communityId", e.getArgument("communityId")));
        r.put("Query.youtubeVideoUrl", (e, c) -> {
            String url = str(e.getArgument("videoUrl"));
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:v=|youtu\\.be/|embed/)([\\w-]{6,})").matcher(url);
            return obj("videoUrl", url, "videoEmbedUrl", m.find() ? "https://www.youtube.com/embed/" + m.group(1) : null);
        });
        r.put("Query.communities", (e, c) -> {
            String filter = e.getArgument("filter") == null ? "all" : str(e.getArgument("filter"));
            return s.where("communities", x -> ((List<?>) x.getOrDefault("filters", List.of())).contains(filter)).stream()
                    .sorted(Comparator.comparing(x -> -num(x.get("score")))).collect(Collectors.toList());
        });
        r.put("Query.categories", (e, c) -> s.table("categories"));
        r.put("Query.category", (e, c) -> {
            // A slug, or the id that the app's category list sends in its place.
            Map<String, Object> bySlug = s.first("categories", "slug", e.getArgument("slug"));
            return bySlug != null ? bySlug : s.get("categories", e.getArgument("slug"));
        });
        r.put("Query.users", (e, c) -> {
            String word = e.getArgument("word") == null ? "" : str(e.getArgument("word")).toLowerCase();
            return s.where("users", u -> u.get("communityId") != null && (str(u.get("name")).toLowerCase().contains(word)
                    || str(u.get("slug")).toLowerCase().contains(word) || str(u.get("job")).toLowerCase().contains(word)));
        });
        r.put("Query.notifications", (e, c) -> newest(s.where("notifications", "userId", c.requireUser()), "updatedAt"));
        r.put("Query.infos", (e, c) -> {
            Object popup = e.getArgument("popup");
            return newest(s.where("infos", i -> popup == null || bool(popup) == bool(i.get("popup"))), "createdAt");
        });
        r.put("Query.bannerSettings", (e, c) -> s.table("bannerSettings"));
        r.put("Query.appStatus", (e, c) -> s.table("appStatus").stream().findFirst().orElse(obj("isMaintenance", false)));
        r.put("Query.giftBoxes", (e, c) -> {
            boolean finished = "finished".equals(e.getArgument("filter"));
            String uid = c.requireUser();
            return s.where("giftBoxes", g -> uid.equals(g.get("userId")) && List.of(10L, 20L, 21L).contains(num(g.get("receiveStatus"))) != finished);
        });
        r.put("Query.collectionCard", (e, c) -> obj("_t", "cardRoot", "userId", str(e.getArgument("userId"))));
        r.put("Query.collectionCardPreview", (e, c) -> {
            Map<String, Object> set = s.get("cardSets", e.getArgument("collectionCardSetId"));
            if (set == null) return null;
            return group(set, s.where("cards", "cardSetId", set.get("id")).stream().map(k -> variable(k, null)).toList(), null);
        });
        r.put("Query.communityCollectionCard", (e, c) -> {
            Map<String, Object> com = s.get("communities", e.getArgument("communityId"));
            return com == null ? null : obj("_t", "communityCardRoot", "communityId", com.get("id"), "auctionSellingCards", com.get("auctionSellingCards"));
        });
        r.put("Query.communityChannelComment", (e, c) -> s.get("comments", e.getArgument("commentId")));
        r.put("Query.communitySupporterRank", (e, c) -> s.get("communitySupporterRanks", e.getArgument("communitySupporterRankId")));
        r.put("Query.orderCommunityGiftings", (e, c) -> List.of(obj("text", "新着順", "value", "newest"),
                obj("text", "締め切りが近い順", "value", "due_soon"), obj("text", "支援が多い順", "value", "most_supported")));
        r.put("Query.communityGifting", (e, c) -> s.get("giftings", e.getArgument("id")));
    }

    // ------------------------------------------------------------------ record fields

    private void records() {
        // users
        r.put("users.firebaseCustomToken", (e, c) -> Jwt.issue(str(src(e).get("id"))));
        r.put("users.notificationCount", (e, c) -> (int) s.where("notifications", "userId", src(e).get("id")).stream().filter(n -> bool(n.get("isUnread"))).count());
        r.put("users.giftBoxReceivableCount", (e, c) -> (int) s.where("giftBoxes", "userId", src(e).get("id")).stream().filter(g -> num(g.get("receiveStatus")) == 20).count());
        r.put("users.salableBalance", (e, c) -> {
            Map<String, Object> u = src(e);
            Map<String, Object> m = c.userId == null || u.get("communityId") == null ? null : membership(c.userId, u.get("communityId"));
            return m != null && !c.userId.equals(u.get("id")) ? m.get("userCardBalance") : u.get("salableBalance");
        });
        r.put("users.bancorTradingLog", (e, c) -> {
            Map<String, Object> com = s.get("communities", src(e).get("communityId"));
            return com == null ? null : tradingLogNow(com.get("bancorTradingLog"));
        });
        r.put("users.isFollowing", (e, c) -> membership(src(e).get("id"), e.getArgument("communityId")) != null);
        r.put("users.permissionRoleMapMasterId", (e, c) -> role(src(e).get("id"), cid(e)));
        r.put("users.isLeader", (e, c) -> Objects.equals(role(src(e).get("id"), cid(e)), LEADER));
        r.put("users.isManager", (e, c) -> Objects.equals(role(src(e).get("id"), cid(e)), MANAGER));
        r.put("users.isFan", (e, c) -> Objects.equals(role(src(e).get("id"), cid(e)), SUPPORTER));
        r.put("users.activeScore", (e, c) -> {
            Map<String, Object> m = membership(src(e).get("id"), cid(e));
            return m == null ? 0 : m.get("activeScore");
        });
        r.put("users.managingCommunities", (e, c) -> s.where("memberships", "userId", src(e).get("id")).stream()
                .filter(m -> num(m.get("role")) <= LEADER).map(m -> s.get("communities", m.get("communityId"))).filter(Objects::nonNull).toList());
        r.put("users.userCardBalanceAllHeroCount", (e, c) -> (int) held(src(e)).size());
        r.put("users.userDeviceToken", (e, c) -> s.where("deviceTokens", d -> src(e).get("id").equals(d.get("userId"))
                && str(e.getArgument("deviceToken")).equals(d.get("deviceToken"))).stream().findFirst().orElse(null));
        r.put("users.importantNotifications", (e, c) -> newest(s.where("importantNotifications", "userId", src(e).get("id")), "updatedAt"));
        r.put("users.followingCommunities", (e, c) -> newest(s.where("memberships", "userId", src(e).get("id")), "createdAt"));
        r.put("users.communitiesForChart", (e, c) -> chart(e, src(e)));
        r.put("users.userCardBalanceAllEval", (e, c) -> held(src(e)).stream().map(this::evalOf).reduce(BigInteger.ZERO, BigInteger::add).toString());
        r.put("users.userCardBalanceAllEvalChange", (e, c) -> evalChange(held(src(e))));
        r.put("users.userCardBalancesForChart", (e, c) -> held(src(e)).stream().map(m -> {
            Map<String, Object> com = owner(m);
            String eval = evalOf(m).toString();
            return obj("heroBalance", m.get("userCardBalance"), "evalChange", evalChange(List.of(m)),
                    "evalYen", new BigDecimal(eval).divide(new BigDecimal(WEI)).toPlainString(), "hero", s.get("users", com.get("ownerId")));
        }).toList());
        r.put("users.followingFeedChannels", (e, c) -> newest(s.where("comments", cm -> {
            Map<String, Object> ch = channelOf(cm);
            return cm.get("parentId") == null && ch != null && num(ch.get("channelTypeBeforeTypeCast")) != 3
                    && membership(src(e).get("id"), ch.get("communityId")) != null
                    // a token-limited channel's posts are listed to those short of tokens too: the app shows them locked (isViewable)
                    && (viewable(ch, str(src(e).get("id"))) || num(ch.get("requiredToken")) > 0);
        }), "createdAt"));
        r.put("users.followingTalkChannels", (e, c) -> newest(s.where("channels", ch -> num(ch.get("channelTypeBeforeTypeCast")) == 3
                && membership(src(e).get("id"), ch.get("communityId")) != null), "updatedAt"));
        r.put("users.publicMissions", (e, c) -> s.where("missions", "userId", src(e).get("id")));
        r.put("users.publicRewards", (e, c) -> s.where("rewards", "userId", src(e).get("id")));
        r.put("users.votedTokenVotes", (e, c) -> s.where("votes", v -> ((List<?>) v.getOrDefault("voterIds", List.of())).contains(src(e).get("id"))));
        r.put("votes.votedUserCount", (e, c) -> String.valueOf(((List<?>) src(e).getOrDefault("voterIds", List.of())).size()));

        // categories
        r.put("categories.categoryCommunityCount", (e, c) -> inCategory(src(e)).size());
        r.put("categories.communityCategories", (e, c) -> inCategory(src(e)).stream().map(x -> obj("community", x)).toList());

        // communities
        r.put("communities.isFollowing", (e, c) -> membership(c.userId, src(e).get("id")) != null);
        r.put("communities.creatableChannel", (e, c) -> isStaff(c.userId, src(e).get("id")));
        r.put("communities.editableChannel", (e, c) -> isStaff(c.userId, src(e).get("id")));
        r.put("communities.memberCount", (e, c) -> s.where("memberships", "communityId", src(e).get("id")).size());
        r.put("communities.feeds", (e, c) -> s.where("channels", ch -> src(e).get("id").equals(ch.get("communityId")) && num(ch.get("channelTypeBeforeTypeCast")) != 3));
        r.put("communities.talks", (e, c) -> s.where("channels", ch -> src(e).get("id").equals(ch.get("communityId")) && num(ch.get("channelTypeBeforeTypeCast")) == 3));
        r.put("communities.permissionRoleMapMasterId", (e, c) -> {
            Object uid = e.getArgument("userId");
            return role(uid == null || str(uid).isEmpty() ? c.userId : uid, src(e).get("id"));
        });
        r.put("communities.activityLogComments", (e, c) -> newest(s.where("comments", cm -> {
            Map<String, Object> ch = channelOf(cm);
            return cm.get("parentId") == null && ch != null && src(e).get("id").equals(ch.get("communityId")) && num(ch.get("channelTypeBeforeTypeCast")) != 3;
        }), "createdAt"));
        r.put("communities.communityMembers", (e, c) -> s.where("memberships", "communityId", src(e).get("id")).stream()
                .sorted(Comparator.comparing(m -> -num(m.get("activeScore")))).map(m -> {
                    Map<String, Object> u = new LinkedHashMap<>(s.get("users", m.get("userId")));
                    u.put("_cid", m.get("communityId"));
                    return obj("user", u);
                }).toList());
        r.put("communities.giftingProjects", (e, c) -> s.where("giftingProjects", "communityId", src(e).get("id")));
        r.put("communities.followingInfo", (e, c) -> membership(e.getArgument("userId"), src(e).get("id")));
        r.put("communities.userSupporterRank", (e, c) -> supporterRank(membership(e.getArgument("userId"), src(e).get("id"))));

        // memberships (FollowingCommunity, FollowingInfo)
        r.put("memberships.roleName", (e, c) -> ROLE_LABEL.get(roleName((int) num(src(e).get("role")))));
        r.put("memberships.displayActiveScore", (e, c) -> str(src(e).get("activeScore")));
        r.put("memberships.userSupporterRank", (e, c) -> supporterRank(src(e)));

        // channels
        r.put("channels.isViewable", (e, c) -> viewable(src(e), c.userId));
        r.put("channels.isTokenHolder", (e, c) -> num(src(e).get("requiredToken")) > 0);
        r.put("channels.isPost", (e, c) -> canPost(src(e), c.userId, false));
        r.put("channels.isReply", (e, c) -> canPost(src(e), c.userId, true));
        r.put("channels.isDelete", (e, c) -> isStaff(c.userId, src(e).get("communityId")));
        r.put("channels.isCommentEditable", (e, c) -> commentEditable(src(e), c.userId));
        r.put("channels.isPushEnabled", (e, c) -> c.userId != null && !s.where("channelFollows", f -> c.userId.equals(f.get("userId"))
                && src(e).get("id").equals(f.get("channelId"))).isEmpty());
        r.put("channels.ownerDeliberative", (e, c) -> 0);
        r.put("channels.permissionScopeStr", (e, c) -> scopeStr(src(e).get("permissionScope")));
        r.put("channels.postPermissionScopeStr", (e, c) -> scopeStr(src(e).get("postPermissionScope")));
        r.put("channels.replyPermissionScopeStr", (e, c) -> scopeStr(src(e).get("replyPermissionScope")));

        // comments
        r.put("comments.bodyHtml", (e, c) -> html(src(e).get("body")));
        r.put("comments.commentHtml", (e, c) -> html(src(e).get("body")));
        r.put("comments.cachedVotesUp", (e, c) -> likes(src(e)).size());
        r.put("comments.cachedVotesScore", (e, c) -> likes(src(e)).size());
        r.put("comments.cachedVotesDown", (e, c) -> 0);
        r.put("comments.likeCount", (e, c) -> likes(src(e)).size());
        r.put("comments.communityChannelId", (e, c) -> src(e).get("channelId"));
        r.put("comments.communityChannel", (e, c) -> channelOf(src(e)));
        r.put("comments.imageUrl", (e, c) -> src(e).get("image"));
        r.put("comments.isCommentLike", (e, c) -> c.userId != null && likes(src(e)).stream().anyMatch(l -> c.userId.equals(l.get("userId"))));
        r.put("comments.isEditable", (e, c) -> c.userId != null && c.userId.equals(src(e).get("userId")) && !editableUntil(src(e)).isBefore(ZonedDateTime.now()));
        r.put("comments.replyCount", (e, c) -> s.where("comments", "parentId", src(e).get("id")).size());
        r.put("comments.commenterPermissionRoleMapMasterId", (e, c) -> role(src(e).get("userId"), channelOf(src(e)).get("communityId")));
        r.put("comments.tokenList", (e, c) -> newest(s.where("tokenGifts", "commentId", src(e).get("id")), "createdAt"));
        r.put("comments.likeList", (e, c) -> likes(src(e)));
        r.put("likes.voter", (e, c) -> s.get("users", src(e).get("userId")));
        r.put("giftingLikes.voter", (e, c) -> s.get("users", src(e).get("userId")));
        r.put("tokenGifts.sender", (e, c) -> s.get("users", src(e).get("senderId")));

        // notifications
        r.put("notifications.notificationOptFields", (e, c) -> obj("content", src(e).get("content"), "link", src(e).get("link"), "isUnread", src(e).get("isUnread")));
        r.put("infos.isUnread", (e, c) -> c.userId != null && s.where("infoReads", x -> c.userId.equals(x.get("userId")) && src(e).get("id").equals(x.get("infoId"))).isEmpty());

        // collection cards
        r.put("cardRoot.collectionCardList", (e, c) -> {
            String uid = str(src(e).get("userId"));
            Map<String, List<Map<String, Object>>> bySet = s.where("cards", "ownerId", uid).stream()
                    .collect(Collectors.groupingBy(k -> str(k.get("cardSetId")), LinkedHashMap::new, Collectors.toList()));
            return bySet.entrySet().stream().map(en -> group(s.get("cardSets", en.getKey()),
                    en.getValue().stream().map(k -> variable(k, sellingTrade(k))).toList(), uid)).toList();
        });
        r.put("cardRoot.soldCardList", (e, c) -> tradeGroups(t -> "sold".equals(t.get("status")) && src(e).get("userId").equals(t.get("sellerId")), str(src(e).get("userId"))));
        r.put("cardRoot.purchasedCardList", (e, c) -> tradeGroups(t -> "sold".equals(t.get("status")) && src(e).get("userId").equals(t.get("purchaserId")), str(src(e).get("userId"))));
        r.put("communityCardRoot.collectionCardList", (e, c) -> s.where("cardSets", "communityId", src(e).get("communityId")).stream()
                .map(set -> group(set, s.where("cards", k -> set.get("id").equals(k.get("cardSetId")) && c.userId != null && c.userId.equals(k.get("ownerId")))
                        .stream().map(k -> variable(k, sellingTrade(k))).toList(), c.userId)).toList());
        r.put("communityCardRoot.purchasableCardsList", (e, c) -> {
            Object withAudios = e.getArgument("withAudios");
            Object withVideos = e.getArgument("withVideos");
            List<Map<String, Object>> trades = s.where("trades", t -> {
                if (!"selling".equals(t.get("status"))) return false;
                Map<String, Object> set = s.get("cardSets", s.get("cards", t.get("cardId")).get("cardSetId"));
                return src(e).get("communityId").equals(set.get("communityId"))
                        && (!bool(withAudios) || !((List<?>) set.get("audios")).isEmpty())
                        && (!bool(withVideos) || !((List<?>) set.get("videos")).isEmpty());
            });
            String order = e.getArgument("order") == null ? "newest_selling" : str(e.getArgument("order"));
            trades = switch (order) {
                case "lowest_price" -> trades.stream().sorted(Comparator.comparing(t -> num(t.get("price")))).toList();
                case "highest_price" -> trades.stream().sorted(Comparator.comparing(t -> -num(t.get("price")))).toList();
                default -> newest(trades, "createdAt");
            };
            return trades.stream().map(t -> {
                Map<String, Object> card = s.get("cards", t.get("cardId"));
                return group(s.get("cardSets", card.get("cardSetId")), List.of(variable(card, t)), str(t.get("sellerId")));
            }).toList();
        });

        // gifting
        r.put("giftingProjects.giftings", (e, c) -> {
            List<Map<String, Object>> l = s.where("giftings", "projectId", src(e).get("id"));
            String order = str(e.getArgument("orderType"));
            if ("due_soon".equals(order)) return l.stream().sorted(Comparator.comparing(g -> str(g.get("dueAt")))).toList();
            if ("most_supported".equals(order)) return l.stream().sorted(Comparator.comparing(g -> -tokensSum(g))).toList();
            return newest(l, "createdAt");
        });
        r.put("giftings.giftingTokensSum", (e, c) -> (int) tokensSum(src(e)));
        r.put("giftings.giftingTokensUserCount", (e, c) -> (int) s.where("giftingTokens", "giftingId", src(e).get("id")).stream().map(t -> t.get("userId")).distinct().count());
        r.put("giftings.latestTokensComment", (e, c) -> newest(s.where("giftingTokens", t -> src(e).get("id").equals(t.get("giftingId")) && t.get("commentId") != null), "createdAt")
                .stream().findFirst().map(t -> s.get("giftingComments", t.get("commentId"))).orElse(null));
        r.put("giftings.reports", (e, c) -> newest(s.where("giftingComments", g -> src(e).get("id").equals(g.get("giftingId")) && g.get("parentId") == null
                && (e.getArgument("id") == null || str(e.getArgument("id")).equals(g.get("id")))), "createdAt"));
        r.put("giftings.tokens", (e, c) -> newest(s.where("giftingTokens", "giftingId", src(e).get("id")), "createdAt"));
        r.put("giftingTokens.comment", (e, c) -> s.get("giftingComments", src(e).get("commentId")));
        r.put("giftingComments.bodyHtml", (e, c) -> html(src(e).get("body")));
        r.put("giftingComments.replyCount", (e, c) -> s.where("giftingComments", "parentId", src(e).get("id")).size());
        r.put("giftingComments.likeCount", (e, c) -> s.where("giftingLikes", "commentId", src(e).get("id")).size());
        r.put("giftingComments.isAlreadyLiked", (e, c) -> c.userId != null && s.where("giftingLikes", l -> src(e).get("id").equals(l.get("commentId")) && c.userId.equals(l.get("userId"))).size() > 0);
        r.put("giftingComments.reportingUrl", (e, c) -> {
            Map<String, Object> g = s.get("giftings", src(e).get("giftingId"));
            return "https://market.example/communities/" + (g == null ? "" : g.get("communityId")) + "/giftings/" + src(e).get("giftingId") + "/comments/" + src(e).get("id");
        });
        r.put("giftingComments.replyComments", (e, c) -> s.where("giftingComments", g -> src(e).get("id").equals(g.get("parentId"))
                && (e.getArgument("id") == null || str(e.getArgument("id")).equals(g.get("id")))));
        r.put("giftingComments.likeList", (e, c) -> s.where("giftingLikes", "commentId", src(e).get("id")));

        // supporter ranks
        // Highest rank first, as the app's promotion list reads them.
        r.put("communitySupporterRanks.supporterRanks", (e, c) -> s.where("supporterRanks", "communitySupporterRankId", src(e).get("id")).stream()
                .sorted(Comparator.comparing((Map<String, Object> k) -> new BigInteger(str(k.get("lowerAmount")))).reversed()).toList());
        r.put("supporterRanks.defaultIcon", (e, c) -> src(e).get("icon") == null ? null
                : Base64.getEncoder().encodeToString(str(src(e).get("icon")).getBytes(StandardCharsets.UTF_8)));
        r.put("supporterRanks.prevSupporterRank", (e, c) -> s.get("supporterRanks", src(e).get("prevId")));
    }

    private List<Map<String, Object>> inCategory(Map<String, Object> category) {
        return s.where("communities", x -> ((List<?>) x.getOrDefault("categoryIds", List.of())).contains(category.get("id")));
    }

    private List<Map<String, Object>> likes(Map<String, Object> comment) {
        return s.where("likes", "commentId", comment.get("id"));
    }

    private long tokensSum(Map<String, Object> gifting) {
        return s.where("giftingTokens", "giftingId", gifting.get("id")).stream().mapToLong(t -> num(t.get("amount"))).sum();
    }

    private List<Map<String, Object>> held(Map<String, Object> user) {
        return s.where("memberships", m -> user.get("id").equals(m.get("userId")) && wei(m.get("userCardBalance")).signum() > 0);
    }

    /** The seeded trading log as of now: its times move by whole hours so that its last trade falls in this hour (the chart shows the last 24). */
    private static String tradingLogNow(Object log) {
        if (log == null) return null;
        LocalDateTime last = TRADE_TIME.matcher(str(log)).results().map(t -> LocalDateTime.parse(t.group(1), LOG_TIME)).max(LocalDateTime::compareTo).orElse(null);
        if (last == null) return str(log);
        long hours = ChronoUnit.HOURS.between(last, LocalDateTime.now().truncatedTo(ChronoUnit.HOURS));
        return TRADE_TIME.matcher(str(log)).replaceAll(t -> "\"datetime_f\": \"" + LocalDateTime.parse(t.group(1), LOG_TIME).plusHours(hours).format(LOG_TIME) + "\"");
    }

    private Map<String, Object> owner(Map<String, Object> membership) {
        return s.get("communities", membership.get("communityId"));
    }

    private BigInteger evalOf(Map<String, Object> membership) {
        return wei(membership.get("userCardBalance")).multiply(wei(owner(membership).get("latestCommunityTokenPrice"))).divide(WEI);
    }

    private List<Map<String, Object>> chart(DataFetchingEnvironment e, Map<String, Object> user) {
        boolean following = "following".equals(e.getArgument("filter")) || "following".equals(e.getArgument("filterCommunity"));
        List<Map<String, Object>> l = s.where("communities", x -> !following || membership(user.get("id"), x.get("id")) != null);
        String order = e.getArgument("order") == null ? "active_community_ranking_desc" : str(e.getArgument("order"));
        boolean asc = order.endsWith("_asc");
        Function<Map<String, Object>, BigDecimal> key = switch (order.replaceAll("_(asc|desc)$", "")) {
            case "owner_created_at" -> x -> new BigDecimal(str(Store.parseTime(s.get("users", x.get("ownerId")).get("createdAt")).toEpochSecond()));
            case "owner_volume" -> x -> new BigDecimal(wei(x.get("monthTradeVolume")));
            case "owner_price" -> x -> new BigDecimal(wei(x.get("latestCommunityTokenPrice")));
            case "community_token_price_delta" -> x -> new BigDecimal(wei(x.get("communityTokenPriceDelta")));
            case "market_capitalization" -> x -> new BigDecimal(wei(x.get("marketCapitalization")));
            case "community_member_count" -> x -> BigDecimal.valueOf(s.where("memberships", "communityId", x.get("id")).size());
            default -> x -> BigDecimal.valueOf(-num(x.get("latestActiveCommunityRank")));
        };
        Comparator<Map<String, Object>> cmp = Comparator.comparing(key);
        l.sort(asc ? cmp : cmp.reversed());
        return l.stream().map(x -> obj("community", x)).toList();
    }

    private boolean viewable(Map<String, Object> ch, String userId) {
        Integer role = role(userId, ch.get("communityId"));
        if (role != null && role <= MANAGER) return true;
        if (!admits(ch.get("permissionScope"), role)) return false;
        long required = num(ch.get("requiredToken"));
        if (required <= 0) return true;
        Map<String, Object> m = membership(userId, ch.get("communityId"));
        return m != null && wei(m.get("userCardBalance")).compareTo(BigInteger.valueOf(required).multiply(WEI)) >= 0;
    }

    private boolean canPost(Map<String, Object> ch, String userId, boolean reply) {
        Integer role = role(userId, ch.get("communityId"));
        if (role == null || !viewable(ch, userId)) return false;
        if (!reply && num(ch.get("channelTypeBeforeTypeCast")) == 1) return role <= MANAGER;
        return admits(ch.get(reply ? "replyPermissionScope" : "postPermissionScope"), role);
    }

    private static boolean admits(Object scope, Integer role) {
        return scope == null || num(scope) == ALL || role != null && role <= num(scope);
    }

    /** Staff may edit any comment of a channel that allows it (the app offers 編集 on others' comments then). */
    private boolean commentEditable(Map<String, Object> ch, String userId) {
        return bool(ch.get("isCommentEditable")) && isStaff(userId, ch.get("communityId"));
    }

    static String scopeStr(Object scope) {
        return scope == null || num(scope) == ALL ? null : roleName((int) num(scope));
    }

    /** The change of the held tokens' value: price = the change in yen, priceDelta = percent of the value before it. */
    private Map<String, Object> evalChange(List<Map<String, Object>> held) {
        BigDecimal yen = BigDecimal.ZERO, eval = BigDecimal.ZERO, unit = new BigDecimal(WEI);
        for (Map<String, Object> m : held) {
            yen = yen.add(new BigDecimal(wei(m.get("userCardBalance")).multiply(wei(owner(m).get("communityTokenPriceDelta"))).divide(WEI)).divide(unit));
            eval = eval.add(new BigDecimal(evalOf(m)).divide(unit));
        }
        BigDecimal before = eval.subtract(yen);
        return obj("price", yen.stripTrailingZeros().toPlainString(), "priceDelta", before.signum() == 0 ? "0"
                : yen.multiply(BigDecimal.valueOf(100)).divide(before, 2, java.math.RoundingMode.HALF_UP).toPlainString());
    }

    private Map<String, Object> supporterRank(Map<String, Object> m) {
        if (m == null || m.get("supporterRankId") == null) return null;
        Map<String, Object> rank = s.get("supporterRanks", m.get("supporterRankId"));
        Map<String, Object> next = s.first("supporterRanks", "prevId", rank.get("id"));
        long days = num(m.get("continuityDays"));
        return obj("supporterRank", rank, "nextSupporterRank", next, "continuityDays", days,
                "leftDays", next == null ? 0 : Math.max(0, num(next.get("passedDays")) - days));
    }

    private Map<String, Object> sellingTrade(Map<String, Object> card) {
        return s.where("trades", t -> card.get("id").equals(t.get("cardId")) && "selling".equals(t.get("status"))).stream().findFirst().orElse(null);
    }

    private List<Map<String, Object>> tradeGroups(java.util.function.Predicate<Map<String, Object>> p, String holder) {
        return newest(s.where("trades", p), "purchasedAt").stream().map(t -> {
            Map<String, Object> card = s.get("cards", t.get("cardId"));
            return group(s.get("cardSets", card.get("cardSetId")), List.of(variable(card, t)), holder);
        }).toList();
    }

    private Map<String, Object> variable(Map<String, Object> card, Map<String, Object> trade) {
        Map<String, Object> v = obj("collectionCardId", card.get("id"), "issuedDate", card.get("issuedDate"),
                "serialNumber", card.get("serialNumber"), "comment", card.get("comment"));
        if (trade != null) {
            Map<String, Object> set = s.get("cardSets", card.get("cardSetId"));
            double rate = ((Number) s.get("communities", set.get("communityId")).getOrDefault("commissionRate", 0.0)).doubleValue();
            long price = num(trade.get("price"));
            v.put("tradeId", trade.get("id"));
            v.put("price", price);
            v.put("sellerProfit", Math.round(price * (1 - rate)));
            v.put("comment", trade.get("comment"));
            v.put("autoCanceledAt", trade.get("autoCanceledAt"));
            v.put("purchasedAt", trade.get("purchasedAt"));
            v.put("seller", s.get("users", trade.get("sellerId")));
            v.put("purchaser", s.get("users", trade.get("purchaserId")));
        }
        return v;
    }

    private Map<String, Object> group(Map<String, Object> set, List<Map<String, Object>> variables, String holderId) {
        Map<String, Object> com = s.get("communities", set.get("communityId"));
        Map<String, Object> owner = s.get("users", com.get("ownerId"));
        Map<String, Object> holder = holderId == null ? null : s.get("users", holderId);
        List<?> audios = (List<?>) set.get("audios");
        List<?> videos = (List<?>) set.get("videos");
        return obj("collectionCardSetId", set.get("id"), "communityId", set.get("communityId"), "cardName", set.get("cardName"),
                "image", set.get("image"), "thumbnailImage", set.get("thumbnailImage"), "version", set.get("version"),
                "audios", audios, "videos", videos, "withAudios", !audios.isEmpty(), "withVideos", !videos.isEmpty(),
                "ownerName", owner.get("name"), "userName", holder == null ? "" : holder.get("name"), "cardVariables", variables);
    }

    // ------------------------------------------------------------------ mutations

    private void mutations() {
        // login
        r.put("Mutation.createProvisionalUser", (e, c) -> {
            Map<String, Object> u = s.insert("users", obj("name", arg(e, "name"), "vendorId", arg(e, "vendorId"), "email", "",
                    "provisional", true, "point", 0, "salableBalance", "0", "isAnyLeaderOver", false, "createdAt", Store.now(),
                    "saleStatus", obj("isOnSale", false, "isScheduled", false), "snsLogins", new ArrayList<>(),
                    "immutableUuidForDevice", arg(e, "immutableUuidForDevice")));
            u.put("slug", "guest" + u.get("id"));
            String jwt = Jwt.issue(str(u.get("id")));
            String iv = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            u.put("accessToken", jwt);
            u.put("iv", iv);
            Object communityId = null;
            String conversion = null;
            Object code = arg(e, "referralCode");
            if (code != null && !str(code).isEmpty()) {
                Map<String, Object> referrer = s.first("users", "slug", code);
                if (referrer != null && referrer.get("communityId") != null) {
                    communityId = referrer.get("communityId");
                    follow(str(u.get("id")), communityId);
                    conversion = "success";
                } else {
                    conversion = "invalid_referral_code";
                }
            }
            return obj("accessToken", jwt, "iv", iv, "communityId", communityId, "conversionResult", conversion);
        });
        r.put("Mutation.createSnsLoginToken", (e, c) -> {
            String key = arg(e, "provider") + ":" + arg(e, "uid");
            Map<String, Object> u = s.where("users", x -> ((List<?>) x.getOrDefault("snsLogins", List.of())).contains(key)).stream().findFirst().orElse(null);
            if (u == null) {
                u = s.insert("users", obj("name", arg(e, "provider") + " user", "email", "", "point", 0, "salableBalance", "0",
                        "isAnyLeaderOver", false, "createdAt", Store.now(), "saleStatus", obj("isOnSale", false, "isScheduled", false),
                        "snsLogins", new ArrayList<>(List.of(key))));
                u.put("slug", "user" + u.get("id"));
            }
            if (bool(u.get("withdrawn"))) throw new Fail("2000003", "account suspended");
            return obj("jwt", Jwt.issue(str(u.get("id"))), "isOwner", u.get("communityId") != null);
        });
        r.put("Mutation.addSnsLogin", (e, c) -> {
            Map<String, Object> u = me(c);
            String key = arg(e, "provider") + ":" + arg(e, "uid");
            if (s.where("users", x -> x != u && ((List<?>) x.getOrDefault("snsLogins", List.of())).contains(key)).size() > 0)
                throw new Fail("2000006", "this SNS account is linked to another user");
            @SuppressWarnings("unchecked") List<Object> logins = (List<Object>) u.computeIfAbsent("snsLogins", k -> new ArrayList<>());
            if (!logins.contains(key)) logins.add(key);
            if (arg(e, "email") != null && str(u.get("email")).isEmpty()) u.put("email", arg(e, "email"));
            u.remove("provisional");
            s.touch();
            return obj("jwt", Jwt.issue(str(u.get("id"))), "isOwner", u.get("communityId") != null);
        });

        // Calls hidden in the app's missing ApiHelper; answered once schema.graphqls declares these fields.
        r.put("Mutation.createLoginToken", (e, c) -> {
            Map<String, Object> u = s.where("users", x -> !str(x.get("email")).isEmpty() && str(x.get("email")).equalsIgnoreCase(str(arg(e, "email")))).stream().findFirst().orElse(null);
            if (u == null || !str(u.get("password")).equals(str(arg(e, "password")))) throw new Fail("1000006", "mail address and password do not match");
            if (bool(u.get("withdrawn"))) throw new Fail("2000003", "account suspended");
            String jwt = Jwt.issue(str(u.get("id")));
            return obj("jwt", jwt, "token", jwt, "isNewUser", false, "isOwner", u.get("communityId") != null);
        });
        r.put("Mutation.addEmailLogin", (e, c) -> {
            Map<String, Object> me = c.userId == null && !c.badToken ? null : me(c);
            String mail = str(arg(e, "email"));
            if (mail == null || !mail.matches("[^@\\s]+@[^@\\s]+")) throw new Fail("1000021", "bad mail address");
            if (arg(e, "password") == null || str(arg(e, "password")).length() < 8) throw new Fail("1000023", "bad password");
            Object confirm = arg(e, "passwordConfirmation") != null ? arg(e, "passwordConfirmation") : arg(e, "passwordConfirm");
            if (confirm != null && !confirm.equals(arg(e, "password"))) throw new Fail("1000023", "passwords differ");
            if (s.where("users", x -> x != me && mail.equalsIgnoreCase(str(x.get("email")))).size() > 0) throw new Fail("1000003", "mail address in use");
            Map<String, Object> u = me;
            if (u == null) { // no login: a new member with this e-mail login, as an unknown SNS uid makes one
                u = s.insert("users", obj("name", mail.substring(0, mail.indexOf('@')), "point", 0, "salableBalance", "0", "isAnyLeaderOver", false,
                        "createdAt", Store.now(), "saleStatus", obj("isOnSale", false, "isScheduled", false), "snsLogins", new ArrayList<>(), "provisional", true));
                u.put("slug", "user" + u.get("id"));
            }
            boolean isNew = bool(u.remove("provisional"));
            u.put("email", mail);
            u.put("password", arg(e, "password"));
            s.touch();
            String jwt = Jwt.issue(str(u.get("id")));
            return obj("jwt", jwt, "token", jwt, "isNewUser", isNew, "isOwner", u.get("communityId") != null);
        });
        r.put("Mutation.loginProvisionalUser", (e, c) -> {
            Map<String, Object> u = s.where("users", x -> str(arg(e, "accessToken")).equals(x.get("accessToken"))
                    && (arg(e, "iv") == null || str(arg(e, "iv")).equals(x.get("iv")))).stream().findFirst().orElse(null);
            if (u == null || bool(u.get("withdrawn"))) throw new Fail("1000001", "login failed");
            return obj("jwt", Jwt.issue(str(u.get("id"))));
        });
        r.put("Mutation.deleteUser", (e, c) -> {
            Map<String, Object> u = me(c);
            if (u.get("communityId") != null) throw new Fail("2000900", "owners cannot withdraw");
            u.put("withdrawn", true);
            s.delete("memberships", m -> u.get("id").equals(m.get("userId")));
            return result(true);
        });
        r.put("Mutation.followCommunity", (e, c) -> {
            need("communities", arg(e, "communityId"), "2000001");
            follow(c.requireUser(), arg(e, "communityId"));
            return obj("result", true, "isFollowing", true);
        });
        r.put("Mutation.unfollowCommunity", (e, c) -> {
            String uid = c.requireUser();
            String cid = str(arg(e, "communityId"));
            if (Objects.equals(role(uid, cid), OWNER)) throw new Fail("2000001", "owners cannot unfollow");
            boolean ok = s.delete("memberships", m -> uid.equals(m.get("userId")) && cid.equals(m.get("communityId")));
            return obj("result", ok, "isFollowing", false);
        });
        r.put("Mutation.receiveGiftBox", (e, c) -> {
            Map<String, Object> u = me(c);
            Object id = arg(e, "giftBoxId") != null ? arg(e, "giftBoxId") : arg(e, "id");
            Map<String, Object> g = need("giftBoxes", id, "2000001");
            if (!u.get("id").equals(g.get("userId")) || num(g.get("receiveStatus")) != 20) throw new Fail("2000001", "not receivable");
            receive(u, g);
            return result(true);
        });
        r.put("Mutation.receiveAllGiftBoxes", (e, c) -> {
            Map<String, Object> u = me(c);
            s.where("giftBoxes", g -> u.get("id").equals(g.get("userId")) && num(g.get("receiveStatus")) == 20).forEach(g -> receive(u, g));
            return result(true);
        });
        r.put("Mutation.createCommunityChannel", (e, c) -> {
            Map<String, Object> com = need("communities", arg(e, "communityId"), "2000001");
            String uid = c.requireUser();
            if (!isStaff(uid, com.get("id"))) throw new Fail("1000031", "no permission");
            Object attrs = arg(e, "communityChannelAttributes");
            Map<String, Object> a = attrs instanceof Map<?, ?> ? map(attrs) : e.getArguments();
            long required = num(arg(e, "requiredToken"));
            String now = Store.now();
            Map<String, Object> ch = s.insert("channels", obj("communityId", com.get("id"), "createdUserId", uid, "name", a.get("name"),
                    "channelTypeBeforeTypeCast", arg(e, "channelType") == null ? 3L : num(arg(e, "channelType")),
                    "permissionScope", zeroNull(a.get("permissionScope")), "postPermissionScope", zeroNull(a.get("postPermissionScope")),
                    "replyPermissionScope", zeroNull(a.get("replyPermissionScope")), "requiredToken", required > 0 ? required : null,
                    "isCommentEditable", true, "createdAt", now, "updatedAt", now));
            return obj("result", true, "communityChannel", ch, "channel", ch, "feed", ch, "talk", ch);
        });
        r.put("Mutation.receiveAllGiftBox", r.get("Mutation.receiveAllGiftBoxes"));
        r.put("Mutation.createFeed", (e, c) -> {
            Map<String, Object> com = need("communities", arg(e, "communityId"), "2000001");
            String uid = c.requireUser();
            if (!isStaff(uid, com.get("id"))) throw new Fail("1000031", "no permission");
            boolean limited = bool(arg(e, "limitedByToken"));
            if (limited && num(arg(e, "requiredToken")) <= 0) throw new Fail("2000600", "required token not set");
            String now = Store.now();
            return obj("feed", s.insert("channels", obj("communityId", com.get("id"), "createdUserId", uid, "name", arg(e, "name"),
                    "channelTypeBeforeTypeCast", 2L, "requiredToken", limited ? num(arg(e, "requiredToken")) : null,
                    "isCommentEditable", true, "createdAt", now, "updatedAt", now)));
        });
        r.put("Mutation.completeSharedComment", (e, c) -> {
            s.insert("shares", obj("userId", c.requireUser(), "createdAt", Store.now()));
            return result(true);
        });
        r.put("Mutation.readNotification", (e, c) -> {
            String uid = c.requireUser();
            Map<String, Object> n = need("notifications", arg(e, "notificationId"), "2000001");
            if (!uid.equals(n.get("userId"))) throw new Fail("2000001", "notifications " + n.get("id") + " not found");
            n.put("isUnread", false);
            s.touch();
            return result(true);
        });
        r.put("Mutation.readAllNotifications", (e, c) -> {
            s.where("notifications", "userId", c.requireUser()).forEach(n -> n.put("isUnread", false));
            s.touch();
            return result(true);
        });
        r.put("Mutation.readInfo", (e, c) -> {
            readInfo(c.requireUser(), need("infos", arg(e, "infoId"), "2000001").get("id"));
            return result(true);
        });
        r.put("Mutation.readAllInfos", (e, c) -> {
            String uid = c.requireUser();
            s.table("infos").stream().map(i -> i.get("id")).toList().forEach(id -> readInfo(uid, id));
            return result(true);
        });

        // profiles and settings
        r.put("Mutation.updateCommunityProfile", (e, c) -> {
            Map<String, Object> com = need("communities", arg(e, "communityId"), "2000001");
            if (!isStaff(c.requireUser(), com.get("id"))) throw new Fail("403", "このコミュニティを編集する権限がありません");
            for (String f : List.of("catchphrase", "aboutMeText", "aboutMeVideo", "wishText", "wishVideo", "dreamText", "dreamVideo",
                    "referralStatus", "tokenGiftAvailable", "bonusSupporterAvailable", "bonusBudgetLimit", "bonusStartDate", "bonusEndDate"))
                if (arg(e, f) != null) com.put(f, arg(e, f));
            if (arg(e, "referralStatus") != null) com.put("referralVisible", "referral".equals(arg(e, "referralStatus")));
            s.touch();
            return obj("community", com);
        });
        r.put("Mutation.updateUserProfile", (e, c) -> {
            Map<String, Object> u = me(c);
            Object slug = arg(e, "slug");
            if (slug != null && s.where("users", x -> x != u && str(slug).equals(x.get("slug"))).size() > 0)
                throw new Fail("1000054", "slug taken");
            if (arg(e, "name") != null && str(arg(e, "name")).isBlank()) throw new Fail("1000020", "bad name");
            for (String f : List.of("name", "slug", "job", "bio")) if (has(e, f)) u.put(f, arg(e, f));
            Object sns = arg(e, "userSnsInfoAttributes");
            if (sns instanceof Map<?, ?> m) {
                Map<String, Object> info = new LinkedHashMap<>(u.get("userSnsInfo") == null ? Map.of() : map(u.get("userSnsInfo")));
                m.forEach((k, v) -> info.put(str(k), v));
                u.put("userSnsInfo", info);
            }
            s.touch();
            return obj("user", u);
        });
        r.put("Mutation.updateUserEmail", (e, c) -> {
            Map<String, Object> u = me(c);
            String mail = str(arg(e, "mailAddress"));
            if (mail == null || !mail.matches("[^@\\s]+@[^@\\s]+") || !mail.equals(arg(e, "emailConfirmation")))
                throw new Fail("1000021", "bad mail address");
            if (s.where("users", x -> x != u && mail.equalsIgnoreCase(str(x.get("email")))).size() > 0)
                throw new Fail("1000040", "mail address in use");
            ZonedDateTime sent = Store.parseTime(u.get("emailTokenSentAt"));
            if (mail.equals(u.get("unauthorizedEmail")) && sent != null && sent.plusMinutes(60).isAfter(ZonedDateTime.now()))
                throw new Fail("1000041", "sent less than 60 minutes ago");
            u.put("unauthorizedEmail", mail);
            u.put("emailToken", UUID.randomUUID().toString());
            u.put("emailTokenSentAt", Store.now());
            u.remove("emailTokenUsed");
            s.touch();
            return result(true);
        });
        r.put("Mutation.authorizeUpdateEmail", (e, c) -> {
            Map<String, Object> u = s.first("users", "emailToken", arg(e, "token"));
            if (u == null) throw new Fail("1000044", "bad access");
            if (c.userId != null && !c.userId.equals(u.get("id"))) throw new Fail("1000045", "other user");
            if (bool(u.get("emailTokenUsed"))) throw new Fail("1000043", "already done");
            if (Store.parseTime(u.get("emailTokenSentAt")).plusHours(24).isBefore(ZonedDateTime.now())) throw new Fail("1000042", "expired");
            u.put("email", u.get("unauthorizedEmail"));
            u.put("unauthorizedEmail", null);
            u.put("emailTokenUsed", true);
            s.touch();
            return result(true);
        });
        r.put("Mutation.createUserDeviceToken", (e, c) -> {
            String uid = c.requireUser();
            s.delete("deviceTokens", d -> str(arg(e, "deviceToken")).equals(d.get("deviceToken")));
            s.insert("deviceTokens", obj("userId", uid, "deviceToken", arg(e, "deviceToken"), "switchLike", bool(arg(e, "switchLike")),
                    "switchReply", bool(arg(e, "switchReply")), "switchOwnerPost", bool(arg(e, "switchOwnerPost")), "switchActivity", bool(arg(e, "switchActivity"))));
            return result(true);
        });
        r.put("Mutation.deleteUserDeviceToken", (e, c) -> {
            String uid = c.requireUser();
            return result(s.delete("deviceTokens", d -> uid.equals(d.get("userId")) && str(arg(e, "deviceToken")).equals(d.get("deviceToken"))));
        });

        // channels and comments
        r.put("Mutation.createChannelComment", (e, c) -> {
            Map<String, Object> u = me(c);
            Map<String, Object> ch = need("channels", arg(e, "communityChannelId"), "2000001");
            Object parentId = arg(e, "parentCommentId");
            if (parentId != null && s.get("comments", parentId) == null) throw new Fail("2000001", "no such comment");
            if (!canPost(ch, str(u.get("id")), parentId != null)) throw new Fail("403", "このチャンネルに投稿する権限がありません");
            if ((arg(e, "body") == null || str(arg(e, "body")).isBlank()) && arg(e, "image") == null) throw new Fail("2000300", "empty comment");
            String now = Store.now();
            Map<String, Object> cm = s.insert("comments", obj("channelId", ch.get("id"), "userId", u.get("id"), "body", arg(e, "body"),
                    "image", arg(e, "image"), "parentId", parentId, "createdAt", now, "updatedAt", now,
                    "isGiftableToken", true, "totalGiftedToken", "0"));
            ch.put("updatedAt", now);
            if (parentId != null) s.get("comments", parentId).put("updatedAt", now);
            return obj("comment", cm);
        });
        r.put("Mutation.deleteChannelComment", (e, c) -> {
            Map<String, Object> cm = need("comments", arg(e, "commentId"), "2000001");
            String uid = c.requireUser();
            if (!uid.equals(cm.get("userId")) && !isStaff(uid, channelOf(cm).get("communityId"))) throw new Fail("403", "削除する権限がありません");
            s.delete("comments", x -> cm.get("id").equals(x.get("id")) || cm.get("id").equals(x.get("parentId")));
            s.delete("likes", l -> cm.get("id").equals(l.get("commentId")));
            return result(true);
        });
        r.put("Mutation.updateCommunityChannelComment", (e, c) -> {
            Map<String, Object> cm = need("comments", arg(e, "commentId"), "2000001");
            String uid = c.requireUser();
            if (!uid.equals(cm.get("userId")) && !commentEditable(channelOf(cm), uid)) throw new Fail("403", "編集する権限がありません");
            if (editableUntil(cm).isBefore(ZonedDateTime.now())) throw new Fail("1000150", "edit window expired");
            cm.put("body", arg(e, "body"));
            cm.put("updatedAt", Store.now());
            s.touch();
            return result(true);
        });
        r.put("Mutation.createCommunityChannelCommentLike", (e, c) -> {
            Map<String, Object> cm = need("comments", arg(e, "commentId"), "2000001");
            String uid = c.requireUser();
            if (likes(cm).stream().noneMatch(l -> uid.equals(l.get("userId")))) s.insert("likes", obj("commentId", cm.get("id"), "userId", uid));
            return result(true);
        });
        r.put("Mutation.deleteCommunityChannelCommentLike", (e, c) -> {
            String uid = c.requireUser();
            return result(s.delete("likes", l -> str(arg(e, "commentId")).equals(l.get("commentId")) && uid.equals(l.get("userId"))));
        });
        r.put("Mutation.createFollowChannel", (e, c) -> {
            String uid = c.requireUser();
            Map<String, Object> ch = need("channels", arg(e, "communityChannelId"), "2000001");
            s.delete("channelFollows", f -> uid.equals(f.get("userId")) && ch.get("id").equals(f.get("channelId")));
            s.insert("channelFollows", obj("userId", uid, "channelId", ch.get("id")));
            return result(true);
        });
        r.put("Mutation.deleteFollowChannel", (e, c) -> {
            String uid = c.requireUser();
            return result(s.delete("channelFollows", f -> uid.equals(f.get("userId")) && str(arg(e, "communityChannelId")).equals(f.get("channelId"))));
        });
        r.put("Mutation.updateFeed", (e, c) -> {
            Map<String, Object> ch = need("channels", arg(e, "communityChannelId"), "2000001");
            if (!isStaff(c.requireUser(), ch.get("communityId"))) throw new Fail("1000031", "no permission");
            boolean limited = bool(arg(e, "limitedByToken"));
            if (limited && num(arg(e, "requiredToken")) <= 0) throw new Fail("2000600", "required token not set");
            ch.put("name", arg(e, "name"));
            if (has(e, "limitedByToken")) ch.put("requiredToken", limited ? num(arg(e, "requiredToken")) : null);
            if (arg(e, "communityChannelAttributes") instanceof Map<?, ?> a) {
                for (String k : List.of("permissionScope", "postPermissionScope", "replyPermissionScope")) ch.put(k, zeroNull(a.get(k)));
            }
            ch.put("updatedAt", Store.now());
            s.touch();
            return obj("feed", ch);
        });
        r.put("Mutation.deleteChannel", (e, c) -> {
            Map<String, Object> ch = need("channels", arg(e, "channelId"), "2000001");
            if (!isStaff(c.requireUser(), ch.get("communityId"))) throw new Fail("1000031", "no permission");
            s.delete("comments", x -> ch.get("id").equals(x.get("channelId")));
            s.delete("channelFollows", x -> ch.get("id").equals(x.get("channelId")));
            return result(s.delete("channels", x -> x == ch));
        });
        r.put("Mutation.updateUserLastVisitedAt", (e, c) -> {
            String uid = c.requireUser();
            Object chId = str(arg(e, "communityChannelId"));
            s.delete("lastVisits", v -> uid.equals(v.get("userId")) && chId.equals(v.get("channelId")));
            s.insert("lastVisits", obj("userId", uid, "channelId", chId, "at", Store.now()));
            return result(true);
        });
        r.put("Mutation.updateCommunityViewedAt", (e, c) -> {
            Map<String, Object> m = membership(c.requireUser(), arg(e, "communityId"));
            if (m != null) m.put("viewedAt", Store.now());
            s.touch();
            return result(m != null);
        });
        r.put("Mutation.createReport", (e, c) -> {
            c.requireUser();
            s.insert("reports", obj("reporterId", arg(e, "reporterId"), "respondentId", arg(e, "respondentId"), "reportUrl", arg(e, "reportUrl"), "createdAt", Store.now()));
            return result(true);
        });
        r.put("Mutation.createActivityGeneralComment", (e, c) -> {
            Map<String, Object> u = me(c);
            Object image = arg(e, "image");
            String url = image == null ? (arg(e, "imageCache") == null ? null : str(arg(e, "imageCache"))) : str(image);
            Map<String, Object> cm = s.insert("activityComments", obj("communityActivityId", arg(e, "communityActivityId"), "userId", u.get("id"),
                    "body", arg(e, "body"), "imageUrl", url, "parentCommentId", arg(e, "parentCommentId"), "createdAt", Store.now()));
            return obj("comment", obj("id", cm.get("id"), "body", cm.get("body"), "bodyHtml", html(cm.get("body")), "commentHtml", html(cm.get("body")), "imageUrl", url));
        });

        // collection cards
        r.put("Mutation.sellCollectionCard", (e, c) -> {
            String uid = c.requireUser();
            Map<String, Object> card = need("cards", arg(e, "collectionCardId"), "2000703");
            if (!uid.equals(card.get("ownerId"))) throw new Fail("2000703", "not owned");
            if (sellingTrade(card) != null) throw new Fail("2000704", "already listed");
            if (card.get("serialNumber") == null) throw new Fail("2000707", "no serial number yet");
            if (num(arg(e, "price")) <= 0) throw new Fail("2000300", "bad price");
            String until = Store.later(7 * 24 * 3600);
            s.insert("trades", obj("cardId", card.get("id"), "sellerId", uid, "price", num(arg(e, "price")), "comment", arg(e, "comment"),
                    "status", "selling", "purchaserId", null, "purchasedAt", null, "autoCanceledAt", until, "createdAt", Store.now()));
            return obj("autoCanceledAt", until);
        });
        r.put("Mutation.cancelSellingCollectionCard", (e, c) -> {
            String uid = c.requireUser();
            Map<String, Object> t = need("trades", arg(e, "tradeId"), "2000705");
            if (!uid.equals(t.get("sellerId"))) throw new Fail("2000703", "not owned");
            if (!"selling".equals(t.get("status"))) throw new Fail("sold".equals(t.get("status")) ? "2000700" : "2000705", "not on sale");
            t.put("status", "cancelled");
            s.touch();
            return result(true);
        });
        r.put("Mutation.purchaseCollectionCard", (e, c) -> {
            Map<String, Object> buyer = me(c);
            Map<String, Object> t = need("trades", arg(e, "tradeId"), "2000705");
            if ("sold".equals(t.get("status"))) throw new Fail("2000700", "sold");
            if (!"selling".equals(t.get("status"))) throw new Fail("2000705", "cancelled");
            if (buyer.get("id").equals(t.get("sellerId"))) throw new Fail("2000706", "own listing");
            long price = num(t.get("price"));
            if (num(buyer.get("point")) < price) throw new Fail("2000701", "points short");
            Map<String, Object> card = s.get("cards", t.get("cardId"));
            Map<String, Object> seller = s.get("users", t.get("sellerId"));
            long profit = (long) variable(card, t).get("sellerProfit");
            buyer.put("point", num(buyer.get("point")) - price);
            seller.put("point", num(seller.get("point")) + profit);
            card.put("ownerId", buyer.get("id"));
            t.put("status", "sold");
            t.put("purchaserId", buyer.get("id"));
            t.put("purchasedAt", Store.now());
            s.touch();
            return result(true);
        });

        // token gifts
        r.put("Mutation.createTokenGift", (e, c) -> {
            Map<String, Object> sender = me(c);
            Map<String, Object> cm = s.get("comments", arg(e, "commentId"));
            BigInteger amount = wei(arg(e, "amount"));
            if (cm == null || amount.signum() <= 0) throw new Fail("2000300", "bad request");
            Map<String, Object> com = communityOfChannel(channelOf(cm));
            if (!"on".equals(com.get("tokenGiftAvailable"))) throw new Fail("2000306", "not available in this community");
            if (sender.get("id").equals(cm.get("userId"))) throw new Fail("2000301", "bad recipient");
            if ("community".equals(arg(e, "fundType"))) {
                if (!isStaff(sender.get("id"), com.get("id"))) throw new Fail("2000300", "bad request");
                Map<String, Object> deposit = map(com.get("communityCardDeposit"));
                BigInteger budget = BigInteger.valueOf(num(deposit.get("budget"))).multiply(WEI);
                if (budget.compareTo(amount) < 0) throw new Fail("2000302", "budget short");
                deposit.put("budget", budget.subtract(amount).divide(WEI).longValue());
            } else {
                Map<String, Object> m = membership(sender.get("id"), com.get("id"));
                if (m == null || wei(m.get("userCardBalance")).compareTo(amount) < 0) throw new Fail("2000303", "balance short");
                m.put("userCardBalance", wei(m.get("userCardBalance")).subtract(amount).toString());
            }
            Map<String, Object> to = membership(cm.get("userId"), com.get("id"));
            if (to == null) to = follow(str(cm.get("userId")), com.get("id"));
            to.put("userCardBalance", wei(to.get("userCardBalance")).add(amount).toString());
            cm.put("totalGiftedToken", wei(cm.get("totalGiftedToken")).add(amount).toString());
            s.insert("tokenGifts", obj("commentId", cm.get("id"), "senderId", sender.get("id"), "amount", amount.toString(),
                    "fundType", arg(e, "fundType"), "createdAt", Store.now()));
            return result(true);
        });

        // gifting
        r.put("Mutation.createCommunityGiftingCommentLike", (e, c) -> {
            String uid = c.requireUser();
            Map<String, Object> cm = need("giftingComments", arg(e, "commentId"), "2000001");
            if (s.where("giftingLikes", l -> cm.get("id").equals(l.get("commentId")) && uid.equals(l.get("userId"))).isEmpty())
                s.insert("giftingLikes", obj("commentId", cm.get("id"), "userId", uid));
            return obj("result", true, "likeCount", s.where("giftingLikes", "commentId", cm.get("id")).size());
        });
        r.put("Mutation.deleteCommunityGiftingCommentLike", (e, c) -> {
            String uid = c.requireUser();
            String id = str(arg(e, "commentId"));
            boolean ok = s.delete("giftingLikes", l -> id.equals(l.get("commentId")) && uid.equals(l.get("userId")));
            return obj("result", ok, "likeCount", s.where("giftingLikes", "commentId", id).size());
        });
        r.put("Mutation.createUserReadCommunityGifting", (e, c) -> {
            String uid = c.requireUser();
            s.insert("giftingReads", obj("userId", uid, "giftingId", arg(e, "communityGiftingId"), "at", Store.now()));
            return result(true);
        });
        r.put("Mutation.createCommunityGiftingComment", (e, c) -> {
            String uid = c.requireUser();
            Map<String, Object> parent = need("giftingComments", arg(e, "communityGiftingCommentId"), "2000001");
            if (str(arg(e, "body")).isBlank()) throw new Fail("2000300", "empty comment");
            s.insert("giftingComments", obj("giftingId", parent.get("giftingId"), "parentId", parent.get("id"), "userId", uid,
                    "body", arg(e, "body"), "image", null, "createdAt", Store.now()));
            return result(true);
        });
        r.put("Mutation.updateCommunityGiftingComment", (e, c) -> {
            Map<String, Object> cm = need("giftingComments", arg(e, "commentId"), "2000001");
            if (!c.requireUser().equals(cm.get("userId"))) throw new Fail("403", "編集する権限がありません");
            cm.put("body", arg(e, "body"));
            s.touch();
            return result(true);
        });
        r.put("Mutation.deleteCommunityGiftingComment", (e, c) -> {
            Map<String, Object> cm = need("giftingComments", arg(e, "commentId"), "2000001");
            String uid = c.requireUser();
            Map<String, Object> g = s.get("giftings", cm.get("giftingId"));
            if (!uid.equals(cm.get("userId")) && !isStaff(uid, g.get("communityId"))) throw new Fail("403", "削除する権限がありません");
            return result(s.delete("giftingComments", x -> x == cm || cm.get("id").equals(x.get("parentId"))));
        });
    }

    static ZonedDateTime editableUntil(Map<String, Object> comment) {
        ZonedDateTime t = Store.parseTime(comment.get("editableLimitTime"));
        return t != null ? t : Store.parseTime(comment.get("createdAt")).plusSeconds(EDIT_WINDOW_SECONDS);
    }

    private static Object zeroNull(Object v) {
        return v == null || num(v) == 0 ? null : num(v);
    }

    private void receive(Map<String, Object> user, Map<String, Object> box) {
        box.put("receiveStatus", 30L);
        if (num(box.get("giftType")) == 1) user.put("point", num(user.get("point")) + num(box.get("amount")));
        s.touch();
    }

    /** Makes the user a follower of the community (no-op if already a member). */
    private Map<String, Object> follow(String userId, Object communityId) {
        Map<String, Object> m = membership(userId, communityId);
        if (m != null) return m;
        return s.insert("memberships", obj("userId", userId, "communityId", str(communityId), "role", FOLLOWER, "activeScore", 0,
                "isInitialSupporter", false, "userCardBalance", "0", "supporterRankId", null, "createdAt", Store.now()));
    }
}
