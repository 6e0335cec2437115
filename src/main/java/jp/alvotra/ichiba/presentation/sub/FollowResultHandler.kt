/*
 * Reports the outcome of a follow request on the activity, reached through three outer references.
 * Loading is always dismissed first. Success then shows a completed dialog built from the
 * request's owner name, image URL and activity type, and failure shows a long toast.
 */
package jp.alvotra.ichiba.presentation.sub

import android.widget.Toast
import jp.alvotra.ichiba.presentation.splash.FollowingCompletedDialogFragment

class FollowResultHandler(private val outer: FollowCompletedRequest) : Function1<Boolean, Unit>{
    override fun invoke(result: Boolean) {
        outer.outer.outer.activity.dismissLoading()
        if (result) {
            // runOnUiThread lets this callback be invoked from any thread while the dialog and
            // toast still run on the UI thread.
            outer.outer.outer.activity.runOnUiThread {
                FollowingCompletedDialogFragment(outer.ownerName, outer.imageUrl, outer.outer.outer.activity.type).show(outer.outer.outer.activity.supportFragmentManager, "FollowingCompletedDialogFragment")
            }
        } else {
            outer.outer.outer.activity.runOnUiThread {
                Toast.makeText(outer.outer.outer.activity, "フォロー失敗しました", Toast.LENGTH_LONG).show()
            }
        }
    }
}
