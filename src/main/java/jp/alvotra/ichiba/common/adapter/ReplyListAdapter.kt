/*
 * Binds a list of CommentData into reply rows for ReplyListActivity and wires each row's actions.
 * Each row caches a ReplyListViewHolder in its tag, and binding compares new values with what the
 * holder last showed, so recycled rows skip reloading unchanged images and previews. The first
 * list item acts as the parent comment: it alone shows the reply label and share button, and its
 * id goes with every delete and report. The option menu, confirmation dialogs and report coroutine
 * form one chain: confirming turns on the activity's loading indicator before the action runs, and
 * the report callbacks turn it off. The token gift icon depends on the channel's gift setting, and
 * on the viewer's and the commenter's roles.
 */
package jp.alvotra.ichiba.common.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG
import com.google.firebase.Timestamp

import java.util.concurrent.TimeUnit

import jp.alvotra.ichiba.GlideApp
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CreateReportMutation
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.extension.toStringWithUnit
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.ChannelData
import jp.alvotra.ichiba.common.helper.CommentData
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.FilterHelper
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.common.helper.ReportHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.helper.UserData
import jp.alvotra.ichiba.common.listener.HapticTouchListener
import jp.alvotra.ichiba.common.view.ProgressBarActivity
import jp.alvotra.ichiba.domain.tokengift.TokenGiftAvailable
import jp.alvotra.ichiba.domain.user.UserRole
import jp.alvotra.ichiba.presentation.channel.reply.ReplyListActivity
import jp.alvotra.ichiba.presentation.collectioncard.detail.EnlargedImageDialogFragment
import jp.alvotra.ichiba.presentation.talk.LikeListActivity
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftDialogFragment
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftTermsDialogFragment
import jp.alvotra.ichiba.presentation.tokengift.tokenlist.TokenListActivity

import kotlinx.coroutines.launch

/**
 * 返信リスト表示用のAdapterクラス
 */
