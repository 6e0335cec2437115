/*
 * Lists the available sort orders, each pairing a key string with three display strings: a sort
 * label and two column titles.
 */
package jp.alvotra.ichiba.presentation.channel.repository

/**
 * The first two entries have no ascending twin; the other ten form five DESC/ASC pairs.
 */
enum class SortType(val sortKey: String, val sortText: String, val mainTitle: String, val subTitle: String) {
    SORT_ACTIVE_COMMUNITY_RANKING_DESC("active_community_ranking_desc", "成長順", "単価", "24時間比"),
    SORT_OWNER_CREATED_AT_DESC("owner_created_at_desc","新着順", "単価", "24時間比"),
    SORT_OWNER_VOLUME_DESC("owner_volume_desc", "出来高順", "出来高(30日間)", "前期間比"),
    /**
     * Within each pair, only sortKey differs, so sortText, mainTitle and subTitle cannot tell the
     * direction apart.
     */
    SORT_OWNER_VOLUME_ASC("owner_volume_asc", "出来高順", "出来高(30日間)", "前期間比"),
    SORT_OWNER_PRICE_DESC("owner_price_desc", "単価順", "単価", "24時間比"),
    SORT_OWNER_PRICE_ASC("owner_price_asc", "単価順", "単価", "24時間比"),
    SORT_TOKEN_PRICE_DELTA_DESC("community_token_price_delta_desc","単価変動順", "単価", "24時間比"),
    SORT_TOKEN_PRICE_DELTA_ASC("community_token_price_delta_asc","単価変動順", "単価", "24時間比"),
    SORT_MARKET_CAPITALIZATION_DESC("market_capitalization_desc", "時価総額順", "時価総額", "30日前比"),
    SORT_MARKET_CAPITALIZATION_ASC("market_capitalization_asc", "時価総額順", "時価総額", "30日前比"),
    SORT_MEMBER_COUNT_DESC("community_member_count_desc", "メンバー数順", "メンバー数", "30日前比"),
    SORT_MEMBER_COUNT_ASC("community_member_count_asc", "メンバー数順", "メンバー数", "30日前比")
}
