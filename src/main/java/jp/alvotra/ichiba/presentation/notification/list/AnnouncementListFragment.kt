/*
 * Shows a paged list of announcements, filling the list and adapter inherited from the base
 * fragment with results the presenter delivers to reload. The login hook clears the list, shows
 * the loading indicator and asks the presenter for announcements from the current end cursor,
 * while the logout hook clears the list and hides the empty message. Reload posts all its UI work
 * to the handler: a login error starts a re-login that either reloads or deletes stored
 * credentials, any other error shows a network-error message, and success appends entries, stores
 * the next cursor and refreshes the adapter.
 */
package jp.alvotra.ichiba.presentation.notification.list

import android.widget.LinearLayout
import android.widget.TextView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.BannerSettingsQuery
import jp.alvotra.ichiba.api.InfosQuery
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

class AnnouncementListFragment : NotificationListBaseFragment(), NotificationContracts.View {
    override var isBackToolbar = true
    override var layoutResId = R.layout.fragment_info_list
    override var isNotification = false

    companion object {

        fun newInstance(): AnnouncementListFragment {
            return AnnouncementListFragment()
        }
    }

    override fun loginFunc() {
        super.loginFunc()
        // Loading is shown before the request so it stays visible until reload dismisses it.
        baseActivity?.showLoading()
        super.clear()
        presenter?.reloadAnnouncementList(endCursor)

    }

    override fun logoutFunc() {
        super.logoutFunc()
        val noDataAreaLl = mainView?.findViewById<LinearLayout>(R.id.no_data_area)
        super.clear()
        // Hiding the no-data area leaves a logged-out user with neither entries nor the empty
        // message.
        noDataAreaLl?.gone()
    }

    override fun reload(data: Any?, error: AlvotraError?) {
        // The callback can arrive after the fragment has left its activity, so it stops without a
        // context or when not added.
        val context = context ?: return
        if (!isAdded) {
            return
        }
        super.reload(data, error)
        // Data of any other type becomes null and is then treated as an empty result.
        val infos = data as? InfosQuery.Infos
        val noDataAreaLl = mainView?.findViewById<LinearLayout>(R.id.no_data_area)
        handler.post {
            val noDataTitle = mainView?.findViewById<TextView>(R.id.no_data_title)
            if (CommonHelper.isLoginError(error?.code)) {
                ApiHelper.reLogin(context) { isSuccess ->
                    handler.post {
                        // The header menu is refreshed because the re-login may have changed the
                        // login state it shows.
                        if (activity is BaseWithHeaderActivity) {
                            activity?.invalidateOptionsMenu()
                        }
                        if (isSuccess) {
                            baseActivity?.showLoading()
                            super.clear()
                            presenter?.reloadAnnouncementList(endCursor)
                        } else {
                            noDataAreaLl?.gone()
                            LoginInfoPreferenceHelper.deleteJwt()
                            CommonHelper.deleteSnsInfo()
                            list.clear()
                            adapter?.notifyDataSetChanged()
                            baseActivity?.dismissLoading()
                        }
                    }
                }
            } else if (error != null) {
                // Any non-login error shows the no-data area with the network-error text instead
                // of entries.
                noDataAreaLl?.show()
                noDataTitle?.setText(R.string.network_error)
                baseActivity?.dismissLoading()
            } else {
                noDataAreaLl?.gone()
                noDataTitle?.setText(R.string.no_info)
                // The cursor is reset first, so it stays null unless this response reports another
                // page.
                endCursor = null
                if (CommonHelper.isLoginError(error?.code)) {
                    ApiHelper.reLogin(context) { isSuccess ->
                        handler.post {
                            if (activity is BaseWithHeaderActivity) {
                                activity?.invalidateOptionsMenu()
                            }
                            if (isSuccess) {
                                baseActivity?.showLoading()
                                super.clear()
                                presenter?.reloadAnnouncementList(endCursor)
                            } else {
                                noDataAreaLl?.gone()
                                LoginInfoPreferenceHelper.deleteJwt()
                                CommonHelper.deleteSnsInfo()
                                list.clear()
                                baseActivity?.dismissLoading()
                            }
                        }
                    }
                    return@post
                }
                if (infos?.edges().isNullOrEmpty()) {
                    noDataAreaLl?.show()
                } else {
                    // For example, hasNextPage true with endCursor "abc" stores "abc", while
                    // hasNextPage false or a missing page info stores null.
                    endCursor = if (infos?.pageInfo()?.fragments()?.pageInfoFragment()
                            ?.hasNextPage() == true
                    ) infos.pageInfo()?.fragments()?.pageInfoFragment()?.endCursor() else null
                    infos?.edges()?.forEach { edge ->
                        val node = edge.node()
                        // Missing fields become empty strings, and a missing unread flag counts as
                        // unread.
                        val id = node?.id() ?: ""
                        val title = node?.title() ?: ""
                        val createdAt = node?.createdAt() ?: ""
                        val isUnread = node?.isUnread ?: true
                        val body = node?.contents() ?: ""
                        // Entries are appended, so earlier pages stay in the list unless it was
                        // cleared before the request.
                        list.add(
                            NotificationData.Announcement(
                                id, createdAt, isUnread, body, title
                            )
                        )
                    }
                    // The check covers the whole list, so earlier pages keep the empty message
                    // hidden even when this page adds nothing.
                    if (list.isNotEmpty()) {
                        noDataAreaLl?.gone()
                    } else {
                        noDataAreaLl?.show()
                    }
                }
                // The adapter is created and attached on the first successful load; after that,
                // the shared list is only re-notified.
                if (adapter == null) {
                    adapter = NotificationListAdapter(context, list)
                    listView?.adapter = adapter
                } else {
                    adapter?.notifyDataSetChanged()
                }
                baseActivity?.dismissLoading()
                // The click listener is set again after each load; the cast passes null if the
                // list is not an ArrayList.
                presenter?.setAnnouncementOnItemClickListener(listView, list as? ArrayList<NotificationData>)
            }
        }
    }

    /**
     * Banner results are ignored on this screen.
     */
    override fun reloadBanner(data: List<BannerSettingsQuery.BannerSetting>?, error: AlvotraError?) {
    }
}
