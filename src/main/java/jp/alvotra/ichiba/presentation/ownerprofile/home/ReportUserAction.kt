/*
 * Reports a profile owner when run as a no-argument function. After confirmation it shows loading
 * and calls HomeFragment.reportOwner with three callbacks. Each callback dismisses the loading
 * indicator first and then shows its own outcome.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.presentation.ownerprofile.OwnerProfileFragment

internal class ReportUserAction(
    private val fragment: HomeFragment,
    private val ownerId: String,
    private val activity: BaseActivity,
    private val slug: String
) : () -> Unit {

    override fun invoke() {
        OwnerProfileFragment.showConfirmationDialog(
            activity,
            R.string.report_dialog_message,
            R.string.report_dialog_positive
        ) {
            // Unlike blocking, this does not check whether the owner is already filtered, so every
            // confirmation leads to a reportOwner call.
            activity.showLoading()
            // The callbacks go in this order: one taking a message, one for completion, and one
            // with no argument that shows a network error.
            fragment.reportOwner(
                { message ->
                    activity.dismissLoading()
                    activity.showMessage(message)
                },
                {
                    activity.dismissLoading()
                    OwnerProfileFragment.showCompletionDialog(activity, R.string.report_completion_dialog_message)
                },
                {
                    activity.dismissLoading()
                    // The network error text is read from the application context because this
                    // callback receives no message.
                    activity.showMessage(IchibaApplication.appContext.getString(R.string.network_error))
                }
            )
        }
    }
}
