/*
 * Builds each login sheet as an AlertDialog on the given activity, holds at most one in dialog,
 * and forwards button taps to its own LoginPresenter. Guest registration runs as a chain:
 * showTempRegister creates a provisional user, onCreateProvisionalUserSuccess saves it and logs
 * in, onLoginProvisionalUserSuccess fetches user info, getUserInfoComplete may follow the owner,
 * and followResult shows the completion dialog. The owner info and gift flag are companion fields,
 * shared by every LoginView and set from outside. The companion's loginPresenter points at the
 * newest view's presenter until that view's activity is destroyed.
 */
package jp.alvotra.ichiba.presentation.login

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.OwnerInfoData
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.databinding.ViewRegisterBinding
import jp.alvotra.ichiba.databinding.ViewRegisterCompBinding
import jp.alvotra.ichiba.databinding.ViewTempRegisterBinding
import jp.alvotra.ichiba.databinding.ViewTempRegisterDebugMenuBinding
import jp.alvotra.ichiba.presentation.sub.SubActivity
import timber.log.Timber

/**
 * The login / register sheets shown over any screen: member registration (email or SNS), the
 * guest (temporary) registration with nickname and referral code, and their completion views.
 * The presenter of the sheet on screen is kept in [loginPresenter] so the SNS callback screen
 * (SubActivity) can hand its result back.
 */
class LoginView(private val activity: BaseActivity) : LoginContracts.View {
    companion object {
        /**
         * Only this class sets it; other code reads it to reach the presenter of the newest
         * LoginView.
         */
        var loginPresenter: LoginPresenter? = null
            private set

        /** Owner of the community the guest registration follows (null: none). */
        private var tempRegisterOwnerInfo: OwnerInfoData? = null

        /** Whether the follow that ended the guest registration brought a gift. */
        private var hasGift = false

        /**
         * Shared across instances and kept until replaced, so a later sheet sees the last owner
         * given.
         */
        @JvmStatic
        fun setTempRegisterOwnerInfo(ownerInfoData: OwnerInfoData?) {
            tempRegisterOwnerInfo = ownerInfoData
        }

        @JvmStatic
        fun setGift(gift: Boolean) {
            hasGift = gift
        }
    }

    private val presenter = LoginPresenter(this, activity)
    /**
     * The sheet on screen, if any; each new sheet dismisses the previous one first.
     */
    private var dialog: Dialog? = null
    /**
     * Kept from the guest form so getUserInfoComplete can pass it to loginFunc; it is null when
     * the guest form was never submitted.
     */
    private var referralCode: String? = null

