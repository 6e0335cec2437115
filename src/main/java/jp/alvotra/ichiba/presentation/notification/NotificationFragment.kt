/*
 * Shows a tabbed notification screen with a looping banner carousel above the pager. newInstance
 * stores the tab and optional ids in the arguments, and onCreate reads them back and creates the
 * presenter. onCreateView then asks the presenter for banners and sets up the pager on the chosen
 * tab, and onViewCreated forwards a matching id to the presenter. Banner results arrive in
 * reloadBanner, which builds the carousel and its indicator, and the carousel's timer is started
 * in onResume and stopped in onPause. Login and logout events are passed on to the child page
 * fragments.
 */
package jp.alvotra.ichiba.presentation.notification

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.BannerSettingsQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.DeepLinkHelper
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.common.view.LoopedIndicator
import jp.alvotra.ichiba.common.view.LoopedViewPager
import jp.alvotra.ichiba.presentation.notification.adapter.NotificationFragmentViewPagerAdapter

class NotificationFragment : BaseFragment(), NotificationContracts.View {
    /**
     * Assigned in onCreateView, and read by reloadBanner, onResume and onPause, so none of them
     * may run before the view is created.
     */
    private lateinit var mainView: android.view.View
    /**
     * Falls back to NOTIFICATION when the argument is missing or is not a Tab.
     */
    private lateinit var tab: NotificationFragmentViewPagerAdapter.Tab
    var presenter: NotificationContracts.Presenter? = null
    private var notificationId: String? = null
    private var announcementId: String? = null
    var viewPager: ViewPager? = null
    private var viewPagerAdapter: NotificationFragmentViewPagerAdapter? = null
    override var isBackToolbar = true

    /**
     * Forwards the event to each child page that is a BaseFragment, and does nothing if the
     * adapter or its manager is not set up yet.
     */
    override fun loginFunc() {
        super.loginFunc()
        if (viewPagerAdapter == null || viewPagerAdapter!!.manager == null || viewPagerAdapter!!.manager!!.fragments == null) {
            return
        }
        for (fragment in viewPagerAdapter!!.manager!!.fragments) {
            if (fragment is BaseFragment) {
                fragment.loginFunc()
            }
        }
    }

