/*
 * Binds activity_push_settings to a PushSettingsViewModel in a bare AppCompatActivity. It checks
 * that a LiveData change moves the switch and that toggling the switch writes back to the view
 * model.
 */
package jp.alvotra.ichiba.databinding

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import jp.alvotra.ichiba.presentation.main.account.pushsettings.PushSettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    @Test
    fun switchesFollowTheViewModelAndWriteBack() {
        TestServer.reset()
        UserInfoPreferencesHelper.deletePushToken() // with a stored token the loader hides before the settings arrive
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = DataBindingUtil.setContentView<ActivityPushSettingsBinding>(activity, R.layout.activity_push_settings)
        val viewModel = PushSettingsViewModel(activity.application)
        // Waits for the loaded settings first, so a late answer cannot overwrite the values the
        // test sets below.
        TestServer.await { viewModel.onProgress.value == false }
        // Without a lifecycle owner the binding does not observe LiveData and the switches would
        // never follow the view model.
        binding.lifecycleOwner = activity
        binding.viewmodel = viewModel

        viewModel.notifyEvent.value = true
        // The binding rebinds on the main looper, so it is idled before the switch is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.switchActivity.isChecked)
        viewModel.notifyEvent.value = false
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.switchActivity.isChecked)

        // The write back is checked right after the toggle, with no idling, so it takes effect
        // during setChecked.
        binding.switchLike.isChecked = true
        assertEquals(true, viewModel.notifyLike.value)
    }
}
