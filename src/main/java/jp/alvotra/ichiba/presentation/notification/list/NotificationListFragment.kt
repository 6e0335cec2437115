/*
 * Shows the signed-in user's notifications as a list and keeps it in step with login state, with
 * returns from a detail screen, and with results delivered by the presenter. A login, or a start
 * after the detail flag was set, shows a loading indicator, calls the base clear(), and asks the
 * presenter for the list with endCursor. The presenter's answer arrives in reload(), which maps
 * each notification edge into the inherited list and records the next page cursor. The list,
 * adapter, listView, endCursor and handler all come from the base fragment and are shared across
 * these calls.
 */
package jp.alvotra.ichiba.presentation.notification.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.BannerSettingsQuery
import jp.alvotra.ichiba.api.NotificationsQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.presentation.notification.NotificationContracts
import jp.alvotra.ichiba.presentation.notification.adapter.NotificationListAdapter
import jp.alvotra.ichiba.presentation.notification.base.NotificationListBaseFragment
import jp.alvotra.ichiba.presentation.notification.detail.IndividualNotificationData
import timber.log.Timber

class NotificationListFragment : NotificationListBaseFragment(), NotificationContracts.View {

    override var isBackToolbar: Boolean = false
    override var layoutResId: Int = R.layout.fragment_notification_list
    override var isNotification: Boolean = true

    companion object {
        fun newInstance(): NotificationListFragment {
            return NotificationListFragment()
        }
    }

    /**
     * Clears before asking for data so that rows from an earlier session are not left in the list
     * that reload() appends to.
     */
    override fun loginFunc() {
        super.loginFunc()
        baseActivity?.showLoading()
        super.clear()
        presenter?.reloadNotificationList(endCursor)
    }

    /**
     * After logout the not_login area is shown and the no-data area is hidden, so only the login
     * prompt is visible.
     */
    override fun logoutFunc() {
        super.logoutFunc()
        val linearNetworkError =
            mainView?.findViewById<LinearLayout>(R.id.not_login)
        val llNoNotification =
            mainView?.findViewById<LinearLayout>(R.id.no_data_area)
        super.clear()
        linearNetworkError?.show()
        llNoNotification?.gone()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A newly created view starts with the detail flag off, so onStart does not reload just
        // because the view was rebuilt.
        presenter?.isDetail = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Reloads only when the presenter has flagged a trip to the detail screen. The flag is
        // cleared first, so later starts do not fetch again.
        presenter?.let {
            if (it.isDetail) {
                it.isDetail = false
                baseActivity?.showLoading()
                super.clear()
                it.reloadNotificationList(this.endCursor)
            }
        }
    }

