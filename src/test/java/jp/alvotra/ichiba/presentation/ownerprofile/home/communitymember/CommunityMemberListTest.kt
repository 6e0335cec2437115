package jp.alvotra.ichiba.presentation.ownerprofile.home.communitymember

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.main.account.supporter.SupporterActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J24: a community's members show as rows, most active first, once each; a row opens that supporter's profile. */
@RunWith(RobolectricTestRunner::class)
class CommunityMemberListTest {
    @Before
    fun setUp() {
        CommonHelper.userInfo = null
        TestServer.reset()
        TestServer.login("taro")
    }

    @Test
    fun membersShowAndARowOpensTheSupporter() {
        val intent = CommunityMemberListActivity.createIntent(RuntimeEnvironment.getApplication(), "1")
        val activity = Robolectric.buildActivity(CommunityMemberListActivity::class.java, intent).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.community_members_list_view)!!
        // rows are laid out on frames, so the clock moves on while waiting
        TestServer.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); rows.childCount == 4 }
        val names = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.name)!!.text.toString() }
        assertEquals(listOf("Aoi Sato", "Hana Suzuki", "Taro Yamada", "Ken Mori"), names)
        assertEquals(4, activity.list.size)

        rows.getChildAt(1).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SupporterActivity::class.java.name, next.component?.className)
    }
}
