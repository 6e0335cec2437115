/*
 * Lets the user edit an email address, with the layout bound to EmailSendViewModel and this
 * activity only reacting to its LiveData. The progress flag shows or hides the loading overlay,
 * and the enabled state drives the save button. Each error code opens the matching validation
 * dialog. The back key does not close the screen itself: it asks the view model, and the screen
 * closes only when shouldShowEditingDialog emits, so observers must be registered in onCreate
 * before any back press.
 */
package jp.alvotra.ichiba.presentation.main.account.mailaddress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.databinding.ActivityEmailSettingsBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class EmailSettingsActivity : BaseWithHeaderActivity() {
    private lateinit var activityEmailSettingsBinding: ActivityEmailSettingsBinding
    /**
     * Created lazily on first access, which is the assignment to the binding in onCreate, and
     * scoped to this activity.
     */
    private val emailSendViewModel: EmailSendViewModel by viewModels {
        ViewModelProvider.AndroidViewModelFactory(application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityEmailSettingsBinding = DataBindingUtil.setContentView(this, R.layout.activity_email_settings)
        activityEmailSettingsBinding.viewmodel = emailSendViewModel
        // Without a lifecycle owner the binding would not observe LiveData used in the layout, so
        // bound views would not refresh.
        activityEmailSettingsBinding.lifecycleOwner = this

        // The title is set on the activity first and then copied onto the action bar once
        // setToolbar and setBackToolbar have configured it.
        title = IchibaApplication.appContext.getString(R.string.menu_account_info)
        setToolbar(false, false)
        setBackToolbar()
        supportActionBar?.title = title

        observeViewModelProperties()
    }

    private fun observeViewModelProperties() {
        emailSendViewModel.onProgress.observe(this, Observer { onProgressChanged ->
            if (onProgressChanged) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
        emailSendViewModel.buttonEnabledState.observe(this, Observer {
            activityEmailSettingsBinding.saveButton.isEnabled = it
        })
        // Every emitted code opens a new dialog with that code passed to its constructor, and no
        // fragment tag is given.
        emailSendViewModel.emailSendErrorCode.observe(this, Observer { errorCode ->
            EmailSendValidationDialog(errorCode).show(supportFragmentManager, null)
        })
        emailSendViewModel.mailChangeErrorCode.observe(this, Observer { errorCode ->
            EmailChangeValidationDialog(errorCode).show(supportFragmentManager, null)
        })
        // Ask before discarding unsaved edits; close directly when nothing was changed
        emailSendViewModel.shouldShowEditingDialog.observe(this, Observer {
            if (it) {
                AlertDialog.Builder(this)
                    .setMessage(IchibaApplication.appContext.getString(R.string.edit_discard_description))
                    .setNegativeButton(IchibaApplication.appContext.getString(R.string.menu_cancel)) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(IchibaApplication.appContext.getString(R.string.revocation)) { dialog, _ ->
                        dialog.dismiss()
                        // Only the positive button closes the screen; the negative button just
                        // dismisses and keeps the edits.
                        finish()
                    }
                    .create()
                    .show()
            } else {
                finish()
            }
        })
    }

    override fun onBackPressed() {
        // super is not called, so the only way this key closes the screen is through the
        // shouldShowEditingDialog observer.
        emailSendViewModel.subscribeEditingDialog()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, EmailSettingsActivity::class.java)
    }
}
