package jp.alvotra.ichiba.presentation.channel.info

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.api.CommunityQuery
import jp.alvotra.ichiba.api.fragment.CommunityChannelFragment
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.presentation.channel.feed.FeedListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J14: the owner opens a feed channel's info, switches its notifications on, renames it, then deletes it. */
@RunWith(RobolectricTestRunner::class)
class ChannelInfoTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("aoi")
    }

    /** The info screen as the feed channel's toolbar opens it. */
    private fun openInfo(): ChannelInfoActivity {
        val feed = Robolectric.buildActivity(FeedListActivity::class.java, FeedListActivity.createIntent(app, "1", "102")).setup().get()
        TestServer.await { feed.channelData != null }
        val intent = ChannelInfoActivity.createIntent(feed, feed.channelData)
        return Robolectric.buildActivity(ChannelInfoActivity::class.java, intent).setup().get()
    }

    private fun feeds(): List<CommunityChannelFragment> {
        var community: CommunityQuery.Community? = null
        ApiHelper.getCommunityAsync("1", null) { c, _ -> community = c }
        TestServer.await { community != null }
        return community!!.fragments().communityListItemFragment().feeds()!!.map { it.fragments().communityChannelFragment() }
    }

    private fun dialog(id: Int? = null): Dialog {
        TestServer.await { ShadowDialog.getLatestDialog()?.let { it.isShowing && (id == null || it.findViewById<View>(id) != null) } == true }
        return ShadowDialog.getLatestDialog()
    }

    /** Taps OK on the dialog on top; the dialog runs its listener through the main looper. */
    private fun clickOk() {
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun updated(activity: ChannelInfoActivity) =
        shadowOf(activity).resultIntent?.getSerializableExtra(ChannelInfoActivity.KEY_CHANNEL_UPDATED) as FeedTalkRoomData?

    private fun find(view: View, type: Class<*>): View? = if (type.isInstance(view)) view else
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Test
    fun notificationSwitchRenameAndDelete() {
        val activity = openInfo()
        val switch = find(activity.window.decorView, SwitchCompat::class.java) as SwitchCompat
        assertEquals(false, switch.isChecked)
        switch.performClick()
        TestServer.await { updated(activity)?.isPushEnabled == true }

        activity.viewModel.onChannelEditDeleteClick()
        val edit = dialog(R.id.channel_name)
        edit.findViewById<EditText>(R.id.channel_name).setText("Studio diary")
        edit.findViewById<View>(R.id.update_button).performClick()
        clickOk()
        assertEquals("Studio diary", updated(activity)?.channelName)
        val channel = feeds().single { it.id() == "102" }
        assertEquals("Studio diary", channel.name())
        assertTrue(channel.isPushEnabled)

        activity.viewModel.onChannelEditDeleteClick()
        dialog(R.id.delete_button).findViewById<View>(R.id.delete_button).performClick()
        clickOk()
        clickOk()
        assertTrue(activity.isFinishing)
        assertTrue(shadowOf(activity).resultIntent.hasExtra(ChannelInfoActivity.KEY_CHANNEL_DELETED))
        assertEquals(listOf("101"), feeds().map { it.id() })
    }

    @Test
    fun aChannelRemovedMeanwhileIsNeitherRenamedNorReportedDeleted() {
        val activity = openInfo()
        var removed = false
        ChannelInfoRepository(app).deleteChannelAsync("102") { _, error -> removed = error == null }
        TestServer.await { removed }

        activity.viewModel.onChannelEditDeleteClick()
        dialog().findViewById<EditText>(R.id.channel_name).setText("Studio diary")
        dialog().findViewById<View>(R.id.update_button).performClick()
        assertEquals("不正なアクセスです。", dialog().findViewById<TextView>(android.R.id.message).text.toString())
        clickOk()

        activity.viewModel.onChannelEditDeleteClick()
        dialog(R.id.delete_button).findViewById<View>(R.id.delete_button).performClick()
        clickOk()
        assertEquals("不正なアクセスです。", dialog().findViewById<TextView>(android.R.id.message).text.toString())
        clickOk()
        assertFalse(activity.isFinishing)
        assertEquals(null, shadowOf(activity).resultIntent)
    }
}
