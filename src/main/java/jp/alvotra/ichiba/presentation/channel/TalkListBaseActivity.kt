/*
 * Hosts a paged channel chat screen: it shows comments in a list, lets a signed-in user post text
 * and an optional picked image, and keeps supporter-rank badges current from Firestore. The
 * presenter delivers comments and counts, and the handlers change the shared list, the paging
 * cursors and talkAdapter on the main thread before notifying the adapter. A full reload always
 * runs the same steps: clear list, null both cursors, drop talkAdapter, then call reloadView.
 * Posting uses the isPost flag so only one send runs at a time. Firestore listeners are registered
 * per document id, removed in onStop and rebuilt in onStart from the ids kept so far.
 */
package jp.alvotra.ichiba.presentation.channel

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import java.util.Comparator
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CommentLikeListQuery
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.checkReadImagePermission
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.hide
import jp.alvotra.ichiba.common.extension.isSelectedImageSizeOverLimit
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.extension.showPostImageSizeOverLimitErrorDialog
import jp.alvotra.ichiba.common.extension.startSelectImageActivityForResult
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.ChannelData
import jp.alvotra.ichiba.common.helper.CommentData
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.helper.UserData
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.common.view.GlobalDialogManager
import jp.alvotra.ichiba.presentation.channel.talk.TalkContracts
import jp.alvotra.ichiba.presentation.channel.talk.TalkPresenter
import kotlinx.coroutines.sync.Mutex

