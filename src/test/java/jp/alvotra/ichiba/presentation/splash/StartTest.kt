package jp.alvotra.ichiba.presentation.splash

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.ProvisionalUserData
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The launcher lands on MainActivity on the tab the splash logic picks; a new user is offered the guest sheet (and a visitor's TALK and FEED tabs). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TempRegisterInfoPreferencesHelper.deleteTempRegisterAction()
    }

    private fun landedTab(activity: android.app.Activity): Int {
        assertEquals(MainActivity::class.java, activity.javaClass)
        return activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId
    }

    @Test
    fun freshStartOffersTheGuestSheetOverTheSearchTab() {
        val main = StartApp.launch()
        assertEquals(R.id.navigation_search, landedTab(main))
        // The main screen showing triggers the in-app messages' home-screen event.
        assertTrue(FirebaseInAppMessaging.getInstance().triggeredEvents.contains("view_home_screen"))

        val sheet = Screen.dialog()
        Screen.shot(sheet, "guest-sheet")
        val texts = Screen.texts(sheet)
        listOf("ニックネーム", "紹介コード（任意）", "はじめる", "会員登録・ログイン").forEach { assertTrue("$it in $texts", it in texts) }
        // The sheet can be dismissed: the user looks around as a visitor.
        ShadowDialog.getLatestDialog().onBackPressed()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // A visitor's TALK and FEED say no owner is followed (FEED offers the search), not that loading failed.
        val root = main.window.decorView
        Screen.tap(root, "トーク")
        Screen.await(root, main.getString(R.string.no_follow_desc))
        Screen.tap(root, "フィード")
        Screen.await(root, main.getString(R.string.search_owner))
        assertEquals(listOf(main.getString(R.string.no_follow_desc), main.getString(R.string.search_owner)), Screen.texts(root).take(2))
    }

    @Test
    fun aLinkToTheHeldTokensSettlesOnThatScreen() {
        TestServer.login("taro")
        val top = StartApp.launch("https://marketplace.example/mypages/assets")
        // MainActivity is singleTask, so the intents the link starts go to the running one.
        assertEquals(1, StartApp.started.count { it is MainActivity })
        Screen.await(top.window.decorView, "保有トークンの評価額")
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
        assertEquals(R.id.navigation_feed, landedTab(StartApp.launch()))
    }
}
