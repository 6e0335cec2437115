package jp.alvotra.ichiba.presentation.main.account.supporter

import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SupporterActivityTest {

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("hana")
    }

    @Test
    fun supporterProfileShowsTheUser() {
        val intent = SupporterActivity.createIntent(RuntimeEnvironment.getApplication(), "10", "taro")
        val activity = Robolectric.buildActivity(SupporterActivity::class.java, intent).setup().get()
        TestServer.await { StartApp.texts(activity.window.decorView).containsAll(listOf("Taro Yamada", "Engineer", "Supporter of Aoi.")) }
    }
}
