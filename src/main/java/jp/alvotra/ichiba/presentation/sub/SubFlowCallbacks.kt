package jp.alvotra.ichiba.presentation.sub

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.presentation.main.MainActivity

// The callbacks of the follow-from-a-link and activation flows that FollowClickListener,
// FollowConfirmCallback and ActivationWebViewClient hand to their requests.

/**
 * A finished follow request: the listener that sent it and the owner shown in the completion
 * dialog. FollowResultHandler reaches the activity through outer.outer.outer.
 */
class FollowCompletedRequest internal constructor(
    internal val outer: FollowClickListener,
    val ownerName: String,
    val imageUrl: String?
)

internal val FollowClickListener.outer: CommunityLoadCallback
    get() = loadCallback

internal val CommunityLoadCallback.activity: SubActivity
    get() = confirmCallback.activity

/** Result of ApiHelper.follow from the confirmation dialog. */
internal class FollowResultCallback(listener: FollowClickListener) :
    (Boolean) -> Unit by FollowResultHandler(FollowCompletedRequest(listener, listener.name, listener.iconUrl))

/** The screen whose follow check needed a new login; FollowConfirmResultHandler reads its activity. */
class FollowConfirmHandler internal constructor(val activity: SubActivity)

/** Result of the re-login started by FollowConfirmCallback. */
internal class ReLoginCallback(callback: FollowConfirmCallback) :
    (Boolean) -> Unit by FollowConfirmResultHandler(FollowConfirmHandler(callback.activity))

/** OK on the "account activated" message: go to the main screen as a logged-in user. */
class ActivationSuccessCallback(private val client: ActivationWebViewClient) : () -> Unit {
    override fun invoke() {
        MainActivity.startMainActivity(client.activity, R.id.navigation_feed)
        client.activity.finish()
    }
}
