/*
 * Hosts the community settings screen, which has a toolbar with an up button and a save menu. It
 * reads the community id from the launch intent and adds a CommunitySettingsFragment for that id
 * into main_frame. Starting it through createIntent stores the id under the key that onCreate
 * reads back. Menu handling here only closes the screen and leaves the save item to other
 * handlers.
 */
package jp.alvotra.ichiba.presentation.main.account.communitysettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.databinding.ActivityCommunitySettingsBinding

class CommunitySettingsActivity : BaseActivity() {

    companion object {
        const val ARG_COMMUNITY_ID = "communityId"

        fun createIntent(context: Context, communityId: String): Intent {
            val intent = Intent(context, CommunitySettingsActivity::class.java)
            intent.putExtra(ARG_COMMUNITY_ID, communityId)
            return intent
        }
    }

    private lateinit var binding: ActivityCommunitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_community_settings)
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            title = IchibaApplication.appContext.getString(R.string.community_settings)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        intent.extras?.let { bundle ->
            val communityId = bundle.getString(ARG_COMMUNITY_ID)
            // The fragment is added only on first creation, because after recreation the fragment
            // manager restores it and a second add would stack a duplicate. A missing id leaves
            // main_frame empty.
            communityId?.takeIf { savedInstanceState == null }?.let {
                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.main_frame,
                        CommunitySettingsFragment.newInstance(communityId),
                        "CommunitySettingsFragment"
                    )
                    .commit()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_community_settings, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item but save, such as the up button, finishes the screen when the fragment back
        // stack is empty; otherwise returning false lets fragments handle the item.
        if (item.itemId != R.id.menu_save) {
            when (supportFragmentManager.backStackEntryCount) {
                0 -> {
                    finish()
                    return true
                }
            }
        }
        return false
    }
}
