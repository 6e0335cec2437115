/*
 * Hosts a WebView for web-based screens and routes its navigation. onCreateView configures the
 * view and installs a WebViewClient that sends each link to one of four places: a relogin flow, an
 * external app, a native screen, or back into the WebView with extra headers. It also installs a
 * WebChromeClient that opens an image picker for file inputs. Page callbacks share state:
 * currentUrl holds the last real page, hasReceivedError marks a failed page load, and while
 * loading, the progress bar and a not-touchable window flag block input. Subclasses must set url
 * before onCreateView, because the client and the first load are only set up when url is non-null.
 */
package jp.alvotra.ichiba.common.view

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.content.Intent

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.AlvotraWebViewClient
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.goBackInWebView
import jp.alvotra.ichiba.common.extension.goValidHistoryInWebView
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.AnalyticsWebInterface
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.presentation.login.LoginView
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragment
import jp.alvotra.ichiba.presentation.ownerprofile.event.EventFragment
import jp.alvotra.ichiba.presentation.ownerprofile.market.MarketFragment
import jp.alvotra.ichiba.presentation.referral.AlvotraWebInterface

import timber.log.Timber

@SuppressLint("SetJavaScriptEnabled")
abstract class BaseWebViewFragment : BaseFragment() {
    /**
     * Only this class assigns it. It is null before onCreateView and after onDestroy, so every use
     * goes through a safe call.
     */
    protected var webview: WebView? = null
        private set
    /**
     * The first page to load. onCreateView and loadUrlWithAutoLogin read it, so a null value means
     * no client is installed and nothing loads.
     */
    protected var url: String? = null
    /**
     * Set to url in onCreateView and on every onPageStarted. The setter ignores "about:blank", so
     * the blank page loaded after an error never replaces the page that failed. loginFunc and
     * logoutFunc can then reload the real page.
     */
    protected var currentUrl: String? = null
        set(value) {
            if (value != ABOUT_BLANK_URL) {
                field = value
            }
        }
    private var progressBar: ProgressBar? = null
    /**
     * API callbacks post their WebView and UI work through this main-looper handler so it runs on
     * the UI thread.
     */
    internal var handler = Handler(Looper.getMainLooper())
    private var webViewClient: AlvotraWebViewClient? = null
    /**
     * Set by onReceivedError for the current page. onPageStarted and the reload button clear it.
     * While it is true, onPageFinished leaves the no-data area visible.
     */
    internal var hasReceivedError = false

    /**
     * The pending callback from the WebView file chooser. Only one is kept at a time, and
     * onActivityResult answers it and then clears it.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * When a subclass returns true, the register view is shown again after every page that
     * finishes without error.
     */
    protected open fun hasRegisterViewShowCache(): Boolean {
        return false
    }

    /**
     * When true, onCreateView restores saved WebView state instead of leaving the load to the
     * subclass.
     */
    protected open fun isFirstViewCreated(): Boolean {
        return false
    }

    /**
     * Called with true each time the client intercepts a navigation. The default does nothing.
     */
    protected open fun setDidFirstUrlLoaded(isLoaded: Boolean) {

    }

    /**
     * After the base login, reloads the current page through the URL AlvotraUrl.AUTO_LOGIN returns
     * for currentUrl. The load is posted to the main thread and skipped when no base activity is
     * attached.
     */
    override fun loginFunc() {
        Timber.d("START")
        super.loginFunc()
        val url = AlvotraUrl.AUTO_LOGIN(currentUrl)
        handler.post {
            baseActivity?.let {
                webview?.loadUrl(url, it.getExtraHeader())
            }
        }
    }

