/*
 * Shows the replies under one comment in a channel thread. It builds on a talk-list base that
 * supplies the presenter, the list, the adapter and the channel data. Callers start it through
 * createIntent with a channel id, a comment id and an optional title. Row actions from
 * ReplyListAdapter call back into onClickLike, editReply and deleteReply, and edits come back
 * through onActivityResult with request code 1. Saving an enlarged image runs onSave, which may
 * wait for a storage permission answer in onRequestPermissionsResult before DownloadHelper
 * downloads the stored URL.
 */
package jp.alvotra.ichiba.presentation.channel.reply

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.adapter.LikeClickListener
import jp.alvotra.ichiba.common.adapter.ReplyListAdapter
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.helper.ChannelData
import jp.alvotra.ichiba.common.helper.CommentData
import jp.alvotra.ichiba.common.helper.DownloadHelper
import jp.alvotra.ichiba.common.view.GrantingPermissionDialog
import jp.alvotra.ichiba.presentation.channel.TalkListBaseActivity
import jp.alvotra.ichiba.presentation.channel.talk.TalkContracts
import jp.alvotra.ichiba.presentation.collectioncard.detail.EnlargedImageDialogFragment
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit.CommentEditActivity
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.CommentActionMenuData
import timber.log.Timber

class ReplyListActivity : TalkListBaseActivity(),
    EnlargedImageDialogFragment.OnClickSaveListener {

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_CHANNEL_ID = "channel_id"
        private const val KEY_COMMENT_ID = "comment_id"
        private const val WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 100

        /**
         * Static hook shared by every instance. deleteReply calls it with the parent's comment id
         * (0 when null), its like count, its liked flag and list.lastIndex. That last value is one
         * less than the number of rows left, for example 3 when 4 rows remain. It stays set until
         * a caller replaces or clears it.
         */
        var countCallback: ((Long?, Int?, Boolean?, Int?) -> Unit)? = null

        /**
         * The title defaults to null, and every extra is written even when its value is null.
         */
        fun createIntent(context: Context, channelId: String?, commentId: String?, title: String? = null): Intent {
            val intent = Intent(context, ReplyListActivity::class.java)
            intent.putExtra(KEY_CHANNEL_ID, channelId)
            intent.putExtra(KEY_COMMENT_ID, commentId)
            intent.putExtra(KEY_TITLE, title)
            return intent
        }
    }

    /**
     * Created with the activity. onSave stores the target URL in it, and both the permission
     * callback and onRequestPermissionsResult later download from this same instance.
     */
    private val downloadHelper = DownloadHelper(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("START")
        super.onCreate(savedInstanceState)
        // The toolbar is looked up after super.onCreate, so the layout holding R.id.toolbar must
        // already be in place by then. The logo, close and search views are hidden on this screen.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<View>(R.id.logo).gone()
        toolbar.findViewById<View>(R.id.close).gone()
        toolbar.findViewById<View>(R.id.search).gone()
        setSupportActionBar(toolbar)
        // The navigation listener and title are cleared before setBackToolbar, so that call is the
        // last to configure the toolbar.
        toolbar.setNavigationOnClickListener(null)
        supportActionBar?.setTitle(null)
        setBackToolbar()
    }

    override fun reloadView() {
        // Null channel or comment ids are sent as empty strings rather than skipping the request,
        // and endCreatedAt is passed through as the base class holds it.
        presenter?.reloadCommunityChannelChildComments(
            channelId ?: "",
            commentId ?: "",
            endCreatedAt
        )
    }

    override fun createAdapter(channelData: ChannelData): ArrayAdapter<CommentData> {
        // Wraps the inherited list and the given channel data in a ReplyListAdapter. onClickLike
        // only acts when talkAdapter is of this type.
        return ReplyListAdapter(this, this, channelData, this.list)
    }

    /**
     * Like or unlike a reply (the adapter's heart icon). Own replies are ignored by the listener.
     */
    fun onClickLike(imageView: ImageView, data: CommentData) {
        (talkAdapter as? ReplyListAdapter)?.let { LikeClickListener(imageView, it, data).onClick(imageView) }
    }

    /**
     * Opens the editor for an own reply; the result comes back with request code 1.
     */
    fun editReply(data: CommentData, position: Int) {
        // Without channel data no editor opens and nothing is reported.
        val channelData = channelData ?: return
        // A null comment id or body becomes an empty string.
        val menuData = CommentActionMenuData(
            data.commentId?.toString() ?: "",
            data.user?.userId.toString(),
            channelData.communityId.toString(),
            channelData.channelId.toString(),
            data.body ?: "",
            position,
            false,
            true,
            true
        )
        // Request code 1 is the value onActivityResult checks for.
        startActivityForResult(CommentEditActivity.createIntent(this, menuData), 1)
    }

    /**
     * Deletes a reply (the adapter shows the loading overlay first). On success the row leaves the
     * list and the parent's reply count goes back to the talk room through countCallback.
     */
    fun deleteReply(data: CommentData, parent: CommentData?, position: Int) {
        // A null comment id is sent as an empty string.
        ApiHelper.deleteChannelComment(this, data.commentId?.toString() ?: "") { error ->
            dismissLoading()
            if (error != null) {
                showMessage(IchibaApplication.appContext.getString(R.string.delete_failure))
                return@deleteChannelComment
            }
            // The list and adapter are only touched inside runOnUiThread, which keeps them on the
            // main thread whichever thread delivers this callback.
            runOnUiThread {
                // Deleting the thread's parent comment ends the thread.
                if (data.commentId == parent?.commentId) return@runOnUiThread finish()
                // Every row with the deleted id is removed, duplicates included, and the count
                // sent below is taken after the removal.
                list.removeAll { it.commentId == data.commentId }
                talkAdapter?.notifyDataSetChanged()
                // No callback fires when parent is null.
                parent?.let { countCallback?.invoke(it.commentId ?: 0L, it.likeCount, it.isLike, list.lastIndex) }
            }
        }
    }

    /**
     * The URL is stored before any permission check because download() may run later, from
     * onRequestPermissionsResult, with no URL argument.
     */
    override fun onSave(imageUrl: String) {
        this.downloadHelper.saveDownloadFilePath(imageUrl)
        // Runtime permission checks exist only from API 23. On older versions the download starts
        // at once.
        if (Build.VERSION.SDK_INT >= 23) {
            this.downloadHelper.checkPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                { this.downloadHelper.download() },
                {
                    // When the check reports no grant, the photo permission dialog is shown
                    // instead of downloading.
                    GrantingPermissionDialog.show(this, GrantingPermissionDialog.PermissionType.Photo)
                },
                WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE
            )
        } else {
            this.downloadHelper.download()
        }
    }

    private fun showImageDownloadFailedToast() {
        Toast.makeText(
            this,
            IchibaApplication.appContext.getString(R.string.download_image_failure),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The only case acted on is request code 1 from editReply with RESULT_OK. Other codes and
        // cancelled results get only the base handling.
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val channelData = channelData
                    if (channelData != null) {
                        this.createAdapter(channelData).notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 100 matches the code given to checkPermission in onSave.
        if (requestCode == WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) {
            // An empty grant array, as when the request is interrupted, gives null here and falls
            // through to the failure toast.
            when (grantResults.firstOrNull()) {
                PackageManager.PERMISSION_GRANTED -> {
                    this.downloadHelper.download()
                }
                else -> {
                    showImageDownloadFailedToast()
                }
            }
        }
    }
}
