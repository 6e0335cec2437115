/*
 * Hosts the gift box screen with a back toolbar and a ViewPager of gift list tabs. Logout is
 * forwarded to every BaseFragment in the fragment manager. reloadView and receiveGift reach both
 * tabs through the adapter by position and call into each list fragment.
 */
package jp.alvotra.ichiba.presentation.giftbox.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.presentation.giftbox.GiftboxBaseListFragment
import jp.alvotra.ichiba.presentation.giftbox.datamodel.GiftboxData

class GiftboxListActivity : BaseWithHeaderActivity() {

    private lateinit var viewPager: ViewPager
    private lateinit var viewPagerAdapter: GiftboxFragmentViewPagerAdapter

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, GiftboxListActivity::class.java)
        }
    }

    override fun logoutFunc() {
        super.logoutFunc()
        // The safe cast skips any fragment in the manager that is not a BaseFragment rather than
        // failing.
        viewPagerAdapter.manager.fragments.forEach {
            (it as? BaseFragment)?.logoutFunc()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_giftbox)
        title = IchibaApplication.appContext.getString(R.string.gift_title)
        setToolbar(false)
        setBackToolbar()
        viewPager = findViewById(R.id.viewpager)
        viewPagerAdapter = GiftboxFragmentViewPagerAdapter(supportFragmentManager)
        viewPager.adapter = viewPagerAdapter
        // Keeps the off-screen tab's fragment alive so reloadView and receiveGift can reach both
        // pages.
        viewPager.setOffscreenPageLimit(2)
    }

    fun reloadView() {
        // The range 0..1 matches the two Tab entries and must change if tabs are added. Pages that
        // are not a GiftboxBaseListFragment are skipped.
        for (i in 0..1) {
            (viewPagerAdapter.instantiateItem(viewPager, i) as? GiftboxBaseListFragment)?.initView()
        }
    }

    /**
     * The gift is passed to both tabs. In the acceptable tab, this removes the gift and updates
     * the button.
     */
    fun receiveGift(data: GiftboxData) {
        for (i in 0..1) {
            (viewPagerAdapter.instantiateItem(viewPager, i) as? GiftboxBaseListFragment)?.receivedGift(data)
        }
    }

}
