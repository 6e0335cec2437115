package jp.alvotra.ichiba.presentation.main.account.pushsettings

import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.FcmTokenRepository
import jp.alvotra.ichiba.common.helper.UserInfoPreferencesHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J47: the push switches are registered for the device token, and a change is kept for the next visit. */
@RunWith(RobolectricTestRunner::class)
class PushSettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    private fun switches(vm: PushSettingsViewModel) =
        listOf(vm.notifyLike.value, vm.notifyReply.value, vm.notifyOwnerPost.value, vm.notifyEvent.value)

    private fun storedLike(): Boolean? {
        var like: Boolean? = null
        var done = false
        FcmTokenRepository(app).getDeviceTokenAsync("device-token-1") { t, _ -> like = t?.switchLike(); done = true }
        TestServer.await { done }
        return like
    }

    @Test
    fun aChangedSwitchPersistsPerDeviceToken() {
        UserInfoPreferencesHelper.deletePushToken()
        val noToken = PushSettingsViewModel(app)
        TestServer.await { noToken.showLoadingErrorDialog.value == true }

        UserInfoPreferencesHelper.savePushToken("device-token-1")
        val first = PushSettingsViewModel(app)
        TestServer.await { switches(first).all { it == true } }
        first.notifyLike.value = false
        first.onSwitchStatusChanged()
        TestServer.await { storedLike() == false }

        val again = PushSettingsViewModel(app)
        TestServer.await { again.notifyLike.value != null }
        assertEquals(listOf(false, true, true, true), switches(again))
        assertEquals(null, again.showUpdateErrorDialog.value)
    }
}
