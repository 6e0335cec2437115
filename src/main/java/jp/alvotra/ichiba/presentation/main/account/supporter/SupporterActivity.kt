/*
 * Shows one user's profile screen, with a header (icon, name, job, bio, four SNS links), a
 * ViewPager of tabs for that user, and a menu to filter or report them. onCreate reads the user id
 * and slug from the intent, builds the presenter and pager, and calls reloadView, which shows
 * loading and asks the presenter for the user by slug. The fetched user or an error arrives in
 * reload, which fills the header inside handler posts. The four SNS URL fields are shared between
 * the writers (reload, updateSupporter) and the click listeners set once in initView. Menu actions
 * chain a confirmation dialog, a FilterHelper or ReportHelper call, and a completion dialog.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.UserQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.common.helper.ReportHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.presentation.dialog.UserReportMenuDialogFragment
import jp.alvotra.ichiba.presentation.main.account.EditProfileActivity
import jp.alvotra.ichiba.presentation.main.account.supporter.tab.SupporterFragmentViewPagerAdapter

import kotlinx.coroutines.launch

class SupporterActivity : BaseWithHeaderActivity(),
    SupporterContracts.View {

    /**
     * Set in onCreate; callers use ?. so nothing is requested while it is null.
     */
    var presenter: SupporterContracts.Presenter? = null
    /**
     * Assigned from the intent in onCreate before reloadView first runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userSlug: String
    /**
     * Read from the intent on first access, which in onCreate is the adapter creation; a missing
     * extra throws IllegalArgumentException there.
     */
    private val userId: String by lazy {
        intent.getStringExtra(KEY_USER_ID) ?: throw IllegalArgumentException("no data")
    }

    private var viewPager: ViewPager? = null
    private var viewPagerAdapter: SupporterFragmentViewPagerAdapter? = null

    /**
     * Each platform pairs an icon with a URL string. The strings are written by reload and
     * updateSupporter and read only when an icon is clicked, so a click opens the latest value and
     * does nothing while it is null.
     */
    private var twitterImage: ImageView? = null
    private var twitterInfo: String? = null
    private var facebookImage: ImageView? = null
    private var facebookInfo: String? = null
    private var instagramImage: ImageView? = null
    private var instagramInfo: String? = null
    private var linkImage: ImageView? = null
    private var websiteInfo: String? = null

    companion object {
        private const val KEY_USER_ID = "user_id"
        private const val KEY_USER_SLUG = "user_slug"

        /**
         * Both extras are required: onCreate throws IllegalArgumentException if either the id or
         * the slug is missing.
         */
        fun createIntent(context: Context, userId: String, userSlug: String): Intent {
            return Intent(context, SupporterActivity::class.java).apply {
                putExtra(KEY_USER_ID, userId)
                putExtra(KEY_USER_SLUG, userSlug)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_supporter)
        setToolbar(false)
        setBackToolbar()
        // initView runs before any URL is known; its listeners read the fields lazily, so this
        // order is fine.
        initView()

        userSlug = intent.getStringExtra(KEY_USER_SLUG) ?: throw IllegalArgumentException("no data")
        val editProfileButton: TextView = findViewById(R.id.edit_profile)
        // The edit button appears only on the signed-in user's own profile; with no signed-in user
        // the slug cannot match, so it stays hidden.
        if (userSlug == CommonHelper.userInfo?.slug) {
            editProfileButton.show()
            editProfileButton.setOnClickListener {
                val intent = Intent(this, EditProfileActivity::class.java)
                // Request code 104 is the one onActivityResult matches to refresh the header.
                startActivityForResult(intent, 104)
            }
        } else {
            editProfileButton.gone()
        }

        findViewById<Button>(R.id.reload_btn)
            .setOnClickListener { reloadView() }

        presenter = SupporterPresenter(this, this)
        viewPager = findViewById(R.id.viewpager)

        if (viewPagerAdapter == null) {
            // The adapter receives both the id and the slug of the profile owner; this is the
            // first read of userId.
            viewPagerAdapter = SupporterFragmentViewPagerAdapter(supportFragmentManager, userId, userSlug)
        }
        viewPager?.adapter = viewPagerAdapter
        // Keeps up to three pages on each side of the current one alive.
        viewPager?.offscreenPageLimit = 3

        reloadView()
    }

    /**
     * Re-checks bio truncation with the text already shown; before the first layout pass the check
     * does nothing.
     */
    override fun onResume() {
        super.onResume()
        val bioTextView = findViewById<TextView>(R.id.bio)
        checkProfileTextTruncated(bioTextView , bioTextView.text.toString())
    }

    private fun initView() {
        twitterImage = findViewById(R.id.ic_twitter)
        facebookImage = findViewById(R.id.ic_facebook)
        instagramImage = findViewById(R.id.ic_instagram)
        linkImage = findViewById(R.id.ic_link)

        linkImage?.setOnClickListener {
            websiteInfo?.let {
                TransitionHelper.startExternalBrowser(this, it)
            }
        }

        instagramImage?.setOnClickListener {
            instagramInfo?.let {
                TransitionHelper.startExternalBrowser(this, it)
            }
        }

        facebookImage?.setOnClickListener {
            facebookInfo?.let {
                TransitionHelper.startExternalBrowser(this, it)
            }
        }

        twitterImage?.setOnClickListener {
            twitterInfo?.let {
                TransitionHelper.startExternalBrowser(this, it)
            }
        }
    }

    /**
     * Only the edit-profile result is handled; resultCode is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            104 -> {
                // A result without an intent leaves the header unchanged.
                if (data == null) return
                updateSupporter()
            }
        }
    }

    /**
     * Refreshes the header from CommonHelper.userInfo, not from the server, and returns silently
     * when it is null. The bio truncation arrow is not re-checked here, only on the next onResume.
     */
    private fun updateSupporter() {
        val userInfo = CommonHelper.userInfo ?: return

        findViewById<TextView>(R.id.name).text = userInfo.name
        title = userInfo.name
        findViewById<TextView>(R.id.bio).text = userInfo.bio
        findViewById<TextView>(R.id.job).text = userInfo.job

        websiteInfo = userInfo.website
        facebookInfo = userInfo.facebook
        instagramInfo = userInfo.instagram
        twitterInfo = userInfo.twitter

        setTwitterInfo(twitterInfo)
        setFacebookInfo(facebookInfo)
        setInstagramInfo(instagramInfo)
        setWebsiteInfo(websiteInfo)

        GlideHelper.setCircleImage(
            findViewById(R.id.user_icon),
            userInfo.imageFullPath,
            R.mipmap.ic_default_user_circle
        )
    }

    /**
     * An empty slug skips the request. Posting to handler defers showLoading and the request until
     * after the current message.
     */
    override fun reloadView() {
        if (userSlug.isNotEmpty()) {
            handler.post {
                showLoading()
                presenter?.reloadUser(userSlug)
            }
        }
    }

    /**
     * Loading is dismissed at once, and again after the posted UI update. On error the
     * no_data_area is shown and earlier content is left as it was.
     */
    override fun reload(data: Any?, error: AlvotraError?) {
        dismissLoading()

        if (error != null) {
            handler.post {
                findViewById<ViewGroup>(R.id.no_data_area).show()
            }
            return
        }
        handler.post {
            findViewById<ViewGroup>(R.id.no_data_area).gone()
        }

        // Any data that is not a UserQuery.User only hides no_data_area.
        when (data) {
            is UserQuery.User -> {
                handler.post {
                    val mainFrame = findViewById<FrameLayout>(R.id.main_frame)
                    val filteredView = findViewById<ConstraintLayout>(R.id.filtered_view)
                    // For a filtered user the main frame is hidden and a notice with their name is
                    // shown. The header below is still filled, so it is ready if the filter is
                    // removed.
                    val isBlocked = FilterHelper.isFilteredUser(userId)

                    if (isBlocked) {
                        mainFrame.gone()
                        filteredView.show()
                        val filteredUserName = filteredView.findViewById<TextView>(R.id.filtered_user)
                        filteredUserName.text = getString(R.string.filtered_user_title, data.name())
                    } else {
                        mainFrame.show()
                        filteredView.gone()
                    }

                    val iconFullPath = data.imageUserIconFullPath()
                    // A null or empty icon path uses the default circle icon directly, without
                    // Glide.
                    if (iconFullPath.isNullOrEmpty()) {
                        // 未設定の場合
                        findViewById<ImageView>(R.id.user_icon).apply {
                            setImageResource(R.mipmap.ic_default_user_circle)
                        }
                    } else {
                        // 設定されている場合
                        GlideHelper.setCircleImage(
                            findViewById(R.id.user_icon),
                            iconFullPath,
                            R.mipmap.ic_default_user_circle
                        )
                    }

                    findViewById<TextView>(R.id.name).text = data.name()
                    title = data.name()
                    findViewById<TextView>(R.id.job).text = data.job()

                    val bioTextView = findViewById<TextView>(R.id.bio)
                    bioTextView.text = data.bio()
                    // Before the first measure the TextView has no layout, so the check waits for
                    // one global layout pass and then unregisters itself so it runs only once.
                    if (bioTextView.layout == null) {
                        bioTextView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                checkProfileTextTruncated(bioTextView , data.bio())
                                bioTextView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        });
                    } else {
                        checkProfileTextTruncated(bioTextView , data.bio())
                    }

                    // If userSnsInfo is null every URL becomes null, and all four icons are greyed
                    // and disabled.
                    findViewById<View>(R.id.sns_area).show()
                    twitterInfo = data.userSnsInfo()?.twitter()
                    setTwitterInfo(twitterInfo)

                    facebookInfo = data.userSnsInfo()?.facebook()
                    setFacebookInfo(facebookInfo)

                    instagramInfo = data.userSnsInfo()?.instagram()
                    setInstagramInfo(instagramInfo)

                    websiteInfo = data.userSnsInfo()?.website()
                    setWebsiteInfo(websiteInfo)

                    dismissLoading()
                }
            }
        }
    }

    /**
     * Treats the bio as cut when the last laid-out line has ellipsized characters. For example, a
     * layout of 3 lines whose third line dropped 12 characters gives 12 > 0, so the arrow shows
     * and tapping bio_area opens the full text. With no layout nothing changes.
     */
    fun checkProfileTextTruncated(textview : TextView, bioDetail: String?) {
        val layout = textview.layout
        if (layout != null) {
            // lineCount - 1 indexes the last visible line, where ellipsizing at the end appears.
            if (textview.layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                findViewById<View>(R.id.ic_arrow).show()
                findViewById<View>(R.id.bio_area).isClickable = true
                findViewById<View>(R.id.bio_area).setOnClickListener {
                    showBioDetail(bioDetail)
                }
            } else {
                findViewById<View>(R.id.ic_arrow).gone()
                findViewById<View>(R.id.bio_area).isClickable = false
            }
        }
    }

    /**
     * A non-empty URL tints the icon with the main text color and makes it clickable. A null or
     * empty one uses the sub text color and disables clicks. The other three setters follow the
     * same rule for their own icon.
     */
    fun setWebsiteInfo(websiteInfo: String?){
        if (!websiteInfo.isNullOrEmpty()) {
            linkImage?.setColorFilter(IchibaApplication.appContext.getColor(R.color.common_text_color))
            linkImage?.isClickable = true
        } else {
            linkImage?.setColorFilter(IchibaApplication.appContext.getColor(R.color.common_sub_text_color))
            linkImage?.isClickable = false
        }
    }

    /**
     * Same rule as setWebsiteInfo, applied to the Instagram icon.
     */
    fun setInstagramInfo(instagramInfo: String?) {
        if (!instagramInfo.isNullOrEmpty()) {
            instagramImage?.setColorFilter(IchibaApplication.appContext.getColor(R.color.common_text_color))
            instagramImage?.isClickable = true
        } else {
            instagramImage?.setColorFilter(IchibaApplication.appContext.getColor(R.color.common_sub_text_color))
            instagramImage?.isClickable = false
        }
    }

    /**
     * Same rule as setWebsiteInfo, applied to the Facebook icon.
     */
    fun setFacebookInfo(facebookInfo: String?) {
        if (!facebookInfo.isNullOrEmpty()) {
            facebookImage?.setColorFilter(IchibaApplication.appContext.getColor(R.color.common_text_color))
            facebookImage?.isClickable = true
        } else {
            facebookImage?.setColorFilter(IchibaApplication.appContext.getColor(R.color.common_sub_text_color))
            facebookImage?.isClickable = false
        }
    }

    /**
     * Same rule as setWebsiteInfo, applied to the Twitter icon.
     */
    fun setTwitterInfo(twitterInfo: String?) {
        if (!twitterInfo.isNullOrEmpty()) {
            twitterImage?.setColorFilter(IchibaApplication.appContext.getColor(R.color.common_text_color))
            twitterImage?.isClickable = true
        } else {
            twitterImage?.setColorFilter(IchibaApplication.appContext.getColor(R.color.common_sub_text_color))
            twitterImage?.isClickable = false
        }
    }

    /**
     * Not cancelable by back or outside taps; only the confirm button closes it.
     */
    private fun showBioDetail(bio: String?) {
        val dialogView = layoutInflater.inflate(R.layout.view_bio_detail, null)
        val bioText =  dialogView?.findViewById<TextView>(R.id.bio)
        val commitButton = dialogView?.findViewById<TextView>(R.id.confirm_button)
        bioText?.text = bio
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        commitButton?.setOnClickListener{
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Report is offered only on other users' profiles; with no signed-in user the ids differ,
        // so it is shown.
        if (userId != CommonHelper.userInfo?.id) {
            menuInflater.inflate(R.menu.menu_report, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_report -> {
                val userReportMenuDialogFragment =
                    UserReportMenuDialogFragment.newInstance(FilterHelper.isFilteredUser(userId), false).apply {
                        onClickShowOrHideUser = {
                            if (FilterHelper.isFilteredUser(userId)) {
                                // Show the dialog to unblock the user.
                                showConfirmationDialog(R.string.unfilter_dialog_message, R.string.unfilter_dialog_positive) {
                                    // showConfirmationDialog has already shown loading, so each
                                    // action ends with dismissLoading. A successful unfilter
                                    // reloads the profile.
                                    val result = FilterHelper.removeUserFromBlackList(userId)
                                    dismissLoading()
                                    showCompletionDialog(
                                        if (result) R.string.unfilter_completion_dialog_message else R.string.update_failure
                                    ) { if (result) reloadView() }
                                }
                            } else {
                                // Show the dialog for filtering the user.
                                showConfirmationDialog(R.string.filter_dialog_message, R.string.filter_dialog_positive) {
                                    // A successful filter closes the screen instead of reloading
                                    // it.
                                    val result = FilterHelper.addUserToBlackList(userId)
                                    dismissLoading()
                                    showCompletionDialog(
                                        if (result) R.string.filter_completion_dialog_message else R.string.update_failure
                                    ) { if (result) finish() }
                                }
                            }
                        }
                        onClickReportUser = {
                            showConfirmationDialog(R.string.report_dialog_message, R.string.report_dialog_positive) {
                                // Each outcome clears the loading that the confirmation dialog
                                // started. onError shows the server message; onFailure shows the
                                // generic network error.
                                reportUser(
                                    onError = {
                                        dismissLoading()
                                        showMessage(it)
                                    },
                                    onSuccess = {
                                        dismissLoading()
                                        showCompletionDialog(R.string.report_completion_dialog_message)
                                    },
                                    onFailure = {
                                        dismissLoading()
                                        showMessage(IchibaApplication.appContext.getString(R.string.network_error))
                                    }
                                )
                            }
                        }
                    }
                // The fixed tag names this fragment in supportFragmentManager.
                userReportMenuDialogFragment.show(
                    supportFragmentManager,
                    "UserReportMenuDialogFragment"
                )
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns true without calling super, so the menu built in onCreateOptionsMenu is always
     * shown.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    // Show a confirmation dialog with [messageIdRes]. Run [onClickPositive] to continue the process if
    // the positive button is pressed.
    fun showConfirmationDialog(
        @StringRes messageIdRes: Int,
        @StringRes positiveButtonLabelIdRes: Int,
        onClickPositive: () -> Unit
    ) {
        // The message string is formatted with the localized word for user as its argument.
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(IchibaApplication.appContext.getString(messageIdRes, IchibaApplication.appContext.getString(R.string.user)))
            .setPositiveButton(positiveButtonLabelIdRes) { dialogInterface, _ ->
                showLoading()
                // Loading is shown before the action runs. Filter actions finish synchronously
                // here, but reportUser only launches a coroutine, so its dialog closes before the
                // response arrives.
                onClickPositive()
                dialogInterface.dismiss()
            }
            .setNegativeButton(R.string.btn_cancel) { dialogInterface, _ -> dialogInterface.dismiss() }.show()
    }

    // Show a completion dialog with [messageIdRes]. Run [onClickPositive] if the positive button is pressed.
    fun showCompletionDialog(@StringRes messageIdRes: Int, onClickPositive: (() -> Unit)? = null) {
        // The callback, when given, runs before the dialog is dismissed; only the OK button closes
        // it.
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(messageIdRes)
            .setPositiveButton(R.string.btn_ok) { dialogInterface, _ ->
                onClickPositive?.let { it() }
                dialogInterface.dismiss()
            }.show()
    }

    /**
     * Perform a request to report the user.
     */
    fun reportUser(
        onError: (error: String) -> Unit,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // Runs in lifecycleScope, so if the activity is destroyed first the request is cancelled
        // and no callback runs. The callbacks are invoked from inside this launched coroutine.
        lifecycleScope.launch {
            // Sends the reported user's id and slug as the respondent fields.
            val response = ReportHelper.reportUser(respondentUserId = userId, respondentUserSlug = userSlug)

            // Process response data.
            //
            // The response could be in one of 3 state: error, data, null.
            if (response?.hasErrors() == true) {
                // Error found.
                onError(AlvotraError.get(response.errors).message)
            } else if (response?.data?.createReport()?.result() == true) {
                // Update successful.
                onSuccess()
            } else {
                // Update failed.
                onFailure()
            }
        }
    }

}
