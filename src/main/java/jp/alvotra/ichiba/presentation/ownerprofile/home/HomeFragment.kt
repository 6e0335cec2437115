/*
 * Shows an owner's community home page inside an owner profile pager, and lets the user follow,
 * share or report that owner. The presenter does the loading work and reports back through
 * reload(), which posts a ReloadTask to the main thread. Loading shows an overlay, and while this
 * fragment is the current tab the window also stops taking touches until dismissLoading clears
 * that flag. Login and logout callbacks reset the follow button. isOnFollow lets a follow tap that
 * needed a login be finished once setFollowButton next runs.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

import java.math.BigDecimal
import java.util.Date

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.fragment.SaleStatusFragment
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.common.helper.ReportHelper
import jp.alvotra.ichiba.common.listener.HapticTouchListener
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentProfileMainBinding
import jp.alvotra.ichiba.presentation.dialog.UserReportMenuDialogFragment
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionDialogFragment
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionListener
import jp.alvotra.ichiba.presentation.dialog.routeselection.RouteSelectionResult
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragment
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragmentViewPagerAdapter
import jp.alvotra.ichiba.presentation.ownerprofile.ProfileContracts
import jp.alvotra.ichiba.presentation.ownerprofile.ProfileInteractor
import jp.alvotra.ichiba.presentation.ownerprofile.ProfilePresenter

import kotlinx.coroutines.launch

class HomeFragment : BaseFragment(), ProfileContracts.View {

    companion object {
        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_OWNER_ID = "owner_id"
        private const val REQUEST_CODE_EDIT = 100

        /**
         * Null ids are stored as null here, and onCreate turns them into empty strings.
         */
        fun newInstance(communityId: String?, ownerId: String?): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            args.putString(KEY_COMMUNITY_ID, communityId)
            args.putString(KEY_OWNER_ID, ownerId)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: FragmentProfileMainBinding

    override var isBackToolbar: Boolean = false

    /**
     * Created in onCreate, so a call made before then through the safe calls below does nothing.
     */
    var presenter: ProfileContracts.Presenter? = null

    var communityId: String = ""
    var ownerId: String = ""

    /**
     * Set only when an unfollowed user taps follow while logged out. It is cleared at the end of
     * every setFollowButton call.
     */
    private var isOnFollow = false
    var userReportMenuDialog: UserReportMenuDialogFragment? = null

    override fun loginFunc() {
        super.loginFunc()
        if (baseActivity == null) return
        showLoading()
        // Reloads the follow state for the user who just logged in, so the button matches that
        // account.
        reloadFollow()
    }

    override fun logoutFunc() {
        setFollowButton(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            communityId = it.getString(KEY_COMMUNITY_ID) ?: ""
            ownerId = it.getString(KEY_OWNER_ID) ?: ""
        }
        presenter = ProfilePresenter(this)
        (parentFragment as? OwnerProfileFragment)?.dismissLoading()

        AnalyticsHelper.sendCurrentScreen("ProfileMainFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileMainBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.followButton.show()
        binding.editProfileButton.gone()

        binding.noDataButton.apply {
            show()
            setOnClickListener {
                if (baseActivity == null) return@setOnClickListener
                showLoading()
                // Retry path: reloads the whole community with the same id after a failed or empty
                // load.
                presenter?.reloadCommunity(baseActivity!!, communityId)
            }
        }

        if (baseActivity == null) return
        // The overlay is shown only when the community or the follow state is missing from the
        // interactor cache. The reload below always runs, so cached data is refreshed either way.
        if (!ProfileInteractor.hasCommunityCache(communityId) || !ProfileInteractor.hasIsFollowCache(communityId)) {
            showLoading()
        }
        presenter?.reloadCommunity(baseActivity!!, communityId)
    }

    override fun onResume() {
        super.onResume()

        if (ownerId.isNotEmpty()) AnalyticsHelper.sendOwnerHomeTapEventLog(ownerId)

        // Applies the touch block again when this fragment comes back while its overlay is still
        // shown.
        addNotTouchableFlagIfNeeded()
    }

    override fun onDestroy() {
        // binding is lateinit and is never set if onCreateView did not run. The three video views
        // are lifecycle observers, so they are removed and then released.
        if (this::binding.isInitialized) {
            lifecycle.removeObserver(binding.aboutMeYoutube)
            lifecycle.removeObserver(binding.wishYoutube)
            lifecycle.removeObserver(binding.dreamYoutube)
            binding.aboutMeYoutube.release()
            binding.wishYoutube.release()
            binding.dreamYoutube.release()
        }
        super.onDestroy()
    }

    override fun reload(data: Any?, error: AlvotraError?) {
        // A detached fragment drops the result. Otherwise the work is posted to the main looper,
        // so presenter callbacks from any thread touch views on the UI thread.
        if (this.context == null) return
        val handler = Handler(Looper.getMainLooper())
        handler.post(ReloadTask(this, error, data))
    }

    override fun loadAvailableRouteSelectionResult(routeSelectionResult: RouteSelectionResult?, error: AlvotraError?) {

        // Nothing is shown on an error or when there is no result, and the dialog is also skipped
        // unless the context is an AppCompatActivity.
        if (error != null || routeSelectionResult == null) return

        (context as? AppCompatActivity)?.let {
            RouteSelectionDialogFragment.show(
                it.supportFragmentManager,
                communityId,
                routeSelectionResult.ownerName,
                routeSelectionResult.actionType,
                routeSelectionResult.buttonVisible,
                object : RouteSelectionListener {
                    override fun toMarketObserved() {
                        sendRouteSelectionButtonTappedEventLog(R.string.check_market)
                        presenter?.goOwnerProfileTab(OwnerProfileFragmentViewPagerAdapter.Tab.MARKET, this@HomeFragment)
                    }

                    override fun toTalkObserved() {
                        sendRouteSelectionButtonTappedEventLog(R.string.check_talk)
                        presenter?.goTalk()
                    }

                    override fun toEventObserved() {
                        sendRouteSelectionButtonTappedEventLog(R.string.check_event)
                        presenter?.goOwnerProfileTab(OwnerProfileFragmentViewPagerAdapter.Tab.EVENT, this@HomeFragment)
                    }

                    override fun toVoteObserved() {
                        sendRouteSelectionButtonTappedEventLog(R.string.check_vote)
                        presenter?.goOwnerProfileTab(OwnerProfileFragmentViewPagerAdapter.Tab.VOTE, this@HomeFragment)
                    }

                    // Feed and gifting only log the tap. Market, event and vote switch the profile
                    // tab, and talk asks the presenter to open talk.
                    override fun toFeedObserved() {
                        sendRouteSelectionButtonTappedEventLog(R.string.check_feed)
                    }

                    override fun toGiftingObserved() {
                        sendRouteSelectionButtonTappedEventLog(R.string.check_available_gifting)
                    }
                }
            )
        }
    }

    fun reloadFollow() {
        activity?.let {
            // An empty string is sent as the user id when no user info is held.
            presenter?.reloadFollow(it, CommonHelper.userInfo?.id ?: "", communityId)
        }
    }

    /**
     * Returns an empty string for a null sale, for a sale neither on sale nor scheduled, and when
     * the start time is missing or does not parse. A missing round counts as 1, so that sale gets
     * the first-sale text. Round 3 formats the round text with 3. A scheduled sale gets its start
     * time formatted with the pattern below.
     */
    fun getSaleDescription(latestSale: SaleStatusFragment?): String {
        var description = ""
        if (latestSale == null) return description
        if (latestSale.isOnSale()) {
            val round: Int = latestSale.latestSale()?.round() ?: 1
            if (round == 1) {
                description = IchibaApplication.appContext.getString(R.string.on_sale_first)
            } else {
                description = IchibaApplication.appContext.getString(R.string.on_sale_round, round)
            }
        } else {
            val planningDate: String? = latestSale.latestSale()?.startDatetime()
            if (latestSale.isScheduled() && !planningDate.isNullOrEmpty()) {
                val date: Date? = CommonHelper.strToDate(planningDate)
                if (date != null) {
                    CommonHelper.dateToStr(date, "MM/dd HH:mm ~")?.let {
                        description = it
                    }
                }
            }
        }
        return description
    }

    /**
     * Builds the report menu and stores it, but does not show it. A missing activity leaves the
     * old dialog in place. The first flag tells the menu whether this owner is already filtered.
     */
    fun createUserReportMenuDialog(ownerId: String, slug: String) {
        val baseActivity = this.baseActivity ?: return
        userReportMenuDialog = UserReportMenuDialogFragment.newInstance(FilterHelper.isFilteredUser(ownerId), true).also {
            it.onClickShowOrHideUser = ShowOrHideUserAction(this@HomeFragment, ownerId, baseActivity, slug)
            it.onClickReportUser = ReportUserAction(this@HomeFragment, ownerId, baseActivity, slug)
            it.onClickShareUser = {
                AnalyticsHelper.sendShareEventLog(communityId)
                showShare(slug)
            }
        }
    }

    /**
     * Runs in lifecycleScope, so it is cancelled with the fragment. A null response calls
     * onFailure. Response errors call onError with the mapped message. Only an explicit true
     * result calls onSuccess, and any other result calls onFailure.
     */
    fun reportOwner(onError: (String) -> Unit, onSuccess: () -> Unit, onFailure: () -> Unit) {
        lifecycleScope.launch {
            ReportHelper.reportOwner(ownerId)?.let { response ->
                if (response.hasErrors()) {
                    val error = AlvotraError.get(response.errors)
                    onError.invoke(error.message)
                    return@launch
                }
                if (response.data?.createReport()?.result() == true) {
                    onSuccess.invoke()
                } else {
                    onFailure.invoke()
                }
                return@launch
            }
            onFailure.invoke()
        }
    }

    fun setFollowButton(isFollow: Boolean) {
        // Listeners are set again on every call, so each call replaces the click action from the
        // last state.
        binding.followButton.setOnTouchListener(HapticTouchListener())
        if (isFollow) {
            // フォロー済み
            binding.followButton.apply {
                setText(R.string.following)
                setBackgroundResource(R.drawable.profile_button_following)
                setTextColor(IchibaApplication.appContext.getColor(R.color.alvotra_blue_2))
                setOnClickListener {
                    if (baseActivity == null) return@setOnClickListener
                    showLoading()
                    // Tapping a followed button asks the presenter to unfollow.
                    presenter?.follow(baseActivity!!, communityId, false, true)
                }
            }
        } else {
            // 未フォロー
            binding.followButton.apply {
                setText(R.string.follow)
                setBackgroundResource(R.drawable.profile_button_unfollowing)
                setTextColor(IchibaApplication.appContext.getColor(R.color.common_text_color_light))
                setOnClickListener {
                    // The overlay shows before the login check, so a logged-out tap keeps it up
                    // while login is shown.
                    showLoading()
                    if (baseActivity == null || !baseActivity!!.isLogin()) {
                        isOnFollow = true
                        baseActivity?.showLogin()
                        return@setOnClickListener
                    }
                    baseActivity?.let {
                        presenter?.follow(it, communityId, true, true)
                    }
                }
            }
            // フォロー前にログインが必要だった場合、ログイン結果が正/福どちらでも状態変える必要あり
            if (isOnFollow) {
                // A follow that was waiting on login is sent now with the last flag false,
                // whichever way login ended.
                baseActivity?.let {
                    showLoading()
                    presenter?.follow(it, communityId, true, false)
                }
            }
        }
        isOnFollow = false
    }

    fun showShare(slug: String) {
        // A blank slug would produce no usable profile URL, so no dialog is shown.
        if (slug.isBlank()) return
        val dialogView = layoutInflater.inflate(R.layout.view_share, null)
        dialogView.findViewById<TextView>(R.id.cancel_button).setTextColor(IchibaApplication.appContext.getColorStateList(R.color.profile_button_color))
        val dialog: AlertDialog =
            AlertDialog.Builder(requireContext(), R.style.CustomDialog).setView(dialogView).setCancelable(true)
                .create()
        dialog.window?.attributes?.gravity = Gravity.BOTTOM
        dialogView.findViewById<TextView>(R.id.cancel_button).setOnClickListener {
            dialog.dismiss()
        }
        // One profile URL is used by all three share targets. Each target closes the dialog first
        // and then calls completeSharedComment after it acts.
        val url = AlvotraUrl.OWNER_PROFILE(slug)
        dialogView.findViewById<ImageView>(R.id.share_twitter).setOnClickListener {
            dialog.dismiss()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AlvotraUrl.SHARE_TWITTER(url)))
            startActivity(intent)
            ApiHelper.completeSharedComment(requireContext())
        }
        dialogView.findViewById<ImageView>(R.id.share_facebook).setOnClickListener {
            dialog.dismiss()
            val content = ShareLinkContent.Builder().setContentUrl(url.toUri()).build()
            ShareDialog(this@HomeFragment).show(content)
            ApiHelper.completeSharedComment(requireContext())
        }
        dialogView.findViewById<ImageView>(R.id.share_link).setOnClickListener {
            dialog.dismiss()
            (IchibaApplication.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(
                ClipData.newRawUri("alvotra_url", url.toUri())
            )
            ApiHelper.completeSharedComment(requireContext())
        }
        dialog.show()
    }

    private fun showLoading() {
        // 初期化されていない時はonCreateViewが呼ばれてないので無視
        if (!this::binding.isInitialized) return
        val activity = activity ?: return

        // Posting to the UI thread lets background callbacks call this safely for view access.
        activity.runOnUiThread {
            binding.loading.show()
            addNotTouchableFlagIfNeeded()
        }
    }

    fun dismissLoading() {
        val activity = activity ?: return
        // 初期化されていない時はonCreateViewが呼ばれてないので無視
        if (!this::binding.isInitialized) return
        activity.runOnUiThread {
            // The touch block is always cleared, even when it was never added, so touches are
            // never left blocked.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            binding.loading.gone()
        }
    }

    // ローディング表示中、このフラグメントが表示中のタブであればタッチを受け付けないようにする
    private fun addNotTouchableFlagIfNeeded() {
        if (binding.loading.isVisible) {
            (parentFragment as? OwnerProfileFragment)?.currentFragment?.let {
                // Comparing classes keeps a hidden tab that is still loading from blocking touches
                // on the visible tab.
                if (this::class == it::class) {
                    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            }
        }
    }

    /**
     * Returns the absolute value with a plus or minus string in front, zero counting as plus. The
     * integer part is grouped by delimitNumber, and the fraction is padded to at least two digits
     * but never cut. If the dot string is a period, "-1234.5" gives minus, the grouped 1234, the
     * dot, then "50". Whole numbers such as "12" have no second part and give null. Null also
     * comes from unparsable input or from parts too large for Int.
     */
    fun delimitDecimalValueWithSign(decimalValue: String?): String? {
        decimalValue?.toBigDecimalOrNull()?.let {
            val decimal = it.abs().toString().split(IchibaApplication.appContext.getString(R.string.dot))
            val integer = decimal.getOrNull(0)?.toIntOrNull()
            val fraction = decimal.getOrNull(1)?.toIntOrNull()

            // Both parts must parse as Int, but only the integer is formatted from its Int. The
            // fraction keeps its text, so leading zeros in "0.05" remain.
            if (decimal.size == 2 && integer != null && fraction != null) {
                return String.format(
                    "%s%s%s%s",
                    (if (it >= BigDecimal.ZERO) IchibaApplication.appContext.getString(R.string.plus) else IchibaApplication.appContext.getString(
                        R.string.minus
                    )),
                    CommonHelper.delimitNumber(integer),
                    IchibaApplication.appContext.getString(R.string.dot),
                    decimal[1].padEnd(2, '0')
                )
            }
        }
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Coming back from editing reloads the community so the page shows the edits. Other
            // request codes are ignored.
            REQUEST_CODE_EDIT -> {
                baseActivity?.let {
                    presenter?.reloadCommunity(it, communityId)
                }
            }
        }
    }


    /**
     * Every route tap is logged with the same previous action and tapped-at values, plus the
     * button label and the community id.
     */
    private fun sendRouteSelectionButtonTappedEventLog(buttonNameRes: Int) {
        AnalyticsHelper.sendHomeEventLog(
            AnalyticsHelper.Home.Event.SELECT_INSTRACTIONAL_MENU,
            hashMapOf(
                AnalyticsHelper.Home.ParamKey.INSTRACTIONAL_MENU to IchibaApplication.appContext.getString(
                    buttonNameRes
                ),
                AnalyticsHelper.Home.ParamKey.PREVIOUS_ACTION to AnalyticsHelper.Home.ParamValue.FOLLOW.paramValue,
                AnalyticsHelper.Home.ParamKey.ITEM_ID to communityId,
                AnalyticsHelper.Home.ParamKey.TAPPED_AT to AnalyticsHelper.Home.ParamValue.OWNER_PAGE.paramValue
            )
        )
    }
}