    /**
     * Does the same as loginFunc for logout, with the same early return.
     */
    override fun logoutFunc() {
        super.logoutFunc()
        if (viewPagerAdapter == null || viewPagerAdapter!!.manager == null || viewPagerAdapter!!.manager!!.fragments == null) {
            return
        }
        for (fragment in viewPagerAdapter!!.manager!!.fragments) {
            if (fragment is BaseFragment) {
                fragment.logoutFunc()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if there are no arguments, and newInstance always sets them.
        tab = requireArguments().getSerializable(KEY_TAB) as? NotificationFragmentViewPagerAdapter.Tab
            ?: NotificationFragmentViewPagerAdapter.Tab.NOTIFICATION
        notificationId = requireArguments().getString(KEY_NOTIFICATION_ID)
        announcementId = requireArguments().getString(KEY_ANNOUNCEMENT_ID)
        presenter = NotificationPresenter(requireContext(), this)
        // If the important-notification check was suppressed, that flag is cleared and the popup
        // check is suppressed in its place.
        if (DeepLinkHelper.suppressCheckingImportantNotification) {
            DeepLinkHelper.suppressCheckingImportantNotification = false
            DeepLinkHelper.suppressCheckingPopupNotification = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        mainView = inflater.inflate(R.layout.fragment_notifications, container, false)
        val size = Point()
        requireActivity().windowManager.defaultDisplay.getRealSize(size)
        (requireActivity() as? BaseWithHeaderActivity)?.setTitle(R.string.notification_info_title)
        // Requested after mainView is assigned, because reloadBanner looks up the banner views
        // inside mainView.
        presenter?.reloadBanner()
        viewPager = mainView.findViewById<ViewPager>(R.id.viewpager)
        // Created only once per fragment instance and reused if the view is recreated; it uses
        // childFragmentManager, whose fragments loginFunc and logoutFunc iterate.
        if (viewPagerAdapter == null) {
            viewPagerAdapter = NotificationFragmentViewPagerAdapter(childFragmentManager)
        }
        viewPager?.adapter = viewPagerAdapter
        // The enum ordinal is used as the page index, so the order of the Tab values must match
        // the adapter's page order.
        viewPager?.currentItem = tab.ordinal
        // Keeps up to two pages on each side of the current one alive.
        viewPager?.offscreenPageLimit = 2
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Every page change asks the hosting activity to refresh user info, and does
                // nothing if there is no base activity.
                baseActivity?.getUserInfo()
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        return mainView
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Local copies let the null checks below smart-cast these mutable properties.
        val notificationId = notificationId
        val announcementId = announcementId
        // An id is only forwarded for its own tab; for example, a notification id on the
        // ANNOUNCEMENT tab is ignored.
        if (tab == NotificationFragmentViewPagerAdapter.Tab.NOTIFICATION && notificationId != null) {
            presenter?.viewCreatedWithNotificationId(notificationId)
        } else if (tab == NotificationFragmentViewPagerAdapter.Tab.ANNOUNCEMENT && announcementId != null) {
            presenter?.viewCreatedWithAnnouncementId(announcementId)
        }
    }

    override fun reloadBanner(data: List<BannerSettingsQuery.BannerSetting>?, alvotraError: AlvotraError?) {
        // Posts the work to the UI thread so the view can be updated from any thread; if the
        // fragment has no activity, nothing runs.
        activity?.runOnUiThread {
            // A null or empty list leaves the banner as it is, and the error argument is never
            // read.
            if (data.isNullOrEmpty()) { return@runOnUiThread }
            // Builds one ImageView per setting in list order; a tap opens that setting's url, but
            // only when the activity is a BaseActivity.
            val imageViews = data.map {
                val imageView = ImageView(requireContext())
                GlideHelper.setImage(imageView, it.image())

                imageView.setOnClickListener { _ ->
                    (activity as? BaseActivity)?.let { ac -> TransitionHelper.goNextFromUrl(ac, it.url()) }
                }
                imageView
            }
            val imagePager = mainView.findViewById<LoopedViewPager>(R.id.banner) ?: null
            @Suppress("DEPRECATION")
            imagePager?.initialize(imageViews.size) {
                return@initialize imageViews.getOrNull(it)
            }
            // Each call builds a new indicator tied to the same pager, with one page per banner,
            // starting at the first page.
            LoopedIndicator(requireContext(), mainView.findViewById<android.view.View>(R.id.pages_container) as LinearLayout, imagePager!!, R.drawable.indicator_circle).also {
                it.setPageCount(imageViews.size)
                it.setInitialPage(0)
                it.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Banner auto-advance is restarted whenever the fragment resumes and is stopped in onPause.
        mainView.findViewById<LoopedViewPager>(R.id.banner)?.startMoveTimer()
    }

    override fun onPause() {
        super.onPause()
        mainView.findViewById<LoopedViewPager>(R.id.banner)?.stopMoveTimer()
    }

    /**
     * List reloads are ignored by this view, so only banner results change what it shows.
     */
    override fun reload(data: Any?, alvotraError: AlvotraError?) {}
    override fun reloadView(endCursor: String?) {}

    companion object {
        private const val KEY_TAB = "tab"
        private const val KEY_NOTIFICATION_ID = "notification_id"
        private const val KEY_ANNOUNCEMENT_ID = "announcement_id"
        /**
         * Stores the tab and both ids under the keys that onCreate reads, and either id may be
         * null.
         */
        fun newInstance(tab: NotificationFragmentViewPagerAdapter.Tab, notificationId: String? = null, announcementId: String? = null): NotificationFragment {
            val fragment = NotificationFragment()
            val arg = Bundle()
            arg.putSerializable(KEY_TAB, tab)
            arg.putString(KEY_NOTIFICATION_ID, notificationId)
            arg.putString(KEY_ANNOUNCEMENT_ID, announcementId)
            fragment.arguments = arg
            return fragment
        }
    }
}
