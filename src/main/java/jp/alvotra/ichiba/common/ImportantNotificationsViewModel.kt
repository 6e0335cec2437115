/*
 * Loads a user's important notifications through the repository callback and publishes them on
 * LiveData as a list of NotificationDetailData. Each notification's data string is parsed with
 * Moshi as JSON into IndividualNotificationData. The parsed title and body are combined with the
 * notification's id, its update time and the caller's userName. Entries whose data is missing or
 * fails to parse are dropped, so the list can be shorter than what the server returned. Nothing is
 * posted when either argument is null or the query fails.
 */
package jp.alvotra.ichiba.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.alvotra.ichiba.api.ImportantNotificationsQuery
import jp.alvotra.ichiba.presentation.notification.detail.IndividualNotificationData
import jp.alvotra.ichiba.presentation.notification.detail.NotificationDetailData
import timber.log.Timber

class ImportantNotificationsViewModel(private val repository: ImportantNotificationsRepositoryInterface) : ViewModel() {

    private val _importantNotifications = MutableLiveData<List<NotificationDetailData>>()
    val importantNotifications: LiveData<List<NotificationDetailData>>
        get() = _importantNotifications

    fun loadImportantNotifications(userId: String?, userName: String?) {
        // A null userId or userName ends the call before any query runs, leaving the LiveData
        // value unchanged.
        userId ?: return
        userName ?: return
        repository.getImportantNotificationsAsync(userId) { response, error ->
            if (error != null || response == null) {
                Timber.d("【Apollo API Query】getImportantNotificationsAsync#error:$error")
            } else {
                Timber.d("【Apollo API Query】getImportantNotificationsAsync#response:$response")
                // postValue can be called from any thread, so the callback's thread does not
                // matter here. A null anywhere in the data, user or importantNotifications chain
                // posts null rather than an empty list.
                _importantNotifications.postValue(response.data?.user()?.importantNotifications()?.mapNotNull { notification: ImportantNotificationsQuery.ImportantNotification ->
                    val json = notification.data() ?: return@mapNotNull null
                    try {
                        val detail = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build().adapter(IndividualNotificationData::class.java).fromJson(json)
                        NotificationDetailData(
                            notification.id(),
                            detail?.title,
                            notification.updatedAt(),
                            detail?.body,
                            userName,
                            // Anything other than the literal "false" (including a missing value) counts as true
                            detail?.addMessage != "false"
                        )
                    } catch (e: Throwable) {
                        // Any parse failure is logged and becomes null, so mapNotNull skips only
                        // that notification.
                        Timber.d(e)
                        null
                    }
                })
            }
        }
    }
}
