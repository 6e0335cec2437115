/*
 * Shows one talk channel's comments. The channel id and title come in as intent extras. Each
 * reloadView passes the base activity's channel id and endCreatedAt cursor to the presenter. The
 * toolbar's info button opens ChannelInfoActivity with the current channelData. That screen's
 * result either closes the room or copies the changed name, push setting and scopes back into
 * channelData. Saving an enlarged image goes through DownloadHelper, which stores the URL first,
 * then downloads at once or after the storage permission is granted.
 */
package jp.alvotra.ichiba.presentation.channel.talk

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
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
import jp.alvotra.ichiba.presentation.channel.info.ChannelInfoActivity
import jp.alvotra.ichiba.presentation.channel.info.FeedTalkRoomData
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
        /**
         * The request codes send permission results and channel info results back to the matching
         * handler.
         */
        private const val WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 100
        private const val CHANNEL_INFO_REQUEST_CODE = 300

        /**
         * Either value may be null. onCreate reads the title back into the toolbar.
         */
        fun createIntent(context: Context, channelId: String?, title: String?): Intent {
            val intent = Intent(context, TalkListActivity::class.java)
            intent.putExtra(KEY_CHANNEL_ID, channelId)
            intent.putExtra(KEY_TITLE, title)
            return intent
        }
    }

    /**
     * Holds the file path between onSave and the permission result, so that a later download()
     * knows what to fetch.
     */
    private val downloadHelper = DownloadHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.findViewById<View>(R.id.logo).gone()
        toolbar.findViewById<View>(R.id.close).gone()
        toolbar.findViewById<View>(R.id.search).gone()
        setSupportActionBar(toolbar)
        // The navigation listener is cleared and the title emptied before setBackToolbar installs
        // the back behaviour. The title is then set from the extra, and a missing extra leaves no
        // title.
        toolbar.setNavigationOnClickListener(null)
        supportActionBar?.title = null
        setBackToolbar()
        supportActionBar?.title = intent.getStringExtra(KEY_TITLE)
        // Opening the room reads its comments, so the caller's channel list (unread counts) is
        // reloaded when this screen closes.
        setResult(Activity.RESULT_OK, Intent().putExtra(FollowingCommunityChannelsFragment.KEY_TALK_LIST_CHANGED, true))
    }

    override fun reloadView() {
        // A missing channel id is sent as "". A null endCreatedAt asks for the newest page.
        presenter?.reloadCommunityChannelComments(channelId ?: "", endCreatedAt)
    }

    /**
     * Counts sent back from the reply thread (ReplyListActivity.countCallback through TalkRouter);
     * a missing value leaves the row's current one.
     */
    fun reloadCount(commentId: Long?, postCount: Int?, isLike: Boolean?, likeCount: Int?) {
        // For example, reloadCount(5, null, true, null) becomes reloadCount(5, -1, true, -1). A
        // null commentId returns without any update, and a null isLike becomes false rather than
        // being left as it was.
        reloadCount(commentId ?: return, postCount ?: -1, isLike ?: false, likeCount ?: -1)
    }

    /** The channel info button of the toolbar, as on the feed screens (menu_channel_info). */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_channel_info, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Returning false when the room_info item has no action view keeps the menu from showing.
        val actionView = menu?.findItem(R.id.room_info)?.actionView ?: return false
        actionView.setOnClickListener {
            // Taps are ignored until channelData has been loaded.
            val data = channelData ?: return@setOnClickListener
            // The room data's channel type is left at its default, 0, which the channel info reads as a talk room.
            val roomData = FeedTalkRoomData(
                data.channelId?.toString().orEmpty(), data.channelName, data.requiredToken, data.permissionScope,
                data.postPermissionScope, data.replyPermissionScope, data.isPushEnabled, data.ownerIconFullPath, data.ownerId,
                data.ownerName, data.ownerSlug, data.editable, referralVisible = data.referralVisible,
                communityId = data.communityId?.toString().orEmpty(), isTokenOwnerCommunity = data.isTokenOwnerCommunity
            )
            startActivityForResult(ChannelInfoActivity.createIntent(this, roomData), CHANNEL_INFO_REQUEST_CODE)
        }
        return true
    }

    /** Back from the channel info: a deleted room closes; an updated one shows its new name and keeps the new data (name, push, scopes). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from other requests, and cancelled results, are ignored.
        if (requestCode != CHANNEL_INFO_REQUEST_CODE || resultCode != Activity.RESULT_OK) return
        // A deletion message is shown, and the room finishes from showMessage's callback.
        data?.getStringExtra(ChannelInfoActivity.KEY_CHANNEL_DELETED)?.let { showMessage(it) { finish() } }
        (data?.getSerializableExtra(ChannelInfoActivity.KEY_CHANNEL_UPDATED) as? FeedTalkRoomData)?.let {
            supportActionBar?.title = it.channelName
            // Only the name, the push setting and the three scopes are copied, and every other
            // field keeps its value. TalkInteractor reads channelData from this activity for each
            // later batch, so new comments are built with these values.
            channelData = channelData?.copy(channelName = it.channelName, isPushEnabled = it.isPushEnabled, permissionScope = it.viewableRole,
                postPermissionScope = it.postRole, replyPermissionScope = it.replyRole)
        }
    }

    override fun createAdapter(channelData: ChannelData): ArrayAdapter<CommentData> {
        // The adapter works on the base activity's list, so updates to that list reach it.
        return TalkListAdapter(this, this, channelData, this.list)
    }

    override fun onSave(imageUrl: String) {
        // The path is stored before the permission check, because the download may run only later,
        // in onRequestPermissionsResult.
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
            // An empty grantResults, as from a cancelled request, counts as a denial and shows the
            // failure toast.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                this.downloadHelper.download()
            } else {
                Toast.makeText(this, IchibaApplication.appContext.getString(R.string.download_image_failure), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
