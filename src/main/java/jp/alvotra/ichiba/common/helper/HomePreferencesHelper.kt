/*
 * Keeps one CommunitiesQuery.Communities for each search-tab list in memory, under a fixed string
 * key, so a list can show its last loaded page again. Each save/get pair below shares one key, and
 * nothing is written to disk.
 */
package jp.alvotra.ichiba.common.helper

import jp.alvotra.ichiba.api.CommunitiesQuery

/**
 * Last first page of each owner list of the search tab, shown again when a reload fails.
 */
object HomePreferencesHelper {
    /**
     * Lives only as long as the process; every entry is gone once it ends.
     */
    private val cache = HashMap<String, CommunitiesQuery.Communities>()

    /**
     * Saving null removes the entry, so the matching getter returns null again rather than older
     * data.
     */
    private fun save(key: String, data: CommunitiesQuery.Communities?) {
        if (data == null) cache.remove(key) else cache[key] = data
    }

    fun saveAttentionCommunities(data: CommunitiesQuery.Communities?) = save("attention", data)
    fun saveNewestCommunities(data: CommunitiesQuery.Communities?) = save("newest", data)
    fun saveEventCommunities(data: CommunitiesQuery.Communities?) = save("event", data)
    fun saveSupportGiftingCommunities(data: CommunitiesQuery.Communities?) = save("supportGifting", data)
    fun saveVoteCommunities(data: CommunitiesQuery.Communities?) = save("vote", data)
    fun saveRecommendCommunities(data: CommunitiesQuery.Communities?) = save("recommend", data)

    fun getAttentionCommunities(): CommunitiesQuery.Communities? = cache["attention"]
    fun getNewestCommunities(): CommunitiesQuery.Communities? = cache["newest"]
    fun getEventCommunities(): CommunitiesQuery.Communities? = cache["event"]
    fun getSupportGiftingCommunities(): CommunitiesQuery.Communities? = cache["supportGifting"]
    fun getVoteCommunities(): CommunitiesQuery.Communities? = cache["vote"]
    fun getRecommendCommunities(): CommunitiesQuery.Communities? = cache["recommend"]
}