    override fun reload(data: Any?, error: AlvotraError?) {
        // Results that arrive after the fragment has lost its context or been detached are
        // dropped.
        val thisContext = context ?: return
        if (!isAdded)
            return
        super.reload(data, error)
        val notifications = data as? NotificationsQuery.Notifications
        // View changes are posted through handler rather than done on the calling thread.
        handler.post {
            val linearNetworkError = mainView?.findViewById<LinearLayout>(R.id.not_login)
            val llNoNotification = mainView?.findViewById<LinearLayout>(R.id.no_data_area)
            val textNoDataTitle = mainView?.findViewById<TextView>(R.id.no_data_title)
            val btnLogin = mainView?.findViewById<Button>(R.id.btn_login)
            // ApiHelper.reLogin reports success as a Boolean. On failure the stored JWT, SNS info,
            // user info and Firebase user are wiped and the login prompt is shown. On success the
            // list is cleared and requested again.
            if (CommonHelper.isLoginError(error?.code)) {
                ApiHelper.reLogin(thisContext) {
                    handler.post {
                        // Menu options are rebuilt because the login state may have changed.
                        if (activity is BaseWithHeaderActivity) activity?.invalidateOptionsMenu()
                        if (!it) {
                            linearNetworkError?.show()
                            llNoNotification?.gone()
                            LoginInfoPreferenceHelper.deleteJwt()
                            CommonHelper.deleteSnsInfo()
                            CommonHelper.userInfo = null
                            ApiHelper.setFirebaseUser(null)
                            super.clear()
                            baseActivity?.dismissLoading()
                        } else {
                            baseActivity?.showLoading()
                            super.clear()
                            presenter?.reloadNotificationList(this.endCursor)
                        }
                    }
                }
            } else if (error != null) {
                // The no-data area is reused for other errors, with the network_error title and a
                // login button.
                llNoNotification?.show()
                btnLogin?.show()
                btnLogin?.setOnClickListener { showLogin() }
                textNoDataTitle?.setText(R.string.network_error)
                baseActivity?.dismissLoading()
            } else {
                llNoNotification?.gone()
                btnLogin?.gone()
                textNoDataTitle?.setText(R.string.no_notification)
                // Reset so the cursor stays null unless this page says more exist. With
                // hasNextPage false, endCursor remains null.
                endCursor = null
                if (notifications != null && notifications.edges()?.isNotEmpty() == true) {
                    linearNetworkError?.gone()
                    endCursor =
                        if (notifications.pageInfo().fragments().pageInfoFragment().hasNextPage()) {
                            notifications.pageInfo().fragments().pageInfoFragment().endCursor()
                        } else {
                            null
                        }
                    // Each edge becomes one entry appended to the list. Missing id, content, link
                    // or date become "", and a missing unread flag becomes false.
                    for (notification in notifications.edges().orEmpty()) {
                        val id = notification?.node()?.id() ?: ""
                        val content = notification?.node()?.notificationOptFields()
                            ?.content() ?: ""
                        val link =
                            notification?.node()?.notificationOptFields()?.link() ?: ""
                        val updatedAt = notification?.node()?.updatedAt() ?: ""
                        val isUnread = notification?.node()?.notificationOptFields()
                            ?.isUnread() ?: false
                        var isData: IndividualNotificationData? = null
                        var errorData: Throwable? = null
                        // The node's data JSON is parsed into IndividualNotificationData with a
                        // Moshi instance built for each edge. A parse failure is kept in errorData
                        // instead of ending the loop, so the row is still added with isData null.
                        try {
                            isData =
                                notification?.node()?.data()?.let { isData ->
                                    Moshi.Builder().add(KotlinJsonAdapterFactory())
                                        .build()
                                        .adapter(IndividualNotificationData::class.java)
                                        .fromJson(isData)
                                }
                        } catch (e: Throwable) {
                            errorData = e
                            Timber.d(e)
                        }
                        list.add(
                            NotificationData.Notification(
                                id,
                                updatedAt,
                                isUnread,
                                content,
                                link,
                                isData,
                                errorData
                            )
                        )
                    }

                    if (list.isNotEmpty()) {
                        llNoNotification?.gone()
                        // The adapter is created once over the shared list. Later pages mutate
                        // that same list, so notifyDataSetChanged is enough to show them.
                        if (adapter == null) {
                            adapter = NotificationListAdapter(thisContext, list)
                            listView?.adapter = adapter
                        } else {
                            adapter?.notifyDataSetChanged()
                        }
                        // Click handling is wired to the list cast to ArrayList. The cast gives
                        // null if the list is some other type.
                        presenter?.setNotificationOnItemClickListener(listView, list as? ArrayList<NotificationData>)
                    } else {
                        llNoNotification?.show()
                        linearNetworkError?.gone()
                        super.clear()
                    }

                } else {
                    // A null result or one with no edges shows the no-notification message and
                    // clears the base state.
                    llNoNotification?.show()
                    linearNetworkError?.gone()
                    super.clear()
                }
                // Loading is dismissed for both the data and the empty outcome.
                baseActivity?.dismissLoading()
            }
        }
    }

    override fun reloadBanner(data: List<BannerSettingsQuery.BannerSetting>?, error: AlvotraError?) {
        // Intentionally empty.
    }
}
