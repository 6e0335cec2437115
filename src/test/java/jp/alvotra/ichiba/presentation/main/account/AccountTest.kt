package jp.alvotra.ichiba.presentation.main.account

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.databinding.FragmentAccountBinding
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.main.repository.EmailSendRepository
import jp.alvotra.ichiba.presentation.menu.data.entity.EmailType
import jp.alvotra.ichiba.presentation.sub.SubActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J43: the ACCOUNT tab's my-page menu: the user, the owner menu, the e-mail banner and the menu items' screens. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Before
    fun setUp() {
        TestServer.reset()
    }

    /** Logs in as [slug], runs [before], opens the ACCOUNT tab and waits until the menu has loaded the user's profile. */
    private fun account(slug: String, before: () -> Unit = {}): FragmentAccountBinding {
        TestServer.login(slug)
        before()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.await { CommonHelper.userInfo?.slug == slug }
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.navigation_account
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = main.supportFragmentManager.findFragmentByTag("navigation_account")!!
        val binding = DataBindingUtil.getBinding<FragmentAccountBinding>(fragment.requireView())!!
        TestServer.await { binding.viewmodel!!.onProgress.value == false }
        shadowOf(Looper.getMainLooper()).idle()
        return binding
    }

    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun ownerSeesMyPageMenuAndOpensTheWallet() {
        val binding = account("aoi")
        assertEquals("Aoi Sato", binding.useerNickname.text.toString())
        assertEquals(View.VISIBLE, binding.communityGroup.visibility)
        assertEquals(EmailType.AUTHORIZED, binding.viewmodel!!.email.value?.type)
        assertEquals(View.GONE, binding.announceMailSettingsArea.root.visibility)
        // An owner can't delete the account.
        assertEquals(false, binding.viewmodel!!.deleteAccountVisibility.value)

        binding.walletArea.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val wallet = started()
        assertEquals(SubActivity::class.java.name, wallet.component?.className)
        assertEquals(true, wallet.getStringExtra(SubActivity.KEY_URL)?.endsWith("/mypages/wallet"))
    }

    @Test
    fun unconfirmedEmailShowsTheBannerAndTradeReportNeedsAnEmail() {
        val binding = account("taro") {
            var done = false
            EmailSendRepository().updateUserEmailAsync("taro.new@example.com") { _, _ -> done = true }
            TestServer.await { done }
        }
        assertEquals(EmailType.UNAUTHORIZED, binding.viewmodel!!.email.value?.type)
        assertEquals(View.VISIBLE, binding.announceMailSettingsArea.root.visibility)
        assertEquals(View.GONE, binding.communityGroup.visibility)
        assertEquals(true, binding.viewmodel!!.deleteAccountVisibility.value)

        binding.tradeReportArea.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, started().getStringExtra(SubActivity.KEY_URL)?.endsWith("/mypages/annual_reports"))
        // Without an e-mail address an alert tells what is needed instead.
        LoginInfoPreferenceHelper.deleteEmailInfo()
        val before = ShadowDialog.getLatestDialog()
        binding.tradeReportArea.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, started())
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(true, alert !== before && alert.isShowing)
    }
}
