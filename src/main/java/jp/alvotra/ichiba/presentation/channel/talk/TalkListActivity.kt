package jp.alvotra.ichiba.presentation.channel.talk

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.adapter.TalkListAdapter
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.helper.ChannelData
import jp.alvotra.ichiba.common.helper.CommentData
import jp.alvotra.ichiba.common.helper.DownloadHelper
import jp.alvotra.ichiba.common.view.GrantingPermissionDialog
import jp.alvotra.ichiba.presentation.channel.TalkListBaseActivity
import jp.alvotra.ichiba.presentation.collectioncard.detail.EnlargedImageDialogFragment
import jp.alvotra.ichiba.presentation.main.talk.FollowingCommunityChannelsFragment

/**
 * トークルーム: the comments of one talk channel, newest at the bottom, with the post bar of
 * TalkListBaseActivity. Rows open the reply thread (TalkPresenter.setOnItemClickListener).
 */
class TalkListActivity : TalkListBaseActivity(),
    EnlargedImageDialogFragment.OnClickSaveListener {

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_CHANNEL_ID = "channel_id"
        private const val WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 100

        fun createIntent(context: Context, channelId: String?, title: String?): Intent {
            val intent = Intent(context, TalkListActivity::class.java)
            intent.putExtra(KEY_CHANNEL_ID, channelId)
            intent.putExtra(KEY_TITLE, title)
            return intent
        }
    }

    private val downloadHelper = DownloadHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<View>(R.id.logo).gone()
        toolbar.findViewById<View>(R.id.close).gone()
        toolbar.findViewById<View>(R.id.search).gone()
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(null)
        supportActionBar?.title = null
        setBackToolbar()
        supportActionBar?.title = intent.getStringExtra(KEY_TITLE)
        // Opening the room reads its comments, so the caller's channel list (unread counts) is
        // reloaded when this screen closes.
        setResult(Activity.RESULT_OK, Intent().putExtra(FollowingCommunityChannelsFragment.KEY_TALK_LIST_CHANGED, true))
    }

    override fun reloadView() {
        presenter?.reloadCommunityChannelComments(channelId ?: "", endCreatedAt)
    }

    /**
     * Counts sent back from the reply thread (ReplyListActivity.countCallback through TalkRouter);
     * a missing value leaves the row's current one.
     */
    fun reloadCount(commentId: Long?, postCount: Int?, isLike: Boolean?, likeCount: Int?) {
        reloadCount(commentId ?: return, postCount ?: -1, isLike ?: false, likeCount ?: -1)
    }

    override fun createAdapter(channelData: ChannelData): ArrayAdapter<CommentData> {
        return TalkListAdapter(this, this, channelData, this.list)
    }

    override fun onSave(imageUrl: String) {
        this.downloadHelper.saveDownloadFilePath(imageUrl)
        this.downloadHelper.checkPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            { this.downloadHelper.download() },
            { GrantingPermissionDialog.show(this, GrantingPermissionDialog.PermissionType.Photo) },
            WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                this.downloadHelper.download()
            } else {
                Toast.makeText(this, IchibaApplication.appContext.getString(R.string.download_image_failure), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