open abstract class TalkListBaseActivity : BaseWithHeaderActivity(),
        TalkContracts.View {
    companion object {
        /**
         * The keys are intent extra names read in onCreate; the two request codes link
         * checkReadImagePermission and startSelectImageActivityForResult to
         * onRequestPermissionsResult and onActivityResult.
         */
        private const val KEY_TITLE = "title"
        private const val KEY_CHANNEL_ID = "channel_id"
        private const val KEY_COMMENT_ID= "comment_id"
        private const val INPUT_FILE_REQUEST_CODE = 1001
        private const val READ_IMAGE_PERMISSION_REQUEST_CODE = 200
    }

    /**
     * Set in onCreate; onDestroy calls presenter.onDestroy and then nulls it, so later calls
     * through presenter?. do nothing.
     */
    var presenter: TalkContracts.Presenter? = null
    var listView: ListView? = null
    /**
     * Set to null on every full reload, so the next load can build a new one; each in-place change
     * to list is followed by notifyDataSetChanged on this adapter.
     */
    internal var talkAdapter: ArrayAdapter<CommentData>? = null
    var channelData: ChannelData? = null
    /**
     * Rows that reloadCount and the supporter-rank listener rewrite in place; a full reload
     * empties it.
     */
    var list: MutableList<CommentData> = mutableListOf()
    /**
     * While non-null, reaching the top area of the list in onScroll loads more; every reset path
     * sets it and tempEndCreatedAt back to null.
     */
    var endCreatedAt: Timestamp? = null
    var tempEndCreatedAt: Timestamp? = null
    protected var channelId: String? = null
    protected var commentId: String? = null
    /**
     * True while a send is in flight; SendClickListener ignores taps while it is set and clears it
     * on every success and failure path.
     */
    var isPost: Boolean = false
    /**
     * The JVM setter is renamed because the default name would clash with the JVM signature of
     * setDeletedChannel(Boolean) below.
     */
    @set:JvmName("updateDeletedChannel")
    var isDeletedChannel: Boolean = false

    fun setDeletedChannel(deleted: Boolean) {
        isDeletedChannel = deleted
    }

    /**
     * Each subclass supplies the adapter for the given channel's rows.
     */
    abstract fun createAdapter(channelData: ChannelData): ArrayAdapter<CommentData>

    /**
     * Does nothing here; as an override it stays open, so subclasses can handle like lists.
     */
    override fun reloadCommentLikeList(likeList: CommentLikeListQuery.LikeList?) {
    }

    override fun reloadCommunityChannelComments(
        channelData: ChannelData?,
        targetList: List<CommentData>?,
        isComment: Boolean,
        error: AlvotraError?
    ) {
        // The presenter's results are wrapped in a runnable and posted to handler, so they are
        // applied later on that handler's thread instead of inside the caller.
        this@TalkListBaseActivity.handler.post(
            ReloadCommunityChannelCommentsRunnable(
                activity = this@TalkListBaseActivity,
                channelData = channelData,
                error = error,
                isComment = isComment,
                targetList = targetList
            )
        )
    }

    /**
     * A negative postCount or likeCount means "leave unchanged"; isLike follows likeCount, so it
     * is only applied when likeCount is zero or more.
     */
    override fun reloadCount(
        commentId: Long,
        postCount: Int,
        isLike: Boolean,
        likeCount: Int
    ) {
        // The loop reads one copy and writes into another, so the shared list is not changed off
        // the main thread; only the final swap touches it.
        val tmpList = ArrayList(list)
        val list = ArrayList(list)

        for ((index, data) in list.withIndex()) {
            val dataCommentId = data.commentId
            // Only the first row whose commentId equals the given id is replaced, because of the
            // break. Example: postCount -1, likeCount 5, isLike true keeps commentCount and sets
            // likeCount 5 and isLike true.
            if(dataCommentId != null && dataCommentId == commentId) {
                // CommentData is rebuilt field by field, and every field except the three counts
                // is copied unchanged.
                val itemData = CommentData(
                        type = data.type,
                        commentId = data.commentId,
                        slug = data.slug,
                        communityChannelId = data.communityChannelId,
                        image = data.image,
                        body = data.body,
                        previewUrls = data.previewUrls,
                        publishedGeneralUser = data.publishedGeneralUser,
                        publishedSystemUser = data.publishedSystemUser,
                        user = data.user,
                        commentCount = if(postCount >= 0) postCount else data.commentCount,
                        likeCount = if (likeCount >= 0) likeCount else data.likeCount,
                        isLike = if (likeCount >= 0) isLike else data.isLike,
                        channelDocumentId = data.channelDocumentId,
                        channelCommentDocumentId = data.channelCommentDocumentId,
                        createdAt = data.createdAt,
                        updatedAt = data.updatedAt,
                        isParent = data.isParent,
                        isGiftableToken = data.isGiftableToken,
                        totalGiftedToken = data.totalGiftedToken,
                        isEditable = data.isEditable,
                        isDeletable = data.isDeletable,
                        isFiltered = data.isFiltered,
                        isFilteredUser = data.isFilteredUser,
                )
                tmpList[index] = itemData
                break
            }
        }

        // The swap and notify are posted to the main looper because the adapter must be told about
        // changes on the UI thread.
        Handler(Looper.getMainLooper()).post {
            this@TalkListBaseActivity.list.clear()
            this@TalkListBaseActivity.list.addAll(tmpList)
            this@TalkListBaseActivity.talkAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Total row count at the last load-more trigger; onScroll fires again only after the total has
     * changed, so the same position does not start repeated loads.
     */
    var lastTotalItemCount: Int = 0

    /**
     * After login the "no permission" overlay is hidden and the thread is reloaded from scratch
     * with the progress spinner showing.
     */
    override fun loginFunc(referralCode : String?, referralResult : String?) {
        super.loginFunc(referralCode, referralResult)

        list.clear()
        endCreatedAt = null
        tempEndCreatedAt = null
        talkAdapter = null

        findViewById<LinearLayout?>(R.id.message_permission_none_view)?.gone()
        GlobalDialogManager.instance.showCircleProgress(supportFragmentManager)
        reloadView()
    }

    override fun logoutFunc() {
        // When logged out the overlay stays visible and a tap on it opens the login flow.
        findViewById<LinearLayout?>(R.id.message_permission_none_view)?.let { view ->
            view.show()
            view.setOnClickListener {
                showLogin()
            }
        }
    }

    /**
     * Always shows the button and sets the text and click listener; the colour is blue when
     * clickable and grey otherwise.
     */
    internal fun setLimitedByScopeButtonProperties(clickable: Boolean, messageRes: Int, onClick: (() -> Unit)? = null) {
        limitedByScopeButtonView?.apply {
            visibility = View.VISIBLE
            setText(messageRes)
            setOnClickListener(SetLimitedByScopeButtonPropertiesClickListener(messageRes, clickable, onClick))
            if (clickable) {
                setBackgroundColor(IchibaApplication.appContext.getColor(R.color.alvotra_blue))
                // This return leaves the whole function, not just apply, so the grey colour below
                // is skipped.
                return
            }
            setBackgroundColor(IchibaApplication.appContext.getColor(R.color.click_filter))
        }
    }

    /**
     * Returning false means the options menu is never shown on this screen.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return false
    }

    override fun onDestroy() {
        // The presenter is released before super.onDestroy so it no longer calls back into a view
        // that is being torn down.
        presenter?.onDestroy()
        presenter = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The keyboard stays hidden when the screen opens, even if a text field takes focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setContentView(R.layout.activity_talk_list)
        // タイトルの設定
        val title = intent.getStringExtra(TalkListBaseActivity.KEY_TITLE) ?: ""
        // A missing title extra becomes an empty title instead of null.
        setTitle(title)

        channelId = intent.getStringExtra(TalkListBaseActivity.KEY_CHANNEL_ID)
        commentId = intent.getStringExtra(TalkListBaseActivity.KEY_COMMENT_ID)
        // Created before any reloadView call below, so loads always have a presenter.
        presenter = TalkPresenter(this, this)

        // swipyrefreshlayoutの設定
        findViewById<SwipyRefreshLayout>(R.id.refresh)!!.run {
            setOnRefreshListener {
                // The swipe spinner is stopped at once and the circle progress dialog is shown
                // instead while the full reload runs.
                isRefreshing = false
                GlobalDialogManager.instance.showCircleProgress(supportFragmentManager)
                list.clear()
                endCreatedAt = null
                tempEndCreatedAt = null
                talkAdapter = null
                reloadView()
                // The deleted-channel flag is cleared after the reload is started, so a fresh load
                // begins as not deleted.
                setDeletedChannel(false)
            }
        }

        // 上端付近までスクロールしたら続きを読み込む
        listView = findViewById(R.id.talk_list_view)
        listView?.run {
            setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(p0: AbsListView?, p1: Int) {}

                override fun onScroll(
                    view: AbsListView, firstVisibleItem: Int,
                    visibleItemCount: Int, totalItemCount: Int
                ) {
                    // Loading more needs a cursor, the third visible row at the top, and a total
                    // that differs from the last trigger. Example: with 40 rows loaded, the first
                    // trigger records 40, and later scroll events at position 2 do nothing until
                    // the total changes.
                    if (endCreatedAt != null && firstVisibleItem == 2 && lastTotalItemCount != totalItemCount) {
                        lastTotalItemCount = totalItemCount
                        // reloadView is called before the cursors are cleared, so anything it
                        // reads synchronously still sees the current endCreatedAt.
                        reloadView()
                        endCreatedAt = null
                        tempEndCreatedAt = null
                    }
                }
            })
        }
        findViewById<Button>(R.id.back_btn)?.show()
        // The back button here does not leave the screen; it runs the same full reload as
        // pull-to-refresh.
        findViewById<Button>(R.id.back_btn)?.setOnClickListener {
            GlobalDialogManager.instance.showCircleProgress(supportFragmentManager)
            list.clear()
            endCreatedAt = null
            tempEndCreatedAt = null
            talkAdapter = null
            reloadView()
        }

        // 投稿関係UI
        postImageView = findViewById(R.id.post_image_button_view)
        // These views must be found before the listeners below and checkPost use them.
        inputMessageView = findViewById(R.id.input_message)
        postView = findViewById(R.id.post)
        limitedByScopeButtonView = findViewById(R.id.limited_by_scope_button)

        // Tapping the attach icon either asks for read permission or opens the picker, using the
        // two request codes.
        postImageView?.setOnClickListener {
            // 写真の添付
            this@TalkListBaseActivity.checkReadImagePermission(
                permissionRequestCode = TalkListBaseActivity.READ_IMAGE_PERMISSION_REQUEST_CODE,
                inputFileRequestCode = TalkListBaseActivity.INPUT_FILE_REQUEST_CODE
            )
        }

        // Removing the attachment clears postUri and the preview, shows the attach icon again and
        // rechecks whether sending is allowed.
        findViewById<ImageView>(R.id.image_close).setOnClickListener {
            postUri = null
            findViewById<ImageView>(R.id.image).setImageDrawable(null)
            findViewById<View>(R.id.image_area).gone()
            postImageView?.show()

            checkPost()
        }

        inputMessageView?.run {
            addTextChangedListener(object : TextWatcher {
                // The send button state is recomputed after every text edit.
                override fun afterTextChanged(s: Editable?) {
                    checkPost()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        // 投稿ボタン
        postView?.setColorFilter(IchibaApplication.appContext.getColor(R.color.common_sub_text_color))
        // Send starts disabled and grey; checkPost enables it once there is text or an image.
        postView?.isEnabled = false
        postView?.setOnClickListener(SendClickListener(this))

        // Keyboard is hidden before the login branch, which either loads the thread or shows the
        // login overlay.
        hideKeyboard()
        if (isLogin()) {
            findViewById<LinearLayout?>(R.id.message_permission_none_view)?.gone()
            GlobalDialogManager.instance.showCircleProgress(supportFragmentManager)
            reloadView()
        } else {
            findViewById<LinearLayout?>(R.id.message_permission_none_view)?.let { view ->
                view.show()
                view.setOnClickListener {
                    showLogin()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Firestoreの読み込みを開始
        startListeningFirestore()
    }

    override fun onStop() {
        super.onStop()

        // Firestoreの読み込みを停止
        stopListeningFirestore()
    }

    // 投稿画像インテント許可取得関連================================
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Permission counts as granted only when the first result is PERMISSION_GRANTED; an
            // empty result array, which can come from a cancelled request, goes to the error
            // message.
            TalkListBaseActivity.READ_IMAGE_PERMISSION_REQUEST_CODE -> when (grantResults.isNotEmpty() && (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)) {
                true -> {
                    // With permission granted, the image picker opens straight away with the same
                    // file request code.
                    this@TalkListBaseActivity.startSelectImageActivityForResult(TalkListBaseActivity.INPUT_FILE_REQUEST_CODE)
                    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
                }
                else -> showMessage(IchibaApplication.appContext.getString(R.string.read_permission_error))
            }
            else -> {}
        }
    }

    /**
     * Attach icon, message field, send button and scope button are all set in onCreate and may be
     * null if a layout lacks them.
     */
    internal var postImageView: ImageView? = null
    internal var inputMessageView: EditText? = null
    private var postView: ImageView? = null
    internal var limitedByScopeButtonView: TextView? = null
    /**
     * The picked image to send; non-null means an image is attached, which on its own is enough to
     * enable sending.
     */
    internal var postUri: Uri? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            TalkListBaseActivity.INPUT_FILE_REQUEST_CODE -> {
                // Cancelled picks and results without data leave the current attachment unchanged.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.data?.let { uri ->
                        try {
                            // An oversized image is rejected before postUri is set, so the earlier
                            // attachment stays.
                            if (this@TalkListBaseActivity.isSelectedImageSizeOverLimit(uri)) {
                                this@TalkListBaseActivity.showPostImageSizeOverLimitErrorDialog()
                                return
                            }
                            // Set before decoding, so the catch below must reset it if the preview
                            // fails.
                            this.postUri = uri
                            // 画像リサイズ
                            val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
                            // If the stream can't be decoded, bmp is null and both sizes become 0.
                            // The bmp!! below then throws, and the catch clears the attachment
                            // and shows an error.
                            var bmp: Bitmap? = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor?.fileDescriptor)
                            // Closed once decoding is done; the bitmap no longer needs the
                            // descriptor.
                            parcelFileDescriptor?.close()
                            val imageView = findViewById<ImageView>(R.id.image)
                            val bmpWidth = bmp?.width ?: 0
                            val bmpHeight = bmp?.height ?: 0
                            // Portrait images are fitted by height and landscape or square ones by
                            // width, so the longer side becomes the px value CommonHelper.toPx
                            // returns for 120.
                            if (bmpHeight > bmpWidth) {
                                //縦長
                                val maxSizePx = CommonHelper.toPx(this@TalkListBaseActivity, 120).toInt()
                                val heightParams = maxSizePx
                                // Width keeps the aspect ratio. Example: a 3000x4000 bitmap with
                                // maxSizePx 360 gives 360 * 0.75 = 270, so the preview is 270x360.
                                val widthParams = (maxSizePx * (bmpWidth.toFloat() / bmpHeight.toFloat())).toInt()

                                // supply a layout for the view and fill in its height and width
                                val params = imageView.layoutParams as MarginLayoutParams
                                params.height = heightParams
                                params.width = widthParams
                                imageView.layoutParams = params

                                val imageAreaView = findViewById<RelativeLayout>(R.id.image_area)
                                val params2 = imageAreaView.layoutParams as MarginLayoutParams
                                // The surrounding area is sized to the image plus its margins, so
                                // the container fits the preview exactly.
                                params2.width = params.leftMargin + params.width + params.rightMargin
                                params2.height = params.topMargin + params.height + params.bottomMargin
                                imageAreaView.layoutParams = params2

                                // The bitmap is scaled to the view size before display instead of
                                // showing the full-resolution decode.
                                bmp = Bitmap.createScaledBitmap(bmp!!, widthParams, heightParams, true)
                            }
                            else {
                                //横長
                                val maxSizePx = CommonHelper.toPx(this@TalkListBaseActivity, 120).toInt()
                                val widthParams = maxSizePx
                                // Height keeps the aspect ratio. Example: 4000x3000 with maxSizePx
                                // 360 gives 270; a square image lands here and becomes 360x360.
                                val heightParams = (maxSizePx * (bmpHeight.toFloat() / bmpWidth.toFloat())).toInt()

                                // supply a layout for the view and fill in its height and width
                                val params = imageView.layoutParams as MarginLayoutParams
                                params.height = heightParams
                                params.width = widthParams
                                imageView.layoutParams = params

                                val imageAreaView = findViewById<RelativeLayout>(R.id.image_area)
                                val params2 = imageAreaView.layoutParams as MarginLayoutParams
                                params2.width = params.leftMargin + params.width + params.rightMargin
                                params2.height = params.topMargin + params.height + params.bottomMargin
                                imageAreaView.layoutParams = params2

                                bmp = Bitmap.createScaledBitmap(bmp!!, widthParams, heightParams, true)
                            }
                            imageView.setImageBitmap(bmp)

                            // The preview area replaces the attach icon until the attachment is
                            // removed or sent.
                            findViewById<View>(R.id.image_area).show()
                            postImageView?.gone()

                            // An attached image alone enables sending.
                            checkPost()
                        } catch (e: Exception) {
                            // Any failure while reading or scaling the picked image clears the
                            // attachment and shows an error.
                            this.postUri = null
                            findViewById<ImageView>(R.id.image).setImageDrawable(null)
                            findViewById<View>(R.id.image_area).gone()
                            postImageView?.show()
                            checkPost()
                            showMessage(IchibaApplication.appContext.getString(R.string.update_failure))
                            return
                        }
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Back always closes the screen directly.
        finish()
    }

    internal fun checkPost() {
        // Send is disabled only when the text is empty or null and no image is attached;
        // whitespace-only text counts as non-empty because isEmpty is used, not isBlank.
        if ((inputMessageView?.text?.let { it.isEmpty() } ?: true) && postUri == null) {
            postView?.setColorFilter(IchibaApplication.appContext.getColor(R.color.common_sub_text_color))
            postView?.isEnabled = false
        } else {
            // A transparent filter removes the grey tint used for the disabled state.
            postView?.setColorFilter(IchibaApplication.appContext.getColor(R.color.transparent))
            postView?.isEnabled = true
        }
    }

    internal fun hideKeyboard() {
        // Does nothing when no view has focus, because a window token is needed to hide the
        // keyboard.
        this.currentFocus?.let { view ->
            (IchibaApplication.appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Ids seen so far; they are kept across onStop so onStart can register listeners again. Ids
     * are only added, never removed.
     */
    private var communityUserRoleMapsDocumentIds: MutableList<String> = mutableListOf()
    /**
     * Live registrations for the ids above; emptied by onStop, which is what
     * startListeningFirestore checks.
     */
    private var communityUserRoleMapsDocumentIdsRegistrations: MutableList<ListenerRegistration> = mutableListOf()
    internal val communityUserRoleMapsDocumentIdsMutex = Mutex()

    private var supporterRanksDocumentIds: MutableList<String> = mutableListOf()
    private var supporterRanksDocumentIdsRegistrations: MutableList<ListenerRegistration> = mutableListOf()

    override fun communityUserRoleMapsDocumentIdsCallback(
        communityUserRoleMapsDocumentIds: List<String>
    ) {
        // Only ids not already tracked are kept. Example: tracked [a, b] and incoming [b, c] gives
        // [c], so only c gets a new listener.
        val differenceList = this.communityUserRoleMapsDocumentIds.toList().let { currentIds ->
            communityUserRoleMapsDocumentIds.filter { !currentIds.contains(it) }
        }
        // 差分がない場合Firestore側グループ情報に差分もなく、何もしない
        if (differenceList.isEmpty()) return

        differenceList.forEach {
            startListeningCommunityUserRoleMapsDocumentIds(it)
        }
        // The new ids are recorded after their listeners start, so the next callback treats them
        // as known.
        this.communityUserRoleMapsDocumentIds.addAll(differenceList)
    }

    override fun supporterRanksDocumentIdsCallback(supporterRanksDocumentIds: List<String>) {
        // Same diffing as for role maps: only ids not tracked yet get a listener, and then they
        // are recorded.
        val differenceList = this.supporterRanksDocumentIds.toList().let { currentIds ->
            supporterRanksDocumentIds.filter { !currentIds.contains(it) }
        }
        // 差分がない場合はFirestore側に差分もなく、何もしない
        if (differenceList.isEmpty()) return

        differenceList.forEach {
            startListeningSupporterRanksDocumentIds(it)
        }
        this.supporterRanksDocumentIds.addAll(differenceList)
    }

    // === Firestore ===
    /**
     * 表示しているメッセージに付随するDocumentをListener経由で受け取る
     */
    private fun startListeningFirestore() {
        // 受け取ったDocumentIdからのリスナー登録
        if (communityUserRoleMapsDocumentIdsRegistrations.isEmpty()) {
            communityUserRoleMapsDocumentIds.forEach {
                startListeningCommunityUserRoleMapsDocumentIds(it)
            }
        }

        if (supporterRanksDocumentIdsRegistrations.isEmpty()) {
            supporterRanksDocumentIds.forEach {
                startListeningSupporterRanksDocumentIds(it)
            }
        }
    }

    private fun stopListeningFirestore() {
        stopListeningCommunityUserRoleMapsDocumentIds()
        stopListeningSupporterRankRefs()
    }

    private fun startListeningCommunityUserRoleMapsDocumentIds(communityUserRoleMapsDocumentId: String) {
        // Filtering on the document id matches at most the one document with that id.
        Firebase.firestore.collection("communityUserRoleMaps")
            .whereEqualTo(FieldPath.documentId(), communityUserRoleMapsDocumentId)
            .addSnapshotListener(TalkListBaseActivityRegistration(this))
            .also {
                // Kept so stopListeningCommunityUserRoleMapsDocumentIds can remove it.
                communityUserRoleMapsDocumentIdsRegistrations.add(it)
            }
    }

    private fun startListeningSupporterRanksDocumentIds(supporterRanksDocumentId: String) {
        // Snapshot errors are ignored and a null snapshot changes nothing.
        Firebase.firestore.collection("supporterRanks")
            .whereEqualTo(FieldPath.documentId(), supporterRanksDocumentId)
            .addSnapshotListener { snapshots, _ ->
                snapshots?.let { snapshot ->
                    snapshot.documentChanges.forEach {
                        // Every row whose user's supporter rank points at the changed document is
                        // updated, so one document can update many rows.
                        list.forEachIndexed { index, data ->
                            val userData = data.user

                            if (userData?.supporterRank?.documentId == it.document.id) {
                                // Icon and colour are read as strings; a missing or non-string
                                // field becomes null.
                                val supporterRank = list[index].user?.let { userData ->
                                    UserData.SupporterRankData(
                                        icon = it.document["icon"] as? String,
                                        iconColor = it.document["iconColor"] as? String,
                                        documentId = it.document.id,
                                    )
                                }
                                val userDataObj = list[index].user?.copy(supporterRank = supporterRank)

                                // Rows are replaced with copies instead of being changed in place,
                                // then the adapter is told once per snapshot.
                                list[index] = list[index].copy(user = userDataObj)
                            }
                        }

                    }
                    talkAdapter?.notifyDataSetChanged()
                }
            }
            .also {
                supporterRanksDocumentIdsRegistrations.add(it)
            }
    }

    private fun stopListeningCommunityUserRoleMapsDocumentIds() {
        communityUserRoleMapsDocumentIdsRegistrations.forEach {
            // Each registration is removed and the list is then cleared, so the empty check in
            // startListeningFirestore lets onStart register again.
            it.remove()
        }
        communityUserRoleMapsDocumentIdsRegistrations.clear()
    }

    private fun stopListeningSupporterRankRefs() {
        supporterRanksDocumentIdsRegistrations.forEach {
            // Cleared for the same reason, so supporter-rank listeners are rebuilt on the next
            // onStart.
            it.remove()
        }
        supporterRanksDocumentIdsRegistrations.clear()
    }


    class FinishOnClickListener(private val owner: TalkListBaseActivity): DialogInterface.OnClickListener {
        /**
         * Dismisses the dialog and then closes the screen.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
            owner.finish()
        }
    }

    // Opens the owner's market profile page of the channel's community.
    class OwnerProfileAction(
            private val owner: TalkListBaseActivity,
            private val communityId: String,
            private val ownerId: String?,
            private val ownerName: String?,
            private val ownerSlug: String?
    ) : () -> Unit {
        override fun invoke() {
            // The slug is turned into the market profile URL with AlvotraUrl.MARKET and passed
            // along with the id and name.
            TransitionHelper.goOwnerProfileActivityMarket(owner, communityId, ownerId, ownerName, AlvotraUrl.MARKET(ownerSlug))
        }
    }

    // Follows the community and hides the scope-limited button on success.
    class FollowAction(private val owner: TalkListBaseActivity, private val communityId: String) : () -> Unit {
        override fun invoke() {
            // The scope-limited button is hidden only when following succeeds; on failure it stays
            // as it is.
            ApiHelper.follow(owner, communityId) { success ->
                if (success) {
                    owner.limitedByScopeButtonView?.hide()
                }
            }
        }
    }

    class SendClickListener(private val owner: TalkListBaseActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Repeated taps while a send is in flight are dropped.
            if (owner.isPost) {
                return
            }
            owner.isPost = true
            GlobalDialogManager.getInstance().showCircleProgress(owner.supportFragmentManager)
            owner.hideKeyboard()
            val postUri = owner.postUri
            if (postUri != null) {
                // With an image attached, the image is uploaded first and its URL is then sent
                // with the text in one comment.
                ApiHelper.postTalkImage(postUri) { success, imageUrl->
                    if (!success) {
                        GlobalDialogManager.getInstance().dismissCircleProgress()
                        owner.isPost = false
                        owner.showMessage(IchibaApplication.appContext.getString(R.string.update_failure))
                        return@postTalkImage
                    }
                    // A reported success without a URL is handled like a failure: spinner
                    // dismissed, flag cleared, message shown.
                    if (imageUrl.isNullOrEmpty()) {
                        GlobalDialogManager.getInstance().dismissCircleProgress()
                        owner.isPost = false
                        owner.showMessage(IchibaApplication.appContext.getString(R.string.update_failure))
                        return@postTalkImage
                    }
                    ApiHelper.createChannelComment(owner, owner.channelId.toString(), owner.inputMessageView?.text.toString(), imageUrl, owner.commentId) {
                        // A non-null value from createChannelComment is an error, and its message
                        // is shown to the user.
                        if (it != null) {
                            GlobalDialogManager.getInstance().dismissCircleProgress()
                            owner.isPost = false
                            owner.showMessage(it.message)
                            return@createChannelComment
                        }
                        AnalyticsHelper.sendPostChatEventLog(owner.commentId)
                        // UI reset runs through handler, so the views are changed on that
                        // handler's thread and not inside the API callback.
                        owner.handler.post {
                            owner.invalidateOptionsMenu()
                            owner.inputMessageView?.text = null
                            owner.postUri = null
                            owner.findViewById<ImageView>(R.id.image).setImageDrawable(null)
                            owner.findViewById<RelativeLayout>(R.id.image_area).gone()
                            owner.postImageView?.show()
                            owner.checkPost()
                            owner.isPost = false
                            // An empty list gets a full reload so the new comment can appear;
                            // otherwise only the spinner is dismissed here.
                            if (owner.list.isEmpty()) {
                                owner.list.clear()
                                owner.endCreatedAt = null
                                owner.tempEndCreatedAt = null
                                owner.talkAdapter = null
                                owner.reloadView()
                            } else {
                                GlobalDialogManager.getInstance().dismissCircleProgress()
                            }
                        }
                    }
                }
            } else {
                // Text-only path: same comment call with a null image URL and the same success and
                // failure handling.
                ApiHelper.createChannelComment(owner, owner.channelId.toString(), owner.inputMessageView?.text.toString(), null, owner.commentId) {
                    if (it != null) {
                        GlobalDialogManager.getInstance().dismissCircleProgress()
                        owner.isPost = false
                        owner.showMessage(it.message)
                        return@createChannelComment
                    }
                    AnalyticsHelper.sendPostChatEventLog(owner.commentId)
                    owner.handler.post {
                        owner.invalidateOptionsMenu()
                        owner.inputMessageView?.text = null
                        owner.postUri = null
                        owner.findViewById<ImageView>(R.id.image).setImageDrawable(null)
                        owner.findViewById<RelativeLayout>(R.id.image_area).gone()
                        owner.postImageView?.show()
                        owner.checkPost()
                        owner.isPost = false
                        if (owner.list.isEmpty()) {
                            owner.list.clear()
                            owner.endCreatedAt = null
                            owner.tempEndCreatedAt = null
                            owner.talkAdapter = null
                            owner.reloadView()
                        } else {
                            GlobalDialogManager.getInstance().dismissCircleProgress()
                        }
                    }
                }
            }
        }
    }

    // Orders comments by creation time.
    class CreatedAtComparator1<T>: Comparator<T> {
        /**
         * The cast throws ClassCastException for non-CommentData items; compareValues puts a null
         * createdAt before any non-null one.
         */
        override fun compare(o1: T, o2: T) =
                compareValues((o1 as CommentData).createdAt, (o2 as CommentData).createdAt)
    }

    // Orders comments by creation time.
    class CreatedAtComparator2<T>: Comparator<T> {
        /**
         * Same ordering: a cast to CommentData, with a null createdAt sorting first.
         */
        override fun compare(o1: T, o2: T) =
                compareValues((o1 as CommentData).createdAt, (o2 as CommentData).createdAt)
    }
}