@SuppressLint("ClickableViewAccessibility")
class ReplyListAdapter(
    var baseActivity: ReplyListActivity,
    private val parentLifecycleOwner: LifecycleOwner,
    var channelData: ChannelData,
    val list: List<CommentData>
) : ArrayAdapter<CommentData>(baseActivity, 0, list) {

    /**
     * Rebinds every field on each call, including listeners. A recycled row may carry any earlier
     * item's visibility, text and images, so each branch below sets both its shown and its hidden
     * state.
     */
    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The holder is built only when a row is inflated and then reused with the view. Two of
        // its constructor slots are passed null here.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.view_reply_list, parent, false).apply {
            this.tag = ReplyListViewHolder(
                null,
                this.findViewById(R.id.icon),
                this.findViewById(R.id.icon_frame),
                this.findViewById(R.id.name),
                this.findViewById(R.id.role_area),
                this.findViewById(R.id.role),
                this.findViewById(R.id.supporter_rank_icon),
                this.findViewById(R.id.message),
                null,
                this.findViewById(R.id.post_image),
                this.findViewById(R.id.time),
                this.findViewById(R.id.favorite_count),
                this.findViewById(R.id.favorite_image),
                this.findViewById(R.id.link_preview),
                this.findViewById(R.id.token_gift_icon),
                this.findViewById(R.id.token_gift_count)
            )
        }

        // If the tag is not a ReplyListViewHolder, the view is returned with no binding at all.
        val viewHolder = view.tag as? ReplyListViewHolder

        if (viewHolder != null) {
            val data = getItem(position) as CommentData
            // Keyed tag holding the item this row is now bound to. The async owner lookup below
            // reads it back to check that the row still shows the same item.
            view.setTag(R.id.icon_frame, data)

            // Hidden first so a recycled row never shows the previous item's frame while ownership
            // is still being resolved.
            viewHolder.imageFrameView.gone()

            // isOwn has three states: null means undecided, and the result is cached on the
            // CommentData object. Later bindings of the same item take the quick branches below
            // and make no request.
            if (data.isOwn == null) {
                if (data.user?.userId != null) {
                    // Only whether the response is null matters in this callback. Ownership comes
                    // from comparing the comment's own slug with the signed-in user's slug, not
                    // from the response contents.
                    ApiHelper.getUserBySlug(context, data.user.slug) { response, _ ->

                        if (response != null) {
                            // Always ends up holding data.user.slug. The null check then covers
                            // comments whose user has no slug.
                            var username: String? = null
                            username = data.user.slug
                            //データ取得
                            if (username == null) {
                                // ユーザ名が無い場合は自分の投稿ではない
                                data.isOwn = false
                            } else if (CommonHelper.userInfo?.slug == username) {
                                // 投稿ユーザが自分の場合
                                data.isOwn = true
                            } else {
                                data.isOwn = false
                            }
                        } else {
                            // ユーザが取得できなかった場合は自分の投稿ではない
                            data.isOwn = false
                        }

                        // Identity check (===): if the row was recycled for another item while the
                        // request ran, the result is still stored on data, but this row's frame is
                        // left alone.
                        if (view.getTag(R.id.icon_frame) === data) {
                            if (data.isOwn == false) {
                                viewHolder.imageFrameView.gone()
                            } else {
                                viewHolder.imageFrameView.show()
                            }
                        }

                    }
                } else {
                    // No user id means no lookup can be made, so the comment is treated as not the
                    // viewer's own right away.
                    viewHolder.imageFrameView.gone()
                    data.isOwn = false
                }

            } else if (data.isOwn == true) {
                viewHolder.imageFrameView.show()
            } else {
                viewHolder.imageFrameView.gone()
            }

            // Filtering is by comment id and by user id, not by body text. A null user id is
            // checked as an empty string.
            val isContainWordInCommentData =
                FilterHelper.isFilteredComment(data.commentId.toString())
            val isContainWordInUserData =
                FilterHelper.isFilteredUser(data.user?.userId?.toString() ?: "")

            // Filtered comments keep any preview children but hide the container.
            if (isContainWordInCommentData || isContainWordInUserData) {
                viewHolder.linkPreview.gone()
            } else if (data.body != viewHolder.messageView.text.toString()) {
                val listData = CommonHelper.getURL(data.body ?: "")
                if (listData.isNotEmpty()) {
                    viewHolder.linkPreview.show()
                    // リンクプレビュー削除
                    for (index in 0 until viewHolder.linkPreview.childCount) {
                        val nextChild = viewHolder.linkPreview.getChildAt(index)
                        viewHolder.linkPreview.removeView(nextChild)
                    }
                    // Guarantees the container is empty before the new previews are added, so
                    // previews never pile up across rebindings.
                    viewHolder.linkPreview.removeAllViews()
                    listData.forEach { data ->
                        CommonHelper.addPreview(
                            context, data, viewHolder.linkPreview
                        )
                    }

                } else {
                    // URL無し(プレビュー削除)
                    for (index in 0 until viewHolder.linkPreview.childCount) {
                        val nextChild = viewHolder.linkPreview.getChildAt(index)
                        viewHolder.linkPreview.removeView(nextChild)
                    }
                    viewHolder.linkPreview.removeAllViews()
                    viewHolder.linkPreview.gone()
                }
            } else {
                // Same text as before: existing previews are reused. Previews are built here only
                // when the container is empty but visible. An empty, hidden container stays as it
                // is.
                if (viewHolder.linkPreview.childCount == 0) {
                    if (viewHolder.linkPreview.visibility == View.VISIBLE) {
                        val listData = CommonHelper.getURL(data.body ?: "")
                        if (listData.isNotEmpty()) {
                            listData.forEach { data ->
                                CommonHelper.addPreview(
                                    context,
                                    data,
                                    viewHolder.linkPreview
                                )
                            }
                            viewHolder.linkPreview.show()
                        } else {
                            viewHolder.linkPreview.gone()
                        }
                    }
                } else {
                    // Previews for this text already exist, so only visibility is recomputed from
                    // whether the body has URLs.
                    val listData = CommonHelper.getURL(data.body ?: "")
                    if (listData.isNotEmpty()) {
                        viewHolder.linkPreview.show()
                    } else {
                        viewHolder.linkPreview.gone()
                    }
                }
            }

            // ユーザ名
            viewHolder.nameView.text = if (isContainWordInUserData) {
                // The user filter is checked before the comment filter. A comment matching both
                // shows the user placeholder name, and the body below follows the same order.
                IchibaApplication.appContext.getString(R.string.filtered_user_comment_name)
            } else if (isContainWordInCommentData) {
                IchibaApplication.appContext.getString(R.string.filtered_comment_name)
            } else {
                data.user?.name
            }

            viewHolder.messageView.text = if (isContainWordInUserData) {
                IchibaApplication.appContext.getString(R.string.filtered_user_comment_body)
            } else if (isContainWordInCommentData) {
                IchibaApplication.appContext.getString(R.string.filtered_comment_body)
            } else {
                data.body
            }

            // Uses the default locale. With comma grouping, 1234 likes shows as "1,234 いいね".
            viewHolder.favoriteCountView.text = String.format("%,d いいね", data.likeCount)
            // The first row shows an absolute date and the others a relative one. A missing
            // createdAt shows an empty string.
            viewHolder.timeView.text = data.createdAt?.let { timestamp ->
                val date = timestamp.toDate()
                when (position) {
                    0 -> CommonHelper.dateToStr(date)
                    else -> CommonHelper.dateToStr(date, isRelative = true)
                }
            } ?: ""

            // ロールの表示(3: マネージャー、4: リーダー、5: サポーター)
            val roleId = data.user?.roleId
            // Branch order sets precedence: manager and leader icons win, then any supporter rank,
            // and only then role 5. Example: roleId 5 with a supporterRank shows the rank icon,
            // not the supporter icon.
            when {
                roleId == 3 -> {
                    viewHolder.roleAreaView.show()
                    viewHolder.roleView.show()
                    viewHolder.supporterRankIconView.gone()
                    viewHolder.roleView.setImageResource(jp.alvotra.ichiba.R.mipmap.ic_manager)
                }
                roleId == 4 -> {
                    viewHolder.roleAreaView.show()
                    viewHolder.roleView.show()
                    viewHolder.supporterRankIconView.gone()
                    viewHolder.roleView.setImageResource(jp.alvotra.ichiba.R.mipmap.ic_leader)
                }
                data.user?.supporterRank != null -> {
                    // Non-null here because the branch condition just checked it. The areas are
                    // switched before the call, as showSupporterRankIcon expects.
                    val supporterRank = data.user.supporterRank
                    viewHolder.roleAreaView.show()
                    viewHolder.roleView.gone()
                    viewHolder.supporterRankIconView.show()
                    showSupporterRankIcon(viewHolder, supporterRank)
                }
                roleId == 5 -> {
                    viewHolder.roleAreaView.show()
                    viewHolder.roleView.show()
                    viewHolder.supporterRankIconView.gone()
                    viewHolder.roleView.setImageResource(
                        if (channelData.isTokenOwnerCommunity) {
                            R.drawable.ic_token_supporter
                        } else {
                            R.drawable.ic_light_supporter
                        }
                    )
                }
                else -> viewHolder.roleAreaView.gone()
            }

            // Clearing imageUrl makes sure the next unfiltered binding of this row sees a changed
            // URL and loads the real icon.
            if (isContainWordInCommentData ||
                isContainWordInUserData
            ) {
                viewHolder.imageUrl = null
                viewHolder.imageView.setImageResource(R.mipmap.ic_default_user_circle)
            } else if (data.user?.imageUserIcon != viewHolder.imageUrl) {
                viewHolder.imageUrl = data.user?.imageUserIcon
                GlideHelper.setCircleImage(
                    viewHolder.imageView,
                    data.user?.imageUserIcon ?: "",
                    R.mipmap.ic_default_user_circle
                )
            }

            if (isContainWordInCommentData ||
                isContainWordInUserData
            ) {
                viewHolder.postImageView.gone()
            } else if (data.image != viewHolder.postImageUrl || viewHolder.postImageView.visibility != View.VISIBLE) {
                if (!data.image.isNullOrBlank()) {
                    GlideHelper.setImage(
                        viewHolder.postImageView,
                        data.image,
                        R.mipmap.no_image,
                        false
                    )
                    viewHolder.postImageView.show()
                } else {
                    viewHolder.postImageView.gone()
                }

            } else {
                if (!data.image.isNullOrBlank()) {
                    viewHolder.postImageView.show()
                } else {
                    viewHolder.postImageView.gone()
                }
            }
            // Recorded even when the image is null or blank, and even when filtered. The click
            // handler below reads this field to choose what to enlarge.
            viewHolder.postImageUrl = data.image

            // The liked state switches both the icon and the count's text color.
            if (data.isLike) {
                viewHolder.favoriteImageView.setImageResource(R.mipmap.ic_like_on)
                viewHolder.favoriteCountView.setTextColor(
                    IchibaApplication.appContext.getColor(
                        jp.alvotra.ichiba.R.color.like_text_color
                    )
                )
            } else {
                viewHolder.favoriteImageView.setImageResource(R.mipmap.ic_like_off)
                viewHolder.favoriteCountView.setTextColor(
                    IchibaApplication.appContext.getColor(
                        jp.alvotra.ichiba.R.color.common_sub_text_color
                    )
                )
            }

            // Owner icons open the channel owner's profile from channelData fields, not from
            // data.user. Every other role opens the supporter profile, with an empty id when the
            // user id is missing.
            viewHolder.imageView.setOnClickListener {
                when (UserRole.getUserRole(data.user?.roleId)) {
                    UserRole.OWNER -> {
                        TransitionHelper.goOwnerProfileActivityHome(
                            context, channelData.communityId.toString(),
                            channelData.ownerId, channelData.ownerName, channelData.ownerSlug
                        )
                    }
                    else -> {
                        TransitionHelper.goSupporterProfile(
                            baseActivity, data.user?.userId?.toString()
                                ?: "", data.user?.slug
                        )
                    }
                }
            }

            // いいねボタン設定
            viewHolder.favoriteImageView.apply {
                // Haptic feedback is turned off when the comment belongs to the signed-in user
                // (the ids are compared as strings). HapticTouchListener is attached either way.
                this.isHapticFeedbackEnabled = data.user?.userId.toString() != CommonHelper.userInfo?.id
                this.setOnTouchListener(HapticTouchListener())
                this.setOnClickListener {
                    // いいねの切り替え
                    baseActivity.onClickLike(this, data)
                }
            }

            // いいね一覧へ遷移
            viewHolder.favoriteCountView.setOnClickListener {
                // A count of zero does nothing, so no empty like list is opened.
                if (data.likeCount > 0) {
                    baseActivity.startActivity(
                        LikeListActivity.createIntent(
                            baseActivity, channelData, data.commentId?.toString() ?: ""
                        )
                    )
                }
            }

            // 1行目のみ返信ラベルと共有ボタンを表示
            if (position == 0) {
                // 1行目表示
                view.findViewById<TextView>(R.id.reply_label)?.also {
                    // Only the first row shows the label. The else branch hides it again for
                    // recycled views.
                    it.show()
                }

                // The list holds the first comment plus its replies, so a size of 1 means there
                // are no replies yet.
                if (list.size == 1) {
                    // 返信が無い場合の文言
                    view.findViewById<TextView>(R.id.reply_label)?.setText(IchibaApplication.appContext.getString(R.string.no_reply))
                } else {
                    view.findViewById<TextView>(R.id.reply_label)?.setText(IchibaApplication.appContext.getString(R.string.reply))
                }

                // The share button is shown and wired only when channelType is 1; otherwise it is
                // hidden.
                if (channelData.channelType == 1) {
                    //共有ボタン処理
                    view.findViewById<ImageView>(R.id.share_button)?.also {
                        it.show()
                    }

                    // The analytics event is sent only when the comment has an id; the share sheet
                    // is shown either way.
                    view.findViewById<ImageView>(R.id.share_button)?.setOnClickListener {
                        // 共有イベントを送信
                        data.commentId?.let { id ->
                            AnalyticsHelper.sendShareEventLog(id.toString())
                        }
                        CommonHelper.showShareButton(
                            baseActivity, data.body,
                            channelData.ownerName, channelData.communityId.toString(),
                            channelData.channelId.toString(), data.commentId.toString(),
                            channelData.referralVisible, channelData.ownerId
                        )
                    }
                } else {

                    view.findViewById<ImageView>(R.id.share_button)?.also {
                        it.gone()
                    }
                }

            } else {
                // 2行目以降非表示
                view.findViewById<TextView>(R.id.reply_label)?.also {
                    // Needed because a view first used for row 0 can be recycled into any later
                    // position.
                    it.gone()
                }

                view.findViewById<ImageView>(R.id.share_button)?.also {
                    it.gone()
                }
            }

            // A missing createdAt becomes 0, so diffMinute grows huge and editing is never
            // offered.
            val timeMillis: Long = data.createdAt?.toDate()?.time ?: 0
            val currentTimeMillis: Long = Timestamp.now().toDate().time
            // toMinutes truncates. Example: 60m59s gives 60, still inside the window; 61m gives
            // 61, outside it.
            val diffMinute = TimeUnit.MILLISECONDS.toMinutes(currentTimeMillis - timeMillis)
            // Ownership here compares user ids as strings; the frame above uses slugs.
            val isMyComment = (data.user?.userId?.toString() == CommonHelper.userInfo?.id)

            //自分のコメントかつ1時間以上経過していない場合
            val canEditComment = (isMyComment && (diffMinute <= 60))
            //削除権限がある、もしくは自分の場合
            val canDeleteComment = (channelData.canDeleteComment || isMyComment)
            // One's own comment can never be reported. Since delete is always allowed on one's own
            // comments, the menu always has at least one item.
            val canReportComment = !isMyComment
            //一個目のデータ
            val commentData = list.firstOrNull()

            // These flags are captured when the row is bound. The edit window is therefore judged
            // at bind time, not when the menu is opened.
            view.findViewById<TextView>(R.id.option)?.also { optionView ->
                optionView.setOnClickListener {
                    // 操作可能な項目だけをメニューに並べる
                    val menuItems = mutableListOf<Pair<Int, () -> Unit>>()
                    // Edit is left out for comments hit by the comment filter; delete and report
                    // do not check the filters.
                    if (canEditComment && !isContainWordInCommentData) {
                        // Each entry pairs a string resource with its action, so the order added
                        // (edit, delete, report) is the order shown.
                        menuItems.add(R.string.edit to { baseActivity.editReply(data, position) })
                    }
                    if (canDeleteComment) {
                        menuItems.add(R.string.delete to {
                            showConfirmationDialog(R.string.delete_confirm, R.string.delete) {
                                baseActivity.deleteReply(data, commentData, position)
                            }
                        })
                    }
                    if (canReportComment) {
                        menuItems.add(R.string.report to {
                            showConfirmationDialog(R.string.report_confirm, R.string.report) {
                                reportChildComment(
                                    "${data.commentId}",
                                    "${commentData?.commentId}",
                                    "${data.user?.userId}",
                                    onError = { message ->
                                        (baseActivity as ProgressBarActivity).dismissLoading()
                                        AlertDialog.Builder(context)
                                            .setMessage(message)
                                            .setPositiveButton(R.string.btn_ok, null)
                                            .show()
                                    },
                                    onSuccess = {
                                        (baseActivity as ProgressBarActivity).dismissLoading()
                                        showCompletionDialog(R.string.report_completed)
                                    },
                                    onFailure = {
                                        (baseActivity as ProgressBarActivity).dismissLoading()
                                        showCompletionDialog(R.string.report_failed)
                                    }
                                )
                            }
                        })
                    }
                    // The tapped index `which` maps straight back into menuItems, because the
                    // labels come from the same list in the same order.
                    AlertDialog.Builder(context)
                        .setItems(menuItems.map { context.getString(it.first) }.toTypedArray()) { _, which ->
                            menuItems[which].second()
                        }
                        .show()
                }
            }

            //画像クリックリスナー(画像拡大）
            viewHolder.postImageView.setOnClickListener {
                // Read when tapped, not when bound, so it is the URL stored by the latest binding.
                // A null URL does nothing.
                val currentImage = viewHolder.postImageUrl
                if (currentImage != null) {
                    val dialogFragment = EnlargedImageDialogFragment.newInstance(currentImage, true)
                    dialogFragment.show(baseActivity.supportFragmentManager, "EnlargedImageDialogFragment")
                }
            }

            // The two checks are independent. When both are true, tapping gives priority to
            // gifting.
            val isGiftableToken = checkGiftableToken(data)
            val isShowableGiftedTokenList = checkShowableTokenList(data)
            if (isGiftableToken || isShowableGiftedTokenList) {
                viewHolder.tokenGiftIconView.show()
                viewHolder.tokenGiftCountView.show()
                // totalGiftedToken is converted from wei to tokens before formatting with the
                // unit.
                val displayCountToken = CommonHelper.convertWeiToToken(data.totalGiftedToken).toStringWithUnit()
                viewHolder.tokenGiftCountView.text =
                    "${displayCountToken}トークン"
                viewHolder.tokenGiftIconView.setOnClickListener {
                    // 贈与可能なら贈与、そうでなければ獲得トークン一覧を表示
                    if (isGiftableToken) {
                        // The terms dialog always comes first; the gift dialog opens only after
                        // its send callback fires.
                        showTokenGiftTerms {
                            showTokenGift(data)
                        }
                    } else if (isShowableGiftedTokenList) {
                        showTokenList(data)
                    }
                }
            } else {
                viewHolder.tokenGiftIconView.gone()
                viewHolder.tokenGiftCountView.gone()
            }
        }

        return view
    }

    // 確認ダイアログ
    fun showConfirmationDialog(
        @StringRes messageIdRes: Int,
        @StringRes positiveButtonLabelIdRes: Int,
        onClickPositive: () -> Unit
    ) {
        // Not cancelable, so it closes only through one of its two buttons.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setMessage(messageIdRes)
            .setPositiveButton(positiveButtonLabelIdRes) { dialogInterface, _ ->
                (baseActivity as ProgressBarActivity).showLoading()
                // Loading is turned on just before the action runs and nothing here turns it off.
                // Each action passed in must dismiss it itself, as the report callbacks above do.
                onClickPositive()
                dialogInterface.dismiss()
            }
            .setNegativeButton(R.string.btn_cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * 完了ダイアログ
     */
    fun showCompletionDialog(
        @StringRes messageIdRes: Int,
        onClickPositive: (() -> Unit)? = null
    ) {
        // Not cancelable; the optional callback runs before the dialog is dismissed.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setMessage(messageIdRes)
            .setPositiveButton(R.string.btn_ok) { dialogInterface, _ ->
                onClickPositive?.invoke()
                dialogInterface.dismiss()
            }
            .show()
    }

    // トークン贈与の注意事項ダイアログ
    fun showTokenGiftTerms(onClickSend: () -> Unit) {
        // The callback is set before show, so it is in place once the fragment is displayed.
        val dialog = TokenGiftTermsDialogFragment.newInstance()
        dialog.onClickSend = {
            onClickSend()
        }
        dialog.show(baseActivity.supportFragmentManager, "TokenGiftTermsDialogFragment")
    }

    /**
     *  トークンを贈与するためのダイアログ
     */
    fun showTokenGift(data: CommentData) {
        // Receiver details come from the comment's user, with empty strings when they are missing.
        // The role id is passed through as is, possibly null.
        val dialog = TokenGiftDialogFragment.newInstance(
            communityId = channelData.communityId.toString(), // コミュニティID
            commentId = "${data.commentId}", // コメントID
            receiverName = data.user?.name ?: "", // 受け取り手のサポーター名
            receiverIconUrl = data.user?.imageUserIcon
                ?: "", // 受け取り手のプロフィール画像URL
            receiverRoleId = data.user?.roleId, // 受け取り手のロールID
        )
        dialog.show(baseActivity.supportFragmentManager, "TokenGiftDialogFragment")
    }

    /**
     * 獲得トークン一覧を表示する
     * コメントID(subscribeId)を渡して受け取り手を限定する
     */
    fun showTokenList(data: CommentData) {
        // Started from the adapter's context, not from the fragment manager. Community and comment
        // ids are passed as strings, so the list covers tokens received for this comment.
        context.startActivity(
            TokenListActivity.createIntent(
                context = context,
                communityId = "${channelData.communityId}",
                commentId = "${data.commentId}"
            )
        )
    }

    /**
     * 獲得トークン一覧にアイコンを表示するか判定する
     * 贈与済みのトークンがある場合に表示
     */
    private fun checkShowableTokenList(data: CommentData): Boolean {
        // トークンギフトがONの場合のみ
        if (!isTokenGiftAvailable()) {
            return false
        }
        // The amount is compared as a string: only the exact value "0" counts as nothing received.
        return data.totalGiftedToken != "0"
    }

    /**
     * 贈与アイコンを表示するか判定する
     */
    private fun checkGiftableToken(data: CommentData): Boolean {
        // トークンギフトがONの場合のみ
        if (!isTokenGiftAvailable()) {
            // Checks run from cheapest to most specific: channel setting, the per-comment flag,
            // then own-post, then the role matrices.
            return false
        }

        // 贈与可能なコメントのみ
        if (!data.isGiftableToken) {
            return false
        }

        //自分の投稿は不可
        if ("${data.user?.userId}" == CommonHelper.userInfo?.id) {
            // Ids are compared through string templates, so a missing user id becomes the text
            // "null" here.
            return false
        }

        // マネージャー・リーダー・サポーターはゲスト以外に贈与可能
        val canGiftAsMember = when (UserRole.getUserRole(channelData.myselfRoleId)) {
            UserRole.MANAGER, UserRole.LEADER, UserRole.SUPPORTER -> {
                when (UserRole.getUserRole(data.user?.roleId)) {
                    // Example: a manager viewing an owner's comment passes here even though the
                    // admin matrix below refuses owners.
                    UserRole.OWNER, UserRole.MANAGER, UserRole.LEADER, UserRole.SUPPORTER, UserRole.FOLLOWER -> true
                    UserRole.GUEST -> false
                }
            }
            UserRole.OWNER, UserRole.GUEST, UserRole.FOLLOWER -> {
                false
            }
        }

        // オーナー・マネージャーはリーダー・サポーター・フォロワーに贈与可能
        val canGiftAsAdmin = when (UserRole.getUserRole(channelData.myselfRoleId)) {
            // Example: an owner giving to a follower fails the member matrix, since owners are not
            // in it, and passes here.
            UserRole.OWNER, UserRole.MANAGER -> {
                when (UserRole.getUserRole(data.user?.roleId)) {
                    UserRole.LEADER, UserRole.SUPPORTER, UserRole.FOLLOWER -> true
                    UserRole.OWNER, UserRole.MANAGER, UserRole.GUEST -> false
                }
            }
            UserRole.LEADER, UserRole.SUPPORTER, UserRole.GUEST, UserRole.FOLLOWER -> {
                false
            }
        }

        // Either matrix is enough. A guest receiver fails both, and so does a viewer who is a
        // guest or follower.
        return canGiftAsMember || canGiftAsAdmin
    }

    private fun isTokenGiftAvailable(): Boolean {
        // Compares the raw channel setting, mapped through TokenGiftAvailable.from, against ON.
        // Every other mapped value turns gifting off.
        return TokenGiftAvailable.from(channelData.tokenGiftAvailable) == TokenGiftAvailable.ON
    }

    /***********************
     * 子コメントを通報する
     ***********************/
    fun reportChildComment(
        childCommentId: String,
        parentCommentId: String,
        commenterUserId: String,
        onError: (String) -> Unit,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        // Runs in the parent owner's lifecycleScope, so the request is cancelled when that owner
        // is destroyed and no callback runs after that.
        parentLifecycleOwner.lifecycleScope.launch {
            val response = ReportHelper.reportChildComment(
                childCommentId,
                parentCommentId,
                commenterUserId,
                "${channelData.communityId}",
                "${channelData.channelId}"
            )

            // Errors in the response win: their message is shown and neither success nor failure
            // runs. A null response skips this check.
            if (response?.hasErrors() == true) {
                val message = AlvotraError.get(response.errors).message
                onError(message)
                return@launch
            }

            // A null response, missing data or a null result all count as false and lead to
            // onFailure.
            val result =
                (response?.data as? CreateReportMutation.Data)?.createReport()?.result() ?: false
            if (result) {
                onSuccess()
            } else {
                onFailure()
            }
        }
    }

    /**
     * サポーターランクアイコンを表示
     * ビューの切替表示はこのメソッドの前に完了していること
     */
    private fun showSupporterRankIcon(
        viewHolder: ReplyListViewHolder,
        supporterRank: UserData.SupporterRankData
    ) {
        // A remote icon URL takes precedence over a color. If neither is set, the view is left
        // untouched.
        if (supporterRank.icon != null) {
            GlideApp.with(context)
                .load(supporterRank.icon)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // 読み込めなかった場合はアイコンを非表示
                        viewHolder.supporterRankIconView.gone()
                        // Returning false lets Glide carry on with its normal failure handling
                        // after the view is hidden.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                })
                .into(viewHolder.supporterRankIconView)
        } else if (supporterRank.iconColor != null) {
            // Clears any earlier Glide request on this recycled view so a late load cannot
            // overwrite the SVG badge.
            GlideApp.with(context).clear(viewHolder.supporterRankIconView)
            try {
                val svg = SVG.getFromResource(context, R.raw.rank_badge)
                viewHolder.supporterRankIconView.setSVG(svg)
                // Colors the bundled badge by injecting a CSS fill rule with the rank's color. If
                // loading or styling throws, the view keeps whatever it had.
                viewHolder.supporterRankIconView.setCSS("path { fill: ${supporterRank.iconColor}; }")
            } catch (_: Throwable) {
            }
        }
    }
}
