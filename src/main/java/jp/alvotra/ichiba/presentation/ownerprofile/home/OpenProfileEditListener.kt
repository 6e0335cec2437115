/*
 * On click, opens the profile edit screen for the home fragment's communityId and expects a result
 * back in the fragment.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home

import android.view.View

import jp.alvotra.ichiba.presentation.ownerprofile.home.edit.OwnerProfileEditActivity

internal class OpenProfileEditListener(private val reload: ReloadCallback) : View.OnClickListener {

    override fun onClick(v: View?) {
        // If the fragment has no attached activity, the click is ignored.
        reload.homeFragment.activity?.let { activity ->
            val communityId = reload.homeFragment.communityId
            // Starting from the fragment, not the activity, sends the result to the fragment's
            // onActivityResult with request code 100.
            val intent = OwnerProfileEditActivity.createIntent(activity, communityId)
            // プロフィール編集画面のリクエストコード
            reload.homeFragment.startActivityForResult(
                intent,
                100
            )
        }
    }
}
