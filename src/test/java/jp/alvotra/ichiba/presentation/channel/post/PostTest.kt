package jp.alvotra.ichiba.presentation.channel.post

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.PostDraftPreferencesHelper
import jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel
import jp.alvotra.ichiba.presentation.channel.post.draft.PostDraftListFragment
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

/** J12: a post written on the post screen is created in the channel; unsent text is saved as a draft and brought back. */
@RunWith(RobolectricTestRunner::class)
class PostTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("aoi")
        PostDraftPreferencesHelper.saveDraftList("102", emptyList())
    }

    private fun open() = Robolectric.buildActivity(PostActivity::class.java, PostActivity.createIntent(app, "102")).setup().get()

    /** Row [i] of the post screen's column: 1 = the drafts button, 2 = the post button. */
    private fun PostActivity.row(i: Int): View =
        ((findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(i)

    @Test
    fun postIsCreatedInTheChannel() {
        val activity = open()
        activity.findViewById<EditText>(R.id.description).setText("Mixing\n\n\ndone")
        TestServer.await { activity.viewModel.postButtonEnabledState.value == true }
        activity.row(2).performClick()
        TestServer.await { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val share = shadowOf(activity).resultIntent.getSerializableExtra(PostActivity.KEY_SHARE_POST_DATA) as PostViewModel.PostShareData
        assertTrue(share.urlSnippet.startsWith("channels/102/comments/"))

        val feed = FeedListViewModel(app, "1", "102")
        TestServer.await { feed.items.value?.size == 2 }
        assertTrue(feed.items.value!!.any { it.body == "Mixing\n\ndone" })
    }

    @Test
    fun unsentTextIsSavedAsDraftAndReopened() {
        val first = open()
        first.findViewById<EditText>(R.id.description).setText("Half a thought")
        TestServer.await { first.viewModel.postButtonEnabledState.value == true }
        first.onBackPressed()
        TestServer.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestServer.await { first.isFinishing }

        val second = open()
        TestServer.await { second.viewModel.hasSavedDraftData.value == true }
        second.row(1).performClick()
        fun drafts() = second.supportFragmentManager.findFragmentByTag("PostDraftListFragment") as PostDraftListFragment?
        TestServer.await { drafts()?.binding?.itemList?.findViewHolderForAdapterPosition(0) != null }
        drafts()!!.binding.itemList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestServer.await { second.viewModel.description.value == "Half a thought" && second.viewModel.hasSavedDraftData.value == false }
        assertEquals("Half a thought", second.findViewById<EditText>(R.id.description).text.toString())
    }

    @Test
    fun textOverTheLimitIsNotPosted() {
        val activity = open()
        activity.findViewById<EditText>(R.id.description).setText("a".repeat(14001))
        TestServer.await { activity.viewModel.postButtonEnabledState.value == true }
        activity.row(2).performClick()
        TestServer.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertTrue(message, "14001" in message)
        assertFalse(activity.isFinishing)
        val feed = FeedListViewModel(app, "1", "102")
        TestServer.await { feed.items.value?.isNotEmpty() == true }
        assertEquals(1, feed.items.value!!.size)
    }
}