    init {
        loginPresenter = presenter
        // Clears the static presenter when this activity is destroyed, but only if no newer
        // LoginView has replaced it. It then unregisters itself so the callback doesn't outlive
        // the activity.
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) {
                if (a !== activity) return
                if (loginPresenter === presenter) loginPresenter = null
                a.application.unregisterActivityLifecycleCallbacks(this)
            }
            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        })
    }

    private fun showSheet(view: android.view.View, cancelable: Boolean = true) {
        // Keeps the one-sheet rule: the old dialog is dismissed before the new one is stored.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(activity).setView(view).setCancelable(cancelable).create().also { it.show() }
    }

    fun closeSheet() {
        dialog?.dismiss()
        dialog = null
    }

    override fun showLoginView() = showAlvotraLoginView()

    override fun showRegisterView() {
        val binding = ViewRegisterBinding.inflate(LayoutInflater.from(activity))
        binding.close.setOnClickListener { closeSheet() }
        binding.desc.setOnClickListener { showLoginView() }
        binding.alvotraRegister.setOnClickListener { showAlvotraRegisterView() }
        binding.twitterRegister.setOnClickListener { presenter.onTwitterSignup(false) }
        binding.facebookRegister.setOnClickListener { presenter.onFacebookSignup(false) }
        // LINE always signs up, through signIn and then socialSignup.
        binding.lineRegister.setOnClickListener { presenter.signIn(SnsLoginProperty.Provider.LINE, presenter::socialSignup) }
        showSheet(binding.root)
    }

    private fun showEmailForm(title: String, onOk: (String, String) -> Unit) {
        val email = EditText(activity).apply {
            hint = IchibaApplication.appContext.getString(R.string.email)
            inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
        }
        val password = EditText(activity).apply {
            hint = IchibaApplication.appContext.getString(R.string.password)
            inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
        val form = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(email)
            addView(password)
        }
        // The form replaces the current sheet, so closeSheet also dismisses it.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setView(form)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val e = email.text.toString().trim()
                val p = password.text.toString()
                // Checks run in order: empty email, email pattern, empty password. The email is
                // trimmed; the password is taken as typed.
                when {
                    e.isEmpty() -> showErrorMessage(IchibaApplication.appContext.getString(R.string.email_not_input))
                    !android.util.Patterns.EMAIL_ADDRESS.matcher(e).matches() ->
                        showErrorMessage(IchibaApplication.appContext.getString(R.string.email_format_error))
                    p.isEmpty() -> showErrorMessage(IchibaApplication.appContext.getString(R.string.password_not_input))
                    else -> onOk(e, p)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create().also { it.show() }
    }

    /**
     * Member signup sends an empty name; only email and password come from the form.
     */
    override fun showAlvotraRegisterView() =
        showEmailForm(IchibaApplication.appContext.getString(R.string.register_mail)) { e, p ->
            presenter.onAlvotraSignup("", e, p)
        }

    override fun showAlvotraLoginView() =
        showEmailForm(IchibaApplication.appContext.getString(R.string.login)) { e, p ->
            presenter.onAlvotraLogin(e, p)
        }

    /** The Twitter web login in SubActivity (its OrdinalWebViewClient hands the account back to [loginPresenter]). */
    override fun showTwitterSignupView() =
        activity.startActivity(SubActivity.createIntent(activity, "", SubActivity.TYPE_TWITTER_SIGNUP))

    /**
     * Opens SubActivity's Twitter login page; the account comes back through loginPresenter.
     */
    override fun showTwitterLoginView() =
        activity.startActivity(SubActivity.createIntent(activity, "", SubActivity.TYPE_TWITTER_LOGIN))

    override fun showTempRegister() {
        val binding = ViewTempRegisterBinding.inflate(LayoutInflater.from(activity))
        val owner = tempRegisterOwnerInfo
        binding.followText.text = owner?.name.orEmpty()
        // The nickname field is pre-filled from the stored temporary registration name.
        binding.nickname.setText(TempRegisterInfoPreferencesHelper.name.orEmpty())
        binding.tempRegisterButton.setOnClickListener {
            val name = binding.nickname.text.toString().trim()
            // An empty or blank nickname stops here with an error, and the sheet stays open.
            if (name.isEmpty()) {
                showErrorMessage(IchibaApplication.appContext.getString(R.string.nickname_not_input))
                return@setOnClickListener
            }
            // Stored in the field before the asynchronous device-id lookup; an empty code is sent
            // as empty.
            referralCode = binding.referral.text.toString().trim()
            // The provisional user is created only once the device id is delivered.
            TempRegisterInfoPreferencesHelper.getTempRegisterDeviceId(activity) { deviceId ->
                presenter.onCreateProvisionalUser(name, deviceId, referralCode.orEmpty())
            }
        }
        binding.loginButton.setOnClickListener { showRegisterView() }
        // Opens the debug menu for editing the guest device id.
        binding.debugButton.setOnClickListener { showDebugMenu() }
        showSheet(binding.root)
    }

    override fun showTempRegisterComp(isReferral: Boolean) {
        // Without owner info nothing is shown, and the sheet stays open.
        val owner = tempRegisterOwnerInfo ?: return
        closeSheet()
        // hasGift picks which completion dialog appears.
        if (hasGift) {
            GuestRegisterWithGiftCompletedDialog.show(activity, owner)
        } else {
            GuestRegisterCompletedDialog.show(activity, owner)
        }
    }

    override fun onLoginProvisionalUserSuccess() {
        Timber.d("START")
        // Next link of the guest chain: fetch user info with the new login.
        presenter.getUserInfo()
    }

    override fun onLoginProvisionalUserError(error: AlvotraError) = showErrorMessage(error.message)

    override fun onCreateProvisionalUserSuccess(accessToken: String, iv: String, communityId: String, referralResult: String) {
        // Saved before the login call, so the guest credentials exist even if that call fails.
        TempRegisterInfoPreferencesHelper.saveTempRegisterInfo(accessToken, iv, communityId, referralResult)
        presenter.onLoginProvisionalUser(accessToken, iv)
    }

    override fun followResult(result: Boolean?, shouldOpenMarket: Boolean, tempRegisterAction: String, slug: String) {
        closeSheet()
        // Both true and null show completion; only an explicit false skips it. The stored action
        // is deleted in every case.
        if (result != false) {
            showTempRegisterComp(TempRegisterInfoPreferencesHelper.isReferral)
        }
        TempRegisterInfoPreferencesHelper.deleteTempRegisterAction()
    }

    /**
     * Logged in (member or guest): close the sheet, refresh the screen, and for a guest that came
     * from an owner's link follow that owner.
     */
    override fun getUserInfoComplete() {
        closeSheet()
        // Uses the referral code typed in this view's guest form, if any.
        activity.loginFunc(referralCode, TempRegisterInfoPreferencesHelper.referralResult)
        val action = TempRegisterInfoPreferencesHelper.action
        val slug = TempRegisterInfoPreferencesHelper.slug
        // Follows only for a temporary registration that stored an action and has a slug or owner
        // info; a missing slug or community id is sent as empty.
        if (TempRegisterInfoPreferencesHelper.isTempRegister && action != null && (slug != null || tempRegisterOwnerInfo != null)) {
            presenter.follow(slug.orEmpty(), tempRegisterOwnerInfo?.communityId.orEmpty(), action)
        }
    }

    override fun onCreateProvisionalUserError(error: AlvotraError) = showErrorMessage(error.message)

    /**
     * A null message is shown as empty.
     */
    override fun showErrorMessage(message: String?) = activity.showMessage(message.orEmpty())

    override fun showMessage(message: String?) = activity.showMessage(message.orEmpty())

    override fun showInputEmail() = showAlvotraRegisterView()

    override fun showErrorMessageDialog(title: String, message: String) {
        AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * Completion sheet after member signup. It can't be cancelled, so its close button is the way
     * out, and that button fetches user info.
     */
    override fun showRegisterComp() {
        val binding = ViewRegisterCompBinding.inflate(LayoutInflater.from(activity))
        binding.closeButton.setOnClickListener {
            closeSheet()
            presenter.getUserInfo()
        }
        showSheet(binding.root, cancelable = false)
    }

    override fun closeTempRegisterDialog() = closeSheet()

    override fun showDebugMenu() {
        val binding = ViewTempRegisterDebugMenuBinding.inflate(LayoutInflater.from(activity))
        binding.inputDeviceId.setText(TempRegisterInfoPreferencesHelper.deviceId.orEmpty())
        binding.inputGuestIdButton.setOnClickListener {
            // Stores the typed device id with the true flag.
            TempRegisterInfoPreferencesHelper.saveDeviceId(binding.inputDeviceId.text.toString(), true)
        }
        binding.resetGuestIdButton.setOnClickListener {
            // Clears the stored device id and the field.
            TempRegisterInfoPreferencesHelper.saveDeviceId("", true)
            binding.inputDeviceId.setText("")
        }
        // Closing returns to the guest registration sheet instead of closing the sheet.
        binding.close.setOnClickListener { showTempRegister() }
        showSheet(binding.root)
    }

    override fun updatePushSettings() {}

    override fun initPushSettings() {}
}
