/*
 * Shows the push notification settings screen, with PushSettingsViewModel bound into the layout.
 * The activity observes a progress flag and two failure flags, one for loading and one for
 * updating. A failure shows a dialog that cannot be cancelled, and its OK button closes the
 * screen. The toolbar up arrow and the back key both simply finish the activity.
 */
package jp.alvotra.ichiba.presentation.main.account.pushsettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.view.ProgressBarActivity
import jp.alvotra.ichiba.databinding.ActivityPushSettingsBinding
import timber.log.Timber

class PushSettingsActivity : ProgressBarActivity() {

    lateinit var binding: ActivityPushSettingsBinding
    private lateinit var viewModel: PushSettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("START")
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_settings)
        // The binding's toolbar must become the support action bar before supportActionBar is
        // read, or the apply block below would get null and skip the title.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = IchibaApplication.appContext.getString(R.string.menu_push_settings)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The view model is fetched from the activity's ViewModel store, so its state is kept
        // when the activity is recreated.
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(PushSettingsViewModel::class.java)
        // Set before observers so layout expressions bound to LiveData update with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        viewModel.onProgress.observe(this, Observer { onProgressChanged ->
            if (onProgressChanged) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
        // Only true shows a dialog; a false value is ignored, and it does not hide a dialog that
        // is already open.
        viewModel.showLoadingErrorDialog.observe(this, Observer { show ->
            if (show) {
                showErrorDialog(IchibaApplication.appContext.getString(R.string.get_data_failure))
            }
        })
        viewModel.showUpdateErrorDialog.observe(this, Observer { show ->
            if (show) {
                showErrorDialog(IchibaApplication.appContext.getString(R.string.update_failure))
            }
        })
    }

    private fun showErrorDialog(message: String) {
        // Because the dialog is not cancellable, only OK dismisses it, and OK also finishes the
        // activity, so every failure ends the screen.
        AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                    this@PushSettingsActivity.finish()
                }.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in onCreate lands here and just finishes, instead of using
            // parent navigation.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Closes without calling super or asking for confirmation, unlike the email screen.
        finish()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, PushSettingsActivity::class.java)
    }
}
