/*
 * Picks the detail screen for a tapped notification or announcement and pushes it onto the
 * activity's fragment stack through TransitionHelper. Each method has two paths. When a remote
 * fetch is asked for and an id is given, it opens a detail fragment that gets only the id.
 * Otherwise it builds the screen from the list item already in hand, except that non-important
 * notifications follow their link's callback_url instead. A null activity, or a null item on the
 * local path, leaves the screen unchanged.
 */
package jp.alvotra.ichiba.presentation.notification

import android.net.Uri
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.presentation.notification.detail.AnnouncementDetailFragment
import jp.alvotra.ichiba.presentation.notification.detail.NotificationDetailFragment
import jp.alvotra.ichiba.presentation.notification.list.NotificationData

/**
 * Each method reads this at call time, so once it is set to null every navigation becomes a no-op.
 */
class NotificationRouter(
    var activity: BaseActivity?
) : NotificationContracts.Router {

    override fun goNotificationDetail(data: NotificationData.Notification?, fetchDataFromRemote: Boolean, notificationId: String?) {
        // A remote request with a null id falls through to the local branch, where a null data
        // opens nothing.
        if (fetchDataFromRemote && notificationId != null) {
            this.activity?.supportFragmentManager?.let {
                // The fragment is given no detail data, only the id, so its content has to come
                // from the id.
                TransitionHelper.addFragment(
                    fragmentManager = it,
                    fragment = NotificationDetailFragment.newInstance(
                        null,
                        true,
                        true,
                        notificationId
                    ),
                    tag = "notification_detail"
                )
            }
        } else {
            data?.let { data ->
                if (data.individualData?.status == "important") {
                    this.activity?.supportFragmentManager?.let {
                        // Detail data is built from the item plus the current user's name, which
                        // may be null.
                        TransitionHelper.addFragment(
                            fragmentManager = it,
                            fragment = NotificationDetailFragment.newInstance(
                                detailData = data.convertToNotificationDetailData(
                                    CommonHelper.userInfo?.name
                                ),
                                true
                            ),
                            tag = "notification_detail"
                        )
                    }
                } else {
                    data.link?.let {
                        // The relative link is appended to the fixed host prefix so it can be
                        // parsed, and only its callback_url query value is used: a link
                        // "/n?callback_url=/items/1" leads to the same prefix plus "/items/1".
                        val uri = Uri.parse("https://market.example$it")
                        // A link without callback_url leaves the let block, so nothing opens.
                        val url = uri.getQueryParameter("callback_url") ?: return@let
                        this.activity?.let {
                            TransitionHelper.goNextFromUrl(
                                fromActivity = it,
                                url = "https://market.example$url"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Announcements use the same remote/local split, but a local announcement always opens its
     * detail screen with no status check.
     */
    override fun goAnnouncementDetail(data: NotificationData.Announcement?, fetchDataFromRemote: Boolean, announcementId: String?) {
        if (fetchDataFromRemote && announcementId != null) {
            this.activity?.supportFragmentManager?.let {
                // Title, time and contents are null here, so the fragment has only the id to work
                // from.
                TransitionHelper.addFragment(
                    fragmentManager = it,
                    fragment = AnnouncementDetailFragment.newInstance(
                        id = announcementId,
                        title = null,
                        time = null,
                        contents = null,
                        fetchDataFromRemote = true
                    ),
                    tag = "info_detail"
                )
            }
        } else {
            data?.let { data ->
                this.activity?.supportFragmentManager?.let {
                    // fetchDataFromRemote is not passed, so the fragment's own default applies for
                    // the local path.
                    TransitionHelper.addFragment(
                        fragmentManager = it,
                        fragment = AnnouncementDetailFragment.newInstance(
                            id = data.id,
                            title = data.title,
                            time = data.time,
                            contents = data.contents
                        ),
                        tag = "info_detail"
                    )
                }
            }
        }
    }

}
