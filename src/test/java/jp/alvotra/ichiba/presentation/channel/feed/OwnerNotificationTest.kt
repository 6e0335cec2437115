package jp.alvotra.ichiba.presentation.channel.feed

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.channel.post.PostActivity
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportViewModel
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.RequestState
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.ReportData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J11: the owner's notification channel lists the community's activity posts; the owner's FAB opens the post screen. */
@RunWith(RobolectricTestRunner::class)
class OwnerNotificationTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("aoi")
        CommonHelper.userInfo = null
        ActivityReportViewModel.clearCache()
    }

    private val app = RuntimeEnvironment.getApplication()

    private class Screen(val activity: OwnerNotificationActivity) {
        val vm = ViewModelProvider(activity)[ActivityReportViewModel::class.java]
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val fab = (0 until root.childCount).map(root::getChildAt).single { it is FloatingActionButton }
        fun posts() = (vm.resultState.value as? RequestState.Success<ReportData>)?.data
    }

    private fun open() = Screen(Robolectric.buildActivity(OwnerNotificationActivity::class.java,
        OwnerNotificationActivity.createIntent(app, "1")).setup().get())

    @Test
    fun activityPostsAreListedAndTheOwnerOpensThePostScreen() {
        val screen = open()
        TestServer.await { screen.posts() != null && screen.fab.visibility == View.VISIBLE }
        assertEquals(listOf("Recording went well today.", "New single out next week!"), screen.posts()!!.map { it.body })
        assertEquals("Announcements", screen.activity.channelData?.channelName)

        screen.fab.performClick()
        TestServer.await { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PostActivity::class.java.name, next.component?.className)
        assertEquals("101", next.getStringExtra("channel_id"))
    }

    @Test
    fun aSupporterSeesThePostsButNoPostButton() {
        TestServer.login("taro")
        val screen = open()
        TestServer.await { screen.posts()?.size == 2 && screen.vm.showFab.value == false }
        assertEquals(View.GONE, screen.fab.visibility)
    }
}
