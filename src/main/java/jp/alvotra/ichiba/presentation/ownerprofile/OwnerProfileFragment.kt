/*
 * Shows an owner's profile as a ViewPager of tab pages, or, when the owner is on the filter list,
 * a panel offering to remove the filter instead. newInstance packs the arguments, and
 * onViewCreated reads them to build the pager adapter and pick the starting tab. A local broadcast
 * receiver is registered in onViewCreated and unregistered in onDestroyView. While it is
 * registered, it refreshes the follow state of the pages next to the current one. On every resume
 * and page change the user is fetched again, and a specific server error closes the screen as a
 * deleted account.
 */
package jp.alvotra.ichiba.presentation.ownerprofile

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.error.ServerDefinedError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.DialogHelper
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.common.view.ProgressBarActivity
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionResult
import jp.alvotra.ichiba.presentation.login.LoginView
import jp.alvotra.ichiba.presentation.main.search.SearchContracts
import jp.alvotra.ichiba.presentation.main.search.SearchRouter
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportFragment
import jp.alvotra.ichiba.presentation.ownerprofile.event.EventFragment
import jp.alvotra.ichiba.presentation.ownerprofile.home.HomeFragment
import jp.alvotra.ichiba.presentation.ownerprofile.market.MarketFragment
import jp.alvotra.ichiba.presentation.ownerprofile.vote.OwnerVoteFragment
import kotlin.math.max
import kotlin.math.min

class OwnerProfileFragment : BaseFragment(), ProfileContracts.View {

    override var isBackToolbar: Boolean = false
    /**
     * Assigned in onViewCreated, so toggleRootViewIfNeeded must not run before that or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filteredView: ConstraintLayout
    private var presenter: ProfileContracts.Presenter? = null
    private var viewPager: ViewPager? = null
    /**
     * Stays null until onViewCreated; dismissLoading does nothing while it is null.
     */
    var progressBarArea: FrameLayout? = null
    private var communityId: String? = null

    /**
     * Read from the arguments once, on first access; an empty string if there are no arguments or
     * no owner id.
     */
    internal val ownerId by lazy {
        arguments?.getString(KEY_OWNER_ID) ?: ""
    }

    private val ownerName by lazy {
        arguments?.getString(KEY_OWNER_NAME) ?: ""
    }

    private var viewPagerAdapter: OwnerProfileFragmentViewPagerAdapter? = null
    /**
     * Replaced in onCreate with a router built from the hosting activity.
     */
    var router: SearchContracts.Router = SearchRouter(
        (view as? BaseFragment)?.activity as? BaseActivity)

