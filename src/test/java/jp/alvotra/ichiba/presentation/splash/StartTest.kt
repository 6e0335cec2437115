package jp.alvotra.ichiba.presentation.splash

import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.ProvisionalUserData
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J01: the launcher lands on MainActivity on the tab the splash logic picks. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TempRegisterInfoPreferencesHelper.deleteTempRegisterAction()
    }

    private fun landedTab(): Int {
        val activity = StartApp.launch()
        assertEquals(MainActivity::class.java, activity.javaClass)
        return activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId
    }

    @Test
    fun freshStartLandsOnSearch() {
        assertEquals(R.id.navigation_search, landedTab())
    }

    @Test
    fun guestWhoFollowedAnOwnerByReferralLandsOnFeed() {
        val app = RuntimeEnvironment.getApplication()
        var guest: ProvisionalUserData? = null
        ApiHelper.createProvisionalUser(app, "Guest", "device-1", "aoi") { data, _ -> guest = data }
        TestServer.await { guest != null }
        val g = guest!!
        TempRegisterInfoPreferencesHelper.saveTempRegisterInfo(g.accessToken!!, g.iv!!, g.communityId, g.referralResult)
        var jwt: String? = null
        ApiHelper.loginProvisionalUser(app, g.accessToken!!, g.iv!!) { token, _ -> jwt = token }
        TestServer.await { jwt != null }
        LoginInfoPreferenceHelper.saveJwt(jwt)
        assertEquals(R.id.navigation_feed, landedTab())
    }
}
