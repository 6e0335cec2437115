package jp.alvotra.ichiba.presentation.ownerprofile

import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.TestServer
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OwnerProfileActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    @Test
    fun ownerProfileShowsTheCommunity() {
        val intent = OwnerProfileActivity.createIntent(context, "1", "1", "Aoi Sato", "aoi", OwnerProfileFragmentViewPagerAdapter.Tab.HOME)
        val activity = Robolectric.buildActivity(OwnerProfileActivity::class.java, intent).setup().get()
        TestServer.await { "Sing with me" in Screen.texts(activity.window.decorView) }
    }
}