    /**
     * All cookies are removed and flushed to storage before currentUrl is reloaded, so the reload
     * carries none of the earlier cookies.
     */
    override fun logoutFunc() {
        super.logoutFunc()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        baseActivity?.let { activity ->
            currentUrl?.let {
                webview?.loadUrl(it, activity.getExtraHeader())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val fragmentView = inflater.inflate(R.layout.fragment_base_webview, container, false)
        webview = fragmentView.findViewById(R.id.webview)
        webview?.apply {
            // Caching is off, so every load goes to the network. JavaScript must stay enabled for
            // the two script interfaces added below.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.builtInZoomControls = false
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportZoom(false)
            val activity = activity
            activity?.let {
                // Both interfaces are added only while attached to an activity. Page scripts reach
                // them under these exact names.
                addJavascriptInterface(AnalyticsWebInterface(it), "AnalyticsWebInterface")
                addJavascriptInterface(AlvotraWebInterface(requireContext()), "AlvotraWebInterface")
            }
        }
        progressBar = fragmentView.findViewById(R.id.loading)

        // 会員登録
        fragmentView.findViewById<Button>(R.id.registerButton)?.setOnClickListener {
            // Opens registration and then hides the register overlay in this fragment.
            baseActivity?.let { activity ->
                LoginView(activity).showRegisterView()
                registerViewGone(fragmentView)
            }
        }

        // No Data Area
        fragmentView.findViewById<Button>(R.id.btnReload)?.setOnClickListener {
            // 再読込
            baseActivity?.let { activity ->
                webview?.let { webView ->
                    hasReceivedError = false
                    webView.goValidHistoryInWebView()

                    // The URL is read from the current history entry after
                    // goValidHistoryInWebView, not from the WebView's url. This reloads the entry
                    // the history now points at, with the extra headers.
                    val webBackForwardList = webView.copyBackForwardList()
                    val currentItem = webBackForwardList.getItemAtIndex(webBackForwardList.currentIndex)
                    val restoreUrl = currentItem.url

                    showLoading()
                    webView.loadUrl(restoreUrl, activity.getExtraHeader())
                }
            }
        }

        // Everything below that depends on a page to show runs only when url was set.
        url?.let { firstUrl ->
            currentUrl = firstUrl
            webViewClient = object : AlvotraWebViewClient() {
                override fun extendShouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    setDidFirstUrlLoaded(true)
                    // Returning true stops the WebView's own navigation. Any load for this link
                    // then happens through the explicit loadUrl calls in handleOverrideUrlLoading,
                    // which attach the extra headers.
                    return handleOverrideUrlLoading(url)
                }

                // The checks run in a fixed order: login URL, external URL, registration deeplink,
                // user profile, market, activities, supporter, community mission or reward, and
                // finally a plain load. Only the URL path is matched, so queries and fragments are
                // ignored. Every branch returns true.
                private fun handleOverrideUrlLoading(url: String?): Boolean {
                    Timber.d("START#url:$url")

                    // A login URL starts an asynchronous relogin. Its callback shows loading and
                    // posts the UI work to the main thread.
                    if (CommonHelper.checkLoginUrl(url ?: "")) {
                        ApiHelper.reLogin(requireContext()) { success ->
                            showLoading()

                            handler.post {
                                if (activity is BaseWithHeaderActivity) {
                                    activity?.invalidateOptionsMenu()
                                }

                                // Success
                                if (success) {
                                    // On success the current page is reloaded through the
                                    // auto-login URL.
                                    val autoLogin = AlvotraUrl.AUTO_LOGIN(currentUrl)
                                    baseActivity?.let { activity ->
                                        webview?.loadUrl(autoLogin, activity.getExtraHeader())
                                    }
                                }
                                // Failure
                                else {
                                    // On failure, the stored JWT, SNS info, user info and Firebase
                                    // user are cleared. A message is shown only if this fragment
                                    // is visible. Dismissing it opens login, unless the base
                                    // activity is already gone.
                                    dismissLoading()
                                    LoginInfoPreferenceHelper.deleteJwt()
                                    CommonHelper.deleteSnsInfo()
                                    CommonHelper.userInfo = null
                                    ApiHelper.setFirebaseUser(null)

                                    if (isVisible) {
                                        baseActivity?.let { activity ->
                                            activity.showMessage(IchibaApplication.getAppContext().getString(R.string.not_login)) {
                                                val loginActivity =
                                                    baseActivity ?: return@showMessage
                                                loginActivity.showLogin()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The WebView never loads the login URL itself.
                        return true
                    } else if (CommonHelper.shouldOpenInExternal(url)) {
                        // A null url gives a null Uri to the view intent.
                        val intent = Intent(Intent.ACTION_VIEW, url?.let { Uri.parse(it) })
                        startActivity(intent)
                        return true
                    }

                    // ここで、画面遷移をさせるかどうかの判断をする
                    val urlPath = if (url != null) Uri.parse(url).encodedPath else null
                    // A null url gives an empty path. The empty path matches no pattern, so the
                    // call ends in the plain load, which does nothing for a null url.
                    val path = urlPath ?: ""
                    // 会員登録画面
                    if (Regex("^/deeplink/registration/?$").find(path) != null) {
                        registerViewShow(fragmentView)
                        return true
                    }

                    // 他人プロフへの遷移処理
                    val searchResultForUserProfile = Regex("^/users/([^/]*)$").find(path)
                    if (searchResultForUserProfile != null) {
                        val listItems = searchResultForUserProfile.groups
                        // Two groups means the whole match plus the one capture, which is always
                        // the case after a match.
                        if (listItems.size == 2) {
                            val userSlug = listItems[1]?.value
                            baseActivity?.let { activity ->
                                ApiHelper.getUserBySlug(activity, userSlug) { user, _ ->
                                    dismissLoading()
                                    handler.post {
                                        // A user with a community id opens the native profile.
                                        // Otherwise, or when the lookup fails, the original url
                                        // loads in the WebView.
                                        if (user != null && user.community()?.id() != null) {
                                            // 他人プロフ画面へ遷移
                                            TransitionHelper.goOwnerProfileHome(
                                                activity,
                                                user.community()?.id() ?: "",
                                                user.id(),
                                                user.name(),
                                                userSlug
                                            )
                                        }
                                        else {
                                            // 通常の遷移処理
                                            url?.run {
                                                webview?.loadUrl(this, activity.getExtraHeader())
                                            }
                                        }
                                    }
                                }
                            }
                            return true
                        }
                        dismissLoading()
                    }

                    // マーケットへ遷移
                    if (this@BaseWebViewFragment !is MarketFragment) {
                        // パス指定
                        val searchResult = Regex("^/users/([^/]*)/(cards|projects)").find(path)
                        if (searchResult != null) {
                            val listItems = searchResult.groups
                            if (listItems.size == 3) {
                                val userSlug = listItems[1]?.value
                                baseActivity?.let { activity ->
                                    ApiHelper.getUserBySlug(activity, userSlug) { user, _ ->
                                        dismissLoading()
                                        handler.post {
                                            if (user != null && user.community()?.id() != null) {
                                                // 他人プロフ画面へ遷移
                                                TransitionHelper.goOwnerProfileMarket(
                                                    activity,
                                                    user.community()?.id() ?: "",
                                                    user.id(),
                                                    user.name(),
                                                    url
                                                )
                                            }
                                            else {
                                                // 通常の遷移処理
                                                url?.run {
                                                    webview?.loadUrl(this, activity.getExtraHeader())
                                                }
                                            }
                                        }
                                    }
                                }
                                return true
                            }
                            dismissLoading()
                        }
                    }

                    // アクティビティへ遷移
                    if (this@BaseWebViewFragment !is EventFragment) {
                        val searchResult = Regex("^/users/([^/]*)/activities$").find(path)
                        if (searchResult != null) {
                            val listItems = searchResult.groups
                            if (listItems.size == 2) {
                                val userSlug = listItems[1]?.value
                                baseActivity?.let { activity ->
                                    ApiHelper.getUserBySlug(activity, userSlug) { user, _ ->
                                        dismissLoading()
                                        handler.post {
                                            if (user != null && user.community()?.id() != null) {
                                                // 他人プロフ画面へ遷移
                                                TransitionHelper.goProfileEvent(
                                                    activity,
                                                    user.community()?.id() ?: "",
                                                    user.id(),
                                                    user.name(),
                                                    userSlug
                                                )
                                            }
                                            else {
                                                // 通常の遷移処理
                                                url?.run {
                                                    webview?.loadUrl(this, activity.getExtraHeader())
                                                }
                                            }
                                        }
                                    }
                                }
                                return true
                            }
                            dismissLoading()
                        }
                    }

                    // サポーターのプロフ画面に遷移
                    val searchResultForSupporterProfile = Regex("^/supporters/([^/]*)$").find(path)
                    if (searchResultForSupporterProfile != null) {
                        val listItems = searchResultForSupporterProfile.groups
                        if (listItems.size == 2) {
                            val supporterSlug = listItems[1]?.value
                            // The lookup is posted to the handler. The supporter screen opens even
                            // when the user comes back null, with a null id.
                            handler.post {
                                baseActivity?.let { activity ->
                                    ApiHelper.getUserBySlug(activity, supporterSlug) { user, _ ->
                                        TransitionHelper.goSupporterProfile(
                                            activity, user?.id(), supporterSlug
                                        )
                                    }
                                }
                            }
                        }
                        // A supporter path returns true whether or not the capture count matched.
                        return true
                    }

                    dismissLoading()


                    // サブアクティブな画面への遷移
                    val searchResultForIchibaSubActivity = Regex("^/communities/([^/]*)/(missions|rewards)/([^/]*)$").find(path)
                    if (searchResultForIchibaSubActivity != null) {
                        if (searchResultForIchibaSubActivity.groups.size == 4) {
                            requireContext().run {
                                TransitionHelper.goSubActivity(this, url ?: "")
                            }
                        }
                        return true
                    }

                    dismissLoading()

                    // その他
                    baseActivity?.let { activity ->
                        url?.run {
                            webview?.loadUrl(this, activity.getExtraHeader())
                        }
                    }

                    return true
                }

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Each new page starts without an error mark.
                    hasReceivedError = false

                    // An external URL is handed to another app and does not update currentUrl.
                    if (CommonHelper.shouldOpenInExternal(url)) {
                        val intent = Intent(Intent.ACTION_VIEW, url?.let { Uri.parse(it) })
                        startActivity(intent)
                        return
                    }
                    currentUrl = url
                    // The spinner is not shown over a visible no-data or register overlay.
                    if (!isNoDataAreaShow(fragmentView) && !isRegisterViewShow(fragmentView)) {
                        showLoading()
                    }
                }

                /**
                 * HTTP エラーが発生した場合、コールされる
                 */
                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    Timber.d("START#currentUrl:$currentUrl, statusCode:${errorResponse?.statusCode}")
                    dismissLoading()
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                /**
                 * エラーが発生した場合、コールされる
                 */
                override fun onReceivedError(
                    view: WebView, request: WebResourceRequest?, error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // Only an error whose request URL equals currentUrl counts, so failures of
                    // resources with other URLs are ignored. The page is then replaced with
                    // about:blank, which the currentUrl setter does not record.
                    if (currentUrl == request?.url?.toString()) {
                        hasReceivedError = true
                        noDataAreaShow(fragmentView)
                        webview?.loadUrl("about:blank")
                    }
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    // The overlays change only after a successful real page, but loading is
                    // dismissed in every case.
                    if (!hasReceivedError && url != ABOUT_BLANK_URL) {
                        noDataAreaGone(fragmentView)
                        if (hasRegisterViewShowCache()) {
                            registerViewShow(fragmentView)
                        }
                    }
                    dismissLoading()
                }
            }

            webViewClient?.let {
                webview?.webViewClient = it
            }

            // 再度同じページが表示された場合はロードさせない
            if (isFirstViewCreated()) {
                fragmentView.requestFocus()
                // State is restored only when a saved bundle exists. If restoring leaves the
                // WebView with no url, the first page loads again.
                savedInstanceState?.let {
                    webview?.restoreState(savedInstanceState)
                    if (webview?.url == null) {
                        loadUrlWithAutoLogin()
                    }
                }
            }
        }

        webview?.webChromeClient = object : WebChromeClient() {
            // file upload callback
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Double check that we don't have any leftover callbacks, if so cancel them
                if (mFilePathCallback != null) {
                    // Any earlier pending callback is answered with null before the new one is
                    // stored, so the previous request is not left waiting.
                    mFilePathCallback?.onReceiveValue(null)
                }

                mFilePathCallback = filePathCallback
                // Asks for any openable image. The result returns to onActivityResult under
                // INPUT_FILE_REQUEST_CODE.
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = TYPE_IMAGE
                }
                startActivityForResult(intent, INPUT_FILE_REQUEST_CODE)
                return true
            }
        }

        return fragmentView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            INPUT_FILE_REQUEST_CODE -> {
                // No pending callback, so leave the result to the default handling
                if (mFilePathCallback == null) {
                    super.onActivityResult(requestCode, resultCode, data)
                    return
                }

                // Receive file data from chooser
                var results: Array<Uri> = emptyArray()
                // A cancelled or empty result sends an empty array. The data string is preferred;
                // otherwise the intent's data Uri is used.
                if (resultCode == Activity.RESULT_OK) {
                    val dataString = data?.dataString
                    val clipData = data?.data
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    } else if (clipData != null) {
                        results = arrayOf(clipData)
                    }
                }

                // Forward URIs to mFilePathCallback
                mFilePathCallback?.onReceiveValue(results)
                // Cleared after answering, so the next chooser starts without a leftover callback.
                mFilePathCallback = null
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Once the view exists, the resume steps are applied again here.
        if (webview != null) {
            onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        // If loading is still visible, input is blocked again when this fragment returns.
        addNotTouchableFlagIfNeeded()

        webview?.run {
            onResume()
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            // Back goes through WebView history only while neither overlay is
                            // visible and goBackInWebView reports it moved. In every other case
                            // the listener returns false and the activity handles the key.
                            if (!(isNoDataAreaShow(view) || isRegisterViewShow(view)) && goBackInWebView()) {
                                return@setOnKeyListener true
                            }
                        }
                    }
                }
                false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the listener keeps a paused fragment from taking the back key.
        webview?.setOnKeyListener(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved here so onCreateView can restore it when isFirstViewCreated is true.
        webview?.saveState(outState)
    }

    override fun onDestroy() {
        // The WebView is destroyed and then set to null, so later safe calls on it do nothing.
        webview?.destroy()
        webview = null
        super.onDestroy()
    }

    /**
     * A logged-in user gets the auto-login form of url; otherwise url loads as it is. Nothing
     * happens without a base activity or url.
     */
    fun loadUrlWithAutoLogin() {
        baseActivity?.let { activity ->
            url?.let { url ->
                val urlWithAutoLogin = when (activity.isLogin()) {
                    true -> { AlvotraUrl.AUTO_LOGIN(url) }
                    false -> url
                }
                showLoading()
                webview?.loadUrl(urlWithAutoLogin, activity.getExtraHeader())
            }
        }
    }

    /**
     * A plain WebView reload. It does not reset the error flag or adjust history the way the
     * reload button does.
     */
    fun reload() {
        webview?.reload()
    }

    /**
     * Open so subclasses can change how the overlays appear. A missing view in the given root is
     * ignored.
     */
    protected open fun noDataAreaShow(view: View) {
        val noDataArea = view.findViewById<ViewGroup>(R.id.noDataArea)
        noDataArea?.show()
    }
    protected open fun noDataAreaGone(view: View) {
        val noDataArea = view.findViewById<ViewGroup>(R.id.noDataArea)
        noDataArea?.gone()
    }
    protected open fun registerViewShow(view: View) {
        val registerView = view.findViewById<ViewGroup>(R.id.registerView)
        registerView?.show()
    }
    protected open fun registerViewGone(view: View) {
        val registerView = view.findViewById<ViewGroup>(R.id.registerView)
        registerView?.gone()
    }
    /**
     * True only when the view exists, the area is found and it is VISIBLE. Both GONE and INVISIBLE
     * count as hidden.
     */
    protected fun isNoDataAreaShow(view: View?): Boolean {
        if (view != null) {
            val noDataArea = view.findViewById<ViewGroup>(R.id.noDataArea)
            if (noDataArea != null) {
                if (noDataArea.visibility == View.VISIBLE) {
                    return true
                }
            }
        }
        return false
    }
    protected fun isRegisterViewShow(view: View?): Boolean {
        if (view != null) {
            val registerView = view.findViewById<ViewGroup>(R.id.registerView)
            if (registerView != null) {
                if (registerView.visibility == View.VISIBLE) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Runs through runOnUiThread so background callbacks can call it. It does nothing while
     * detached or before onCreateView.
     */
    protected fun showLoading() {
        if (activity != null && progressBar != null) {
            activity?.runOnUiThread {
                progressBar?.show()
                addNotTouchableFlagIfNeeded()
            }
        }
    }

    internal fun dismissLoading() {
        if (activity != null && progressBar != null) {
            activity?.runOnUiThread {
                // Clears the flag without the current-fragment check that adding it uses.
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                progressBar?.gone()
            }
        }
    }

    private fun addNotTouchableFlagIfNeeded() {
        // Input is blocked only while loading is visible and this fragment is the current child of
        // an OwnerProfileFragment.
        if (progressBar?.visibility == View.VISIBLE && isCurrentFragment()) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    private fun isCurrentFragment(): Boolean {
        // Compares classes. A MarketFragment under an OwnerProfileFragment whose currentFragment
        // is also a MarketFragment gives true. Any other parent gives false, so fragments outside
        // OwnerProfileFragment never block touches.
        return (parentFragment as? OwnerProfileFragment)?.currentFragment?.let {
            this::class == it::class
        } ?: false
    }

    companion object {
        /**
         * Identifies the image chooser result in onActivityResult.
         */
        private const val INPUT_FILE_REQUEST_CODE = 1001

        private const val TYPE_IMAGE = "image/*"
        private const val ABOUT_BLANK_URL = "about:blank"
    }
}
