package jp.alvotra.ichiba.presentation.channel

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.api.CommunityQuery
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.presentation.channel.feed.OwnerNotificationActivity
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.ActivityReportViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** J15: the owner creates a token-limited feed channel and a talk channel from the drawer's dialogs. */
@RunWith(RobolectricTestRunner::class)
class CreateChannelTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("aoi")
        ActivityReportViewModel.clearCache()
    }

    private fun community(): CommunityQuery.Community {
        var community: CommunityQuery.Community? = null
        ApiHelper.getCommunityAsync("1", null) { c, _ -> community = c }
        TestServer.await { community != null }
        return community!!
    }

    private fun dialogView(id: Int): View {
        TestServer.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().findViewById(id)
    }

    @Test
    fun feedAndTalkChannelsAreCreated() {
        val activity = Robolectric.buildActivity(OwnerNotificationActivity::class.java,
            OwnerNotificationActivity.createIntent(app, "1")).setup().get()

        activity.showCreateFeedChannel("1", true)
        (dialogView(R.id.channel_name) as EditText).setText("Members room")
        (dialogView(R.id.limited_by_token) as CompoundButton).isChecked = true
        dialogView(R.id.create_button).performClick()
        // No token amount: the dialog stays with its message and nothing is sent.
        assertEquals(app.getString(R.string.create_feed_channel_not_input_required_token), (dialogView(R.id.error_required_token) as TextView).text)
        (dialogView(R.id.required_token) as EditText).setText("10")
        dialogView(R.id.create_button).performClick()
        TestServer.await { community().fragments().communityListItemFragment().feeds()!!.size == 3 }
        val feed = community().fragments().communityListItemFragment().feeds()!!.last().fragments().communityChannelFragment()
        assertEquals("Members room" to 10, feed.name() to feed.requiredToken())

        activity.showCreateTalkChannel("1")
        (dialogView(R.id.channel_name) as EditText).setText("Live talk")
        (dialogView(R.id.post_permission_scope) as Spinner).setSelection(2)
        dialogView(R.id.create_button).performClick()
        TestServer.await { community().fragments().communityListItemFragment().talks()!!.size == 3 }
        val talk = community().fragments().communityListItemFragment().talks()!!.last().fragments().communityChannelFragment()
        assertEquals(listOf("Live talk", 3, 5, 3), listOf(talk.name(), talk.permissionScope(), talk.postPermissionScope(), talk.replyPermissionScope()))
    }
}
