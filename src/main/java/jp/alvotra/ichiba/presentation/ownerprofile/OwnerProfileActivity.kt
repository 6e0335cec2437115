/*
 * Hosts the owner profile screen. createIntent packs the community, owner, name, url and tab into
 * extras. onCreate sets up a toolbar with an up arrow and no title. It then either hands a
 * matching deep link to TransitionHelper.goOwnerProfileMarket and finishes, or adds an
 * OwnerProfileFragment built from the extras into main_frame. The toolbar's home button leads to
 * back navigation.
 */
package jp.alvotra.ichiba.presentation.ownerprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseActivity

class OwnerProfileActivity : BaseActivity() {

    companion object {
        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_OWNER_ID = "owner_id"
        private const val KEY_OWNER_NAME = "owner_name"
        private const val KEY_URL = "url"
        private const val KEY_TAB = "tab"

        fun createIntent(
            context: Context,
            communityId: String,
            ownerId: String,
            ownerName: String,
            url: String?,
            tab: OwnerProfileFragmentViewPagerAdapter.Tab
        ): Intent {
            return Intent(context, OwnerProfileActivity::class.java).also { intent ->
                intent.putExtra(KEY_COMMUNITY_ID, communityId)
                intent.putExtra(KEY_OWNER_ID, ownerId)
                intent.putExtra(KEY_OWNER_NAME, ownerName)
                intent.putExtra(KEY_URL, url)
                intent.putExtra(KEY_TAB, tab)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile)
        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // apply returns the Uri itself, so the run branch executes only when the intent has no
        // data. A link that doesn't contain the users URL, or that has too few segments, adds no
        // fragment here.
        intent.data?.apply {
            val deeplink = toString()
            if (deeplink.contains(("https://app.example/users"))) {
                val marketOwnerId = deeplink.split("/").getOrNull(6)

                marketOwnerId?.let {
                    TransitionHelper.goOwnerProfileMarket(this@OwnerProfileActivity, it, "",  "", deeplink)
                    finish() // the owner screen opened above takes the link's place
                }
            }
        } ?: run {
            // After recreation the fragment manager restores the existing fragment, so adding it
            // again would create a second copy.
            if (savedInstanceState != null) return@run
            supportFragmentManager.beginTransaction().also {
                val communityId = intent.getStringExtra(KEY_COMMUNITY_ID)
                val ownerId = intent.getStringExtra(KEY_OWNER_ID)
                val ownerName = intent.getStringExtra(KEY_OWNER_NAME)
                // A missing extra, or one that isn't a Tab, falls back to HOME.
                val tab =
                    intent.getSerializableExtra(KEY_TAB) as? OwnerProfileFragmentViewPagerAdapter.Tab
                        ?: OwnerProfileFragmentViewPagerAdapter.Tab.HOME

                // The literal "url" has the same value as KEY_URL, so the extra written by
                // createIntent is read here.
                val url = intent.getStringExtra("url")
                it.add(
                    R.id.main_frame,
                    OwnerProfileFragment.newInstance(
                        communityId,
                        ownerId,
                        ownerName,
                        url ,
                        tab
                    ),
                    "owner_profile"
                )
                it.commit()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The up arrow behaves the same as the system back action.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
