/*
 * Blocks a profile owner when run as a no-argument function. For an owner not yet filtered, it
 * asks for confirmation and then adds the owner to the blacklist through FilterHelper. It then
 * shows a completion or failure dialog, and on success it leaves that owner's screen.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileActivity
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragment

internal class BlockUserAction(
    private val fragment: HomeFragment,
    private val ownerId: String,
    private val activity: BaseActivity,
    private val slug: String
) : () -> Unit {

    override fun invoke() {
        // If the owner is already filtered, no dialog appears and the call does nothing.
        if (FilterHelper.isFilteredUser(ownerId).not()) {
            OwnerProfileFragment.showConfirmationDialog(
                activity,
                R.string.filter_dialog_message,
                R.string.filter_dialog_positive
            ) {
                fragment.baseActivity?.showLoading()
                // Blacklisting runs directly between showing and dismissing the loading indicator,
                // so its boolean result is ready to choose the completion message.
                val isSuccess = FilterHelper.addUserToBlackList(ownerId)
                activity.dismissLoading()
                OwnerProfileFragment.showCompletionDialog(
                    activity,
                    if (isSuccess) R.string.filter_completion_dialog_message else R.string.update_failure
                ) {
                    // After a failure, closing the dialog leaves the profile screen open; only a
                    // success closes the activity or pops the back stack.
                    if (isSuccess) {
                        // ブロックしたオーナーの画面を閉じて戻る
                        if (activity is OwnerProfileActivity)  activity.finish()
                        else activity.supportFragmentManager.popBackStack()
                    }
                }
            }
        }
    }
}
