/*
 * Hosts the email-change screen, binds EmailSendViewModel into the layout and reacts to its
 * LiveData. The verification token comes from the intent built by createIntent and is passed to
 * the view model only on first creation, so recreation does not repeat the request. The observers
 * turn error-code emissions into dialogs, drive the save button and the loading indicator, and on
 * back either confirm discarding or finish. EmailChangeValidationDialog calls addSuccessResult to
 * report a completed change to the caller.
 */
package jp.alvotra.ichiba.presentation.main.account.mailaddress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.databinding.ActivityEmailSendBinding

internal class EmailSendActivity : BaseWithHeaderActivity() {
    /**
     * Through the viewModels delegate the view model is scoped to this activity and survives
     * configuration changes.
     */
    private val viewModel: EmailSendViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(application)
    }
    private lateinit var activityEmailSendBinding: ActivityEmailSendBinding
    /**
     * Read lazily from the launching intent; it is null if the extra is missing.
     */
    private val token by lazy { intent.getStringExtra(KEY_AUTHORIZE_EMAIL) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityEmailSendBinding =
                DataBindingUtil.setContentView<ActivityEmailSendBinding>(this,
                    R.layout.activity_email_send)
        activityEmailSendBinding.apply {
            viewmodel = viewModel
            // Setting the lifecycle owner lets the layout's bindings observe the view model's
            // LiveData.
            lifecycleOwner = this@EmailSendActivity
        }
        title = IchibaApplication.appContext.getString(R.string.edit_email_title)
        setToolbar(false, false)
        setBackToolbar()
        supportActionBar?.title = getTitle()
        observeViewModel()
        // savedInstanceState is null only on first creation, which keeps the token from being
        // submitted twice.
        if (savedInstanceState == null) viewModel.subscribeEmailChangeDialog(token)
    }

    /**
     * 更新完了の結果を呼び出し元に返す
     */
    fun addSuccessResult() {
        // A caller can read this boolean extra from the returned intent.
        val intent = Intent().apply {
            putExtra("email_authorize_complete", true)
        }
        // This only records the result; the caller receives it once the activity finishes.
        setResult(Activity.RESULT_OK, intent)
    }

    /**
     * ダイアログ表示
     */
    override fun onBackPressed() {
        // super is not called, so the view model's shouldShowEditingDialog decides whether to
        // confirm or to close.
        viewModel.subscribeEditingDialog()
    }

    /**
     * 変更の監視
     */
    private fun observeViewModel() = with(viewModel) {
        beforeEmail.observe(this@EmailSendActivity) { email ->
            activityEmailSendBinding.beforeEmail.setText(email)
        }
        buttonEnabledState.observe(this@EmailSendActivity) { state ->
            activityEmailSendBinding.saveButton.isEnabled = state
        }
        // Each emission shows a new dialog for that code.
        emailSendErrorCode.observe(this@EmailSendActivity) { errorCode ->
            val dialog = EmailSendValidationDialog(errorCode)
            dialog.show(supportFragmentManager, null)
        }
        // A null code shows the success message in EmailChangeValidationDialog.
        mailChangeErrorCode.observe(this@EmailSendActivity) { errorCode ->
            val dialog = EmailChangeValidationDialog(errorCode)
            dialog.show(supportFragmentManager, null)
        }
        // true asks the user before discarding edits; false closes the screen at once.
        shouldShowEditingDialog.observe(this@EmailSendActivity) {
            if (it) {
                val alertDialog = AlertDialog.Builder(this@EmailSendActivity)
                    .setMessage(IchibaApplication.appContext.getString(R.string.edit_discard_description))
                    .setNegativeButton("キャンセル") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton("破棄する") { dialog, _ ->
                        dialog.dismiss()
                        // Discarding edits ends the activity; cancel only closes the prompt.
                        this@EmailSendActivity.finish()
                    }
                    .create()
                alertDialog.show()
            } else {
                this@EmailSendActivity.finish()
            }
        }
        onProgress.observe(this@EmailSendActivity) {
            if (it) showLoading() else dismissLoading()
        }
    }

    companion object {
        private const val KEY_AUTHORIZE_EMAIL = "authorized_email"
        /**
         * Stores the token under KEY_AUTHORIZE_EMAIL, where token reads it on first use.
         */
        fun createIntent(context: Context, token: String) =
            Intent(context,
                EmailSendActivity::class.java).apply {
                putExtra(KEY_AUTHORIZE_EMAIL,
                    token)
            }
    }
}
