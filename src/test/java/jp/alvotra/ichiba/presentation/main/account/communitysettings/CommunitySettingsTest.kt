package jp.alvotra.ichiba.presentation.main.account.communitysettings

import android.os.Looper
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.api.fragment.CommunitySettingsFragment as Settings
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.databinding.FragmentCommunityBonusSettingsBinding
import jp.alvotra.ichiba.databinding.FragmentCommunitySettingsBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J26: the owner turns token gifts off and changes the bonus budget; both are saved. */
@RunWith(RobolectricTestRunner::class)
class CommunitySettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CommonHelper.userInfo = null
        TestServer.reset()
    }

    private fun saved(): Settings {
        var settings: Settings? = null
        CommunitySettingsRepository().loadSettings("1") { c, _ -> settings = c?.fragments()?.communitySettingsFragment() }
        TestServer.await { settings != null }
        return settings!!
    }

    private fun open(): Pair<CommunitySettingsActivity, FragmentCommunitySettingsBinding> {
        val activity = Robolectric.buildActivity(CommunitySettingsActivity::class.java, CommunitySettingsActivity.createIntent(app, "1")).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("CommunitySettingsFragment")!!
        val binding = DataBindingUtil.getBinding<FragmentCommunitySettingsBinding>(fragment.requireView())!!
        TestServer.await { binding.switchTokenGift.isChecked }
        return activity to binding
    }

    /** A finger's tap: the screen sends only changes made while the switch is pressed. */
    private fun touch(switch: CompoundButton) {
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false
    }

    @Test
    fun tokenGiftSwitchAndBonusBudgetAreSaved() {
        TestServer.login("aoi")
        val (activity, binding) = open()
        touch(binding.switchTokenGift)
        TestServer.await { saved().tokenGiftAvailable() == "off" }

        binding.communityBonusFollowerMenu.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val bonus = activity.supportFragmentManager.findFragmentByTag("CommunityBonusSettingsFragment")!!
        val form = DataBindingUtil.getBinding<FragmentCommunityBonusSettingsBinding>(bonus.requireView())!!
        assertEquals(listOf("10,000", "2024/01/01", "2024/12/31"), listOf(form.bonusBudgetLimit.text.toString(), form.bonusStartDate.text, form.bonusEndDate.text).map { it.toString() })
        form.bonusBudgetLimit.setText("25000")
        shadowOf(activity).clickMenuItem(R.id.menu_save)
        TestServer.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.community_settings_save_success_desc), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(listOf<Any?>(25000, "2024-01-01", "2024-12-31", "off"), saved().run { listOf(bonusBudgetLimit(), bonusStartDate(), bonusEndDate(), tokenGiftAvailable()) })
    }

    @Test
    fun aRefusedChangeTurnsTheSwitchBack() {
        TestServer.login("hana") // a leader: the server refuses her changes
        val (_, binding) = open()
        touch(binding.switchReferral)
        TestServer.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        TestServer.await { binding.switchReferral.isChecked }
        assertEquals(true, saved().referralVisible())
    }
}
