/*
 * Wraps Apollo GraphQL calls for notifications, announcements and banners. query and mutate
 * enqueue on the client from ApolloClientCreator. They map a response with errors, or a failed
 * call, to an AlvotraError with the get_data_failure text. The callbacks are not moved to the main
 * thread here, so callers post to it themselves. findNotification and findAnnouncement turn the
 * paged callback queries into suspend calls and walk the pages until the id turns up.
 */
package jp.alvotra.ichiba.presentation.notification

import android.content.Context
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.BannerSettingsQuery
import jp.alvotra.ichiba.api.InfosQuery
import jp.alvotra.ichiba.api.NotificationsQuery
import jp.alvotra.ichiba.api.ReadAllInfosMutation
import jp.alvotra.ichiba.api.ReadAllNotificationsMutation
import jp.alvotra.ichiba.api.ReadInfoMutation
import jp.alvotra.ichiba.api.ReadNotificationMutation
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import jp.alvotra.ichiba.presentation.notification.detail.IndividualNotificationDataJsonAdapter
import jp.alvotra.ichiba.presentation.notification.list.NotificationData
import com.squareup.moshi.Moshi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Notifications (personal) and announcements (infos) of the signed-in user, and the banners of the
 * notification screen. Every handler gets either data or an error.
 */
class NotificationRepository(private val context: Context) {

    companion object {
        /**
         * Items per page, for both lists and for the lookups below.
         */
        const val PAGE_SIZE = 20
    }

    fun getNotifications(after: String?, handler: (NotificationsQuery.Notifications?, AlvotraError?) -> Unit) {
        // after is the previous page's endCursor; null starts at the first page.
        query(NotificationsQuery.builder().after(after).first(PAGE_SIZE).build()) { data, error -> handler(data?.notifications(), error) }
    }

    fun getAnnouncements(after: String?, handler: (InfosQuery.Infos?, AlvotraError?) -> Unit) {
        query(InfosQuery.builder().after(after).first(PAGE_SIZE).build()) { data, error -> handler(data?.infos(), error) }
    }

    fun getBannerSettings(handler: (List<BannerSettingsQuery.BannerSetting>?, AlvotraError?) -> Unit) {
        query(BannerSettingsQuery.builder().build()) { data, error -> handler(data?.bannerSettings(), error) }
    }

    /** Looks the notification up page by page (the API has no single-notification query). */
    suspend fun findNotification(id: String): NotificationData.Notification? {
        var after: String? = null
        do {
            // Bridges the callback into the coroutine. An error gives null data, which ends the
            // search with null, just as when the item is not found.
            val page = suspendCoroutine<NotificationsQuery.Notifications?> { c -> getNotifications(after) { data, _ -> c.resume(data) } } ?: return null
            // Only this page's nodes are searched; for example, the 45th item is found on the
            // third call, after pages of 20 and 20.
            page.edges()?.mapNotNull { it?.node() }?.find { it.id() == id }?.let { node ->
                val individual = try {
                    // The node's data string is parsed as JSON; a missing or malformed payload
                    // leaves individual null instead of failing the lookup.
                    node.data()?.let { IndividualNotificationDataJsonAdapter(Moshi.Builder().build()).fromJson(it) }
                } catch (e: Exception) {
                    null
                }
                // A missing date or content becomes an empty string, and a missing unread flag
                // becomes false.
                return NotificationData.Notification(
                    node.id(),
                    node.updatedAt() ?: "",
                    node.notificationOptFields()?.isUnread() ?: false,
                    node.notificationOptFields()?.content() ?: "",
                    node.notificationOptFields()?.link(),
                    individual
                )
            }
            val info = page.pageInfo().fragments().pageInfoFragment()
            // The loop goes on only while the server reports another page; after the last page the
            // method returns null.
            after = if (info.hasNextPage()) info.endCursor() else null
        } while (after != null)
        return null
    }

    /** Looks the announcement up page by page (the API has no single-announcement query). */
    suspend fun findAnnouncement(id: String): NotificationData.Announcement? {
        var after: String? = null
        do {
            // Same paging as findNotification, over the infos query.
            val page = suspendCoroutine<InfosQuery.Infos?> { c -> getAnnouncements(after) { data, _ -> c.resume(data) } } ?: return null
            page.edges()?.mapNotNull { it?.node() }?.find { it.id() == id }?.let { node ->
                return NotificationData.Announcement(node.id(), node.createdAt() ?: "", node.isUnread() ?: false, node.contents() ?: "", node.title() ?: "")
            }
            val info = page.pageInfo().fragments().pageInfoFragment()
            after = if (info.hasNextPage()) info.endCursor() else null
        } while (after != null)
        return null
    }

    /** Marks a notification, an announcement, or all of either kind read on the server. */
    fun readNotification(id: String, handler: (AlvotraError?) -> Unit) =
        mutate(ReadNotificationMutation.builder().notificationId(id).build(), handler)

    fun readAnnouncement(id: String, handler: (AlvotraError?) -> Unit) = mutate(ReadInfoMutation.builder().infoId(id).build(), handler)

    fun readAllNotifications(handler: (AlvotraError?) -> Unit) = mutate(ReadAllNotificationsMutation(), handler)

    fun readAllAnnouncements(handler: (AlvotraError?) -> Unit) = mutate(ReadAllInfosMutation(), handler)

    private fun <D : Operation.Data> mutate(mutation: Mutation<D, D, *>, handler: (AlvotraError?) -> Unit) {
        // A client is fetched for each call, always with the true flag. Only the error reaches the
        // handler; the response data is dropped.
        ApolloClientCreator.getApolloClient(true).mutate(mutation).enqueue(object : ApolloCall.Callback<D>() {
            override fun onResponse(response: Response<D>) {
                // Server errors are converted, with the generic failure text as the fallback.
                handler(if (response.hasErrors()) AlvotraError.get(response.errors, context.getString(R.string.get_data_failure)) else null)
            }

            override fun onFailure(e: ApolloException) {
                // A failed call has no server errors, so get receives null and the fallback text.
                handler(AlvotraError.get(null, context.getString(R.string.get_data_failure)))
            }
        })
    }

    private fun <D : Operation.Data> query(query: Query<D, D, *>, handler: (D?, AlvotraError?) -> Unit) {
        ApolloClientCreator.getApolloClient(true).query(query).enqueue(object : ApolloCall.Callback<D>() {
            override fun onResponse(response: Response<D>) {
                // Any error discards partial data: the handler gets null data together with the
                // error.
                if (response.hasErrors()) {
                    handler(null, AlvotraError.get(response.errors, context.getString(R.string.get_data_failure)))
                } else {
                    // data can still be null without errors; callers then see null and no error,
                    // and findNotification, for example, returns null.
                    handler(response.data, null)
                }
            }

            override fun onFailure(e: ApolloException) {
                handler(null, AlvotraError.get(null, context.getString(R.string.get_data_failure)))
            }
        })
    }
}
