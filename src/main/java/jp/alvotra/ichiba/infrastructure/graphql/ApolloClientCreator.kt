package jp.alvotra.ichiba.infrastructure.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.cache.normalized.lru.EvictionPolicy
import com.apollographql.apollo.cache.normalized.lru.LruNormalizedCacheFactory
import com.apollographql.apollo.fetcher.ApolloResponseFetchers
import java.util.concurrent.TimeUnit
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.type.CustomType
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Builds the GraphQL client: `{server_url}graphql`, the stored JWT as `Authorization: Bearer`,
 * and an in-memory normalized cache shared by every client (cleared on logout).
 */
object ApolloClientCreator {
    private const val CACHE_SIZE = 10L * 1024 * 1024

    private val cacheFactory = LruNormalizedCacheFactory(EvictionPolicy.builder().maxSizeBytes(CACHE_SIZE).build())

    private var cachedClient: ApolloClient? = null
    private var networkOnlyClient: ApolloClient? = null

    /** Adds the JWT per request, so a login or logout takes effect on the next call. */
    private val authInterceptor = Interceptor { chain ->
        val jwt = LoginInfoPreferenceHelper.getJwt()
        val request = if (jwt.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header("Authorization", "Bearer $jwt").build()
        chain.proceed(request)
    }

    /** Json values are kept as their JSON text. */
    private val jsonAdapter = object : CustomTypeAdapter<String> {
        override fun decode(value: CustomTypeValue<*>): String =
            if (value is CustomTypeValue.GraphQLString) value.value
            else com.google.gson.Gson().toJson(value.value)

        override fun encode(value: String): CustomTypeValue<*> = CustomTypeValue.GraphQLString(value)
    }

    @JvmStatic
    fun getApolloClient(): ApolloClient = getApolloClient(false)

    /**
     * @param networkOnly true for answers that must come from the server (never the cache);
     * otherwise the server is asked first and the cache answers only when it cannot be reached.
     */
    @JvmStatic
    @Synchronized
    fun getApolloClient(networkOnly: Boolean): ApolloClient {
        val existing = if (networkOnly) networkOnlyClient else cachedClient
        if (existing != null) return existing
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(authInterceptor)
            .build()
        val client = ApolloClient.builder()
            .serverUrl(IchibaApplication.appContext.getString(R.string.server_url) + "graphql")
            .okHttpClient(okHttpClient)
            .normalizedCache(cacheFactory)
            .addCustomTypeAdapter(CustomType.JSON, jsonAdapter)
            .defaultResponseFetcher(if (networkOnly) ApolloResponseFetchers.NETWORK_ONLY else ApolloResponseFetchers.NETWORK_FIRST)
            .build()
        if (networkOnly) networkOnlyClient = client else cachedClient = client
        return client
    }

    /** Drops every cached answer (after logout, so no other user's data is shown). */
    @JvmStatic
    fun clearCache() {
        (cachedClient ?: networkOnlyClient)?.clearNormalizedCache()
    }
}
