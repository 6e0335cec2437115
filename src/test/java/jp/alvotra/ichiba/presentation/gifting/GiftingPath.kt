package jp.alvotra.ichiba.presentation.gifting

import android.widget.ListView
import androidx.core.view.GravityCompat
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.adapter.NavigationData
import jp.alvotra.ichiba.presentation.gifting.supportEventDetails.SupportGiftingDetailActivity
import jp.alvotra.ichiba.presentation.main.MainActivity

/** The way a user takes to Aoi's support-gifting events: the launcher, the drawer, Aoi's icon, the events row. */
object GiftingPath {
    fun eventList(): SupportGiftingActivity {
        val main = StartApp.launch() as MainActivity
        main.drawerLayout!!.openDrawer(GravityCompat.START, false)
        TestServer.await { main.navigationDataList.isNotEmpty() }
        Screen.tap(main.headerView!!, "Aoi Sato")
        TestServer.await { main.navigationDataList.any { it is NavigationData.ChannelData && it.id == "101" } }
        // The drawer's list draws its first row only, so the events row is tapped by its position.
        val list = main.headerView!!.findViewById<ListView>(R.id.community_info_list)
        val row = main.navigationDataList.indexOfFirst { it is NavigationData.GiftingData }
        list.performItemClick(null, row, row.toLong())
        return StartApp.next() as SupportGiftingActivity
    }

    /** The event list, then the event [title] tapped. */
    fun eventDetails(title: String = "Tour bus"): SupportGiftingDetailActivity {
        val list = eventList().window.decorView
        Screen.await(list, title)
        Screen.tap(list, title)
        return StartApp.next() as SupportGiftingDetailActivity
    }
}
