/*
 * Shows the card trade history pages in a ViewPager linked to a TabLayout, opening on the tab
 * passed through createIntent.
 */
package jp.alvotra.ichiba.presentation.collectioncard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.presentation.collectioncard.CollectionCardTradeHistoryFragmentViewPagerAdapter.Tab

/**
 * マイカードの取引履歴一覧
 */
class CollectionCardHistoryActivity : AppCompatActivity(R.layout.activity_collection_card_history) {

    companion object{

        private const val KEY_TAB = "tab"

        /**
         * インテントを生成します
         * @param context コンテキスト
         * @param tab 最初に表示するタブ
         */
        fun createIntent(context: Context, tab: Tab): Intent {
            // The Tab enum is stored as a Serializable extra and read back in onCreate under the
            // same key.
            return Intent(context, CollectionCardHistoryActivity::class.java).apply {
                putExtra(KEY_TAB, tab)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val actionBar = supportActionBar
        actionBar?.let {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.title = IchibaApplication.appContext.getString(R.string.menu_collection_card_history)
        }
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = CollectionCardTradeHistoryFragmentViewPagerAdapter(supportFragmentManager, this)

        // A missing or wrong-typed extra falls back to PURCHASED_CARD; the enum ordinal becomes
        // the page index, so Tab order must match the adapter's page order.
        val tab = intent.getSerializableExtra(KEY_TAB) as? Tab
        viewPager.currentItem = (tab ?: Tab.PURCHASED_CARD).ordinal

        // Runs after the adapter is set so the TabLayout can build its tabs from the adapter's
        // pages.
        findViewById<TabLayout>(R.id.tab).setupWithViewPager(viewPager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes this screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