    companion object {
        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_OWNER_ID = "owner_id"
        private const val KEY_OWNER_NAME = "owner_name"
        private const val KEY_TAB = "tab"
        private const val KEY_URL = "url"
        private const val KEY_SHOW_FOLLOW_COMPLETE_DIALOG = "show_follow_complete_dialog"
        private const val KEY_REFERRAL_RESULT = "refferral_result"


        // Null strings are stored as null; for the referral result, only whether it is non-null
        // matters later in onViewCreated.
        fun newInstance(
            communityId: String?,
            ownerId: String?,
            ownerName: String?,
            url: String?,
            tab: OwnerProfileFragmentViewPagerAdapter.Tab,
            referralResult: String? = null,
            showFollowCompleteDialog: Boolean = false
        ): OwnerProfileFragment {
            val fragment = OwnerProfileFragment()
            val args = Bundle()
            args.putString(KEY_COMMUNITY_ID, communityId)
            args.putString(KEY_OWNER_ID, ownerId)
            args.putString(KEY_OWNER_NAME, ownerName)
            args.putString(KEY_URL, url)
            args.putSerializable(KEY_TAB, tab)
            args.putString(KEY_REFERRAL_RESULT, referralResult)
            args.putBoolean(KEY_SHOW_FOLLOW_COMPLETE_DIALOG, showFollowCompleteDialog)
            fragment.arguments = args
            return fragment
        }

        // The message resource is formatted with the owner string as its single argument. The
        // dialog cannot be cancelled, so only the buttons close it. The positive button runs the
        // callback before dismissing.
        fun showConfirmationDialog(activity: Activity, messageIdRes: Int, positiveButtonLabelIdRes: Int, onClickPositive: () -> Unit) {
            with(IchibaApplication.appContext) {
                AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setMessage(getString(messageIdRes, getString(R.string.owner)))
                    .setPositiveButton(positiveButtonLabelIdRes) { dialog, _ ->
                        onClickPositive()
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.btn_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }

        // A single OK button that runs the optional callback and then dismisses.
        fun showCompletionDialog(activity: Activity, messageIdRes: Int, onClickPositive: (() -> Unit)? = null) {
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage(messageIdRes)
                .setPositiveButton(R.string.btn_ok) { dialog, _ ->
                    onClickPositive?.invoke()
                    dialog.dismiss()
                }
                .show()
        }
    }

    override fun loadAvailableRouteSelectionResult(result: RouteSelectionResult?, error: AlvotraError?) {
        // Intentionally empty.
    }

    override fun reload(data: Any?, error: AlvotraError?) {
        // Intentionally empty.
    }

    override fun loginFunc() {
        super.loginFunc()
        // Follow state cached before login may be wrong for the new user, so it is dropped before
        // the child pages are notified.
        presenter?.clearCacheIsFollow()
        // Forwards the login to every fragment held by the adapter's manager that is a
        // BaseFragment.
        viewPagerAdapter?.manager?.fragments?.mapNotNull { it as? BaseFragment }?.forEach { it.loginFunc() }
    }

    override fun logoutFunc() {
        super.logoutFunc()
        viewPagerAdapter?.manager?.fragments?.mapNotNull { it as? BaseFragment }?.forEach { it.logoutFunc() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        presenter = ProfilePresenter(this)
        // Rebuilt here because the activity is only available once the fragment is attached.
        router = SearchRouter(activity as? BaseActivity)
        baseActivity?.isDisableLoading = true
        DialogHelper.dismissShowingDialogs()
        (activity as? BaseWithHeaderActivity)?.checkAndCloseDrawer(false)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a deletion made elsewhere is noticed on return.
        checkAccountDeletion()
    }

    /**
     * Runs asynchronously through ApiHelper.getUser. Only the error whose code equals
     * ERROR_2000901 pops this screen and shows the deleted-account dialog; success and all other
     * errors are ignored.
     */
    private fun checkAccountDeletion() {
        activity?.let { a ->
            ApiHelper.getUser(a) { _, e ->
                if (e?.code == ServerDefinedError.ERROR_2000901.code) {
                    a.supportFragmentManager.popBackStack()
                    baseActivity?.deletedAccountLogoutDialog()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_owner_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity?.isDisableLoading = true
        // Paired with the unregister in onDestroyView, so the receiver only runs while a view
        // exists.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(broadcastReceiver, IntentFilter("INTENT_ACTION_FILTER_FOLLOW_STATUS_CHANGED"))

        communityId = arguments?.getString(KEY_COMMUNITY_ID)
        val url = arguments?.getString(KEY_URL)
        viewPager = view.findViewById(R.id.viewpager)
        progressBarArea = view.findViewById(R.id.loadingArea)
        filteredView = view.findViewById(R.id.filtered_view)
        // Must follow the findViewById calls, since it touches filteredView and viewPager.
        toggleRootViewIfNeeded()

        // Falls back to HOME when the argument is missing or is not a Tab. Only MARKET or EVENT
        // makes the adapter load the url when that page starts.
        val tab = arguments?.getSerializable(KEY_TAB) as? OwnerProfileFragmentViewPagerAdapter.Tab ?: OwnerProfileFragmentViewPagerAdapter.Tab.HOME
        val isMarketTab = (tab == OwnerProfileFragmentViewPagerAdapter.Tab.MARKET)
        val isEventTab = (tab == OwnerProfileFragmentViewPagerAdapter.Tab.EVENT)
        viewPagerAdapter = OwnerProfileFragmentViewPagerAdapter(
            childFragmentManager,
            communityId = communityId,
            ownerId = ownerId,
            url = url,
            loadUrlOnStartMarket = isMarketTab,
            loadUrlOnStartEvent = isEventTab
        )
        viewPager?.adapter = viewPagerAdapter
        // Keeps one page on each side alive; the broadcast receiver uses this same value to choose
        // which pages to refresh.
        viewPager?.offscreenPageLimit = 1
        // Called before the listener is added, so the initial jump does not trigger
        // onPageSelected.
        moveTabTo(tab)
        viewPager?.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                checkAccountDeletion()
            }
        })

        baseActivity?.let { activity ->
            val action = TempRegisterInfoPreferencesHelper.action
            // The completion dialog also appears when the stored temporary-registration action is
            // "follow" or "market", even if the argument is false.
            val showTempRegisterComp = arguments?.getBoolean(KEY_SHOW_FOLLOW_COMPLETE_DIALOG) == true
                    || action == "follow"
                    || action == "market"

            if (showTempRegisterComp) {
                // True for any non-null referral result, including an empty one.
                val hasReferralResult = arguments?.getString(KEY_REFERRAL_RESULT) != null
                LoginView(activity).showTempRegisterComp(hasReferralResult)
            }
        }
        view.findViewById<Button>(R.id.reshow_button)?.setOnClickListener {
            baseActivity?.let {
                // After confirmation, the owner is removed from the filter list. The outcome picks
                // the success or failure message, and pressing OK re-evaluates which view to show.
                showConfirmationDialog(it, R.string.unfilter_dialog_message, R.string.unfilter_dialog_positive) {
                    (it as? ProgressBarActivity)?.showLoading()
                    val result = FilterHelper.removeUserFromBlackList(ownerId)
                    showCompletionDialog(it, if (result) R.string.unfilter_completion_dialog_message else R.string.update_failure) {
                        toggleRootViewIfNeeded()
                    }
                }
            }
        }
    }

    internal fun toggleRootViewIfNeeded() {
        if (FilterHelper.isFilteredUser(ownerId)) {
            viewPager?.gone()
            filteredView.show()
            // The title is formatted with the owner name, which is an empty string if none was
            // passed.
            filteredView.findViewById<TextView>(R.id.filtered_user).text = IchibaApplication.appContext.getString(R.string.filtered_owner_title, ownerName)
        } else {
            viewPager?.show()
            filteredView.gone()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears every item so this screen shows no options menu.
        menu.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Consumes the home button so it does nothing on this screen; other items go to the
            // superclass.
            android.R.id.home -> return true
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(broadcastReceiver)
        baseActivity?.isDisableLoading = false
        // The page caches are static per class, so they are cleared here to keep the next profile
        // from seeing this owner's data.
        presenter?.clearCacheAll()
        ActivityReportFragment.clearCache()
        MarketFragment.clearCache()
        EventFragment.clearCache()
        OwnerVoteFragment.clearCache()
        // Restores touch input in case a loading state left the window untouchable.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun moveTabTo(tab: OwnerProfileFragmentViewPagerAdapter.Tab) {
        // Starts in the middle of the repeated pages so the pager can scroll both ways.
        viewPager?.setCurrentItem(OwnerProfileFragmentViewPagerAdapter.Tab.values().size * 100 / 2 + tab.ordinal, false)
    }


    /**
     * Runs on the UI thread, so it can be called from background callbacks. It re-enables touches
     * and hides the loading area, and does nothing if the activity or the area is missing.
     */
    fun dismissLoading() {
        activity?.let { a ->
            progressBarArea?.let { p ->
                a.runOnUiThread {
                    a.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    p.gone()
                }
            }
        }
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                "INTENT_ACTION_FILTER_FOLLOW_STATUS_CHANGED" -> {
                    // The presenter's follow cache is kept when Home is the visible page.
                    if (currentFragment !is HomeFragment) {
                        presenter?.clearCacheIsFollow()
                    }
                    viewPager?.let { vp ->
                        for (i in max(0, vp.currentItem - vp.offscreenPageLimit)..min(vp.currentItem + vp.offscreenPageLimit, (OwnerProfileFragmentViewPagerAdapter.Tab.values().size * 100) - 1)) {
                            (viewPagerAdapter?.instantiateItem(vp, i) as? Fragment)?.let {
                                if (it.isDetached || it.view == null) {
                                    // Unselected Fragment was destroyed. Skip it.
                                    return@let
                                }
                                // A page of the same type as the visible one is never reloaded
                                // here, only pages of the other type.
                                when (it) {
                                    is HomeFragment -> {
                                        if (currentFragment !is HomeFragment) {
                                            it.reloadFollow()
                                        }
                                    }
                                    is MarketFragment -> {
                                        if (currentFragment !is MarketFragment) {
                                            it.reload()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Delegates to the adapter, so it is null until onViewCreated has built it.
     */
    val currentFragment: Fragment?
        get() = viewPagerAdapter?.currentFragment

    /**
     * Null until onViewCreated has bound the pager.
     */
    fun getViewPager(): ViewPager? {
        return viewPager
    }
}
