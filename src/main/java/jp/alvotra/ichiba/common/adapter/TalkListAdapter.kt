/*
 * Binds each CommentData of a channel's talk list into a recycled row view and wires every tap
 * action on that row. getView inflates the row layout only when no view is recycled and caches its
 * child views in a TalkListViewHolder kept in the row's tag. Later binds compare values cached on
 * the holder (icon URL, post image URL, current message text) to skip reloads. FilterHelper
 * decides whether a row's name, body, icons and previews are masked. Like, delete, report and
 * filter actions call showLoading on the activity before their work and dismissLoading in their
 * callbacks, and channelData supplies the channel type, roles and token-gift settings that every
 * row reads.
 */
package jp.alvotra.ichiba.common.adapter

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGImageView
import com.google.firebase.Timestamp
import java.util.concurrent.TimeUnit
import jp.alvotra.ichiba.GlideApp
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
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
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.common.view.LinkHandledTextView
import jp.alvotra.ichiba.common.view.ProgressBarActivity
import jp.alvotra.ichiba.domain.tokengift.TokenGiftAvailable
import jp.alvotra.ichiba.domain.user.UserRole
import jp.alvotra.ichiba.presentation.channel.reply.ReplyListActivity
import jp.alvotra.ichiba.presentation.collectioncard.detail.EnlargedImageDialogFragment
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.CommentActionMenuDialog
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.edit.CommentEditActivity
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.CommentActionMenuData
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftDialogFragment
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftMenuDialogFragment
import jp.alvotra.ichiba.presentation.tokengift.TokenGiftTermsDialogFragment
import jp.alvotra.ichiba.presentation.tokengift.tokenlist.TokenListActivity
import kotlinx.coroutines.launch

/**
 * Passes 0 as the layout resource because getView always inflates its own layout. Several handlers
 * cast baseActivity to ProgressBarActivity, so that cast throws unless the activity is one.
 * parentLifecycleOwner only scopes the report coroutine in reportComment.
 */
class TalkListAdapter(
    var baseActivity: BaseActivity,
    private val parentLifecycleOwner: LifecycleOwner,
    var channelData: ChannelData,
    list: List<CommentData>
) :
    ArrayAdapter<CommentData>(baseActivity, 0, list) {

    /**
     * Reuses convertView when given, so every field, visibility and listener below is reset or
     * reassigned on each bind; anything left unset would show the previous comment's state.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var rowView = convertView
        // Only a new row is inflated; a recycled row already carries its holder in its tag.
        if (rowView == null) {
            // レイアウトXMLを元にViewを作成
            rowView = LayoutInflater.from(context).inflate(R.layout.view_talk_list, parent, false)

            // These lookups run once per inflated row, not once per bind, because the holder keeps
            // the references.
            val imageView: ImageView = rowView.findViewById(R.id.icon)
            val imageFrameView: ImageView = rowView.findViewById(R.id.icon_frame)
            val nameView: TextView = rowView.findViewById(R.id.name)
            val roleAreaView: RelativeLayout = rowView.findViewById(R.id.role_area)
            val roleView: ImageView = rowView.findViewById(R.id.role)
            val supporterRankIconView: SVGImageView = rowView.findViewById(R.id.supporter_rank_icon)
            val messageView = rowView.findViewById<LinkHandledTextView>(R.id.message)
            val postImageView: ImageView = rowView.findViewById(R.id.post_image)
            val timeView: TextView = rowView.findViewById(R.id.time)
            val commentCountView: TextView = rowView.findViewById(R.id.comment_count)
            val commentImageView: ImageView = rowView.findViewById(R.id.comment_image)
            val favoriteCountView: TextView = rowView.findViewById(R.id.favorite_count)
            val favoriteImageView: ImageView = rowView.findViewById(R.id.favorite_image)
            val linkPreview: LinearLayout = rowView.findViewById(R.id.link_preview)
            val tokenGiftIconView: ImageView = rowView.findViewById(R.id.token_gift_icon)
            val tokenGiftCountView: TextView = rowView.findViewById(R.id.token_gift_count)
            val optionView: TextView = rowView.findViewById(R.id.option)
            val shareButtonView: ImageView = rowView.findViewById(R.id.share_button)

            // 表示データをセットしやすいようviewHolderを生成してrowViewにセットしておく
            rowView.tag = TalkListViewHolder(
                imageView = imageView,
                imageFrameView = imageFrameView,
                nameView = nameView,
                roleAreaView = roleAreaView,
                roleView = roleView,
                supporterRankIconView = supporterRankIconView,
                messageView = messageView,
                postImageView = postImageView,
                timeView = timeView,
                commentCountView = commentCountView,
                commentImageView = commentImageView,
                favoriteCountView = favoriteCountView,
                favoriteImageView = favoriteImageView,
                linkPreview = linkPreview,
                tokenGiftIconView = tokenGiftIconView,
                tokenGiftCountView = tokenGiftCountView,
                optionView = optionView,
                shareButtonView = shareButtonView
            )
        }
        // 表示するviewHolderの内容を書き込む
        val viewHolder = rowView!!.tag as? TalkListViewHolder ?: return rowView
        // データ取得
        val commentData = getItem(position) as CommentData

        // 投稿者がコミュニティを持っているかチェック
        viewHolder.imageFrameView.tag = commentData
        // The frame is hidden first so a recycled row never briefly shows the previous comment's
        // frame. The tag set just above records which comment this row now shows, and the async
        // callback checks it by identity so a late response never touches a row rebound to another
        // comment.
        viewHolder.imageFrameView.gone()
        // isOwn acts as a three-state cache on the comment: null means not yet looked up, while
        // true and false reuse an earlier lookup without another request.
        if (commentData.isOwn == null) {
            if (commentData.user?.userId != null) {
                // The lookup is made only when userId is present, although it is keyed by slug.
                // Its callback is posted to the main looper because it changes views.
                ApiHelper.getUserBySlug(context, commentData.user!!.slug) { user, _ ->
                    Handler(Looper.getMainLooper()).post {
                        // The author counts as owning a community only when the community id is
                        // non-null and non-empty. The result is cached on the comment even when
                        // the row has been recycled, so the next bind of that comment skips the
                        // request.
                        if ((user?.community()?.id() != null) && (user.community()?.id()!!
                                .isNotEmpty())
                        ) {
                            if (viewHolder.imageFrameView.tag === commentData) viewHolder.imageFrameView.show()
                            commentData.isOwn = true
                        } else {
                            if (viewHolder.imageFrameView.tag === commentData) viewHolder.imageFrameView.gone()
                            commentData.isOwn = false
                        }
                    }
                }
            } else {
                // With no userId there is nothing to look up, so false is cached at once.
                viewHolder.imageFrameView.gone()
                commentData.isOwn = false
            }
        } else if (commentData.isOwn == true) {
            viewHolder.imageFrameView.show()
        } else {
            viewHolder.imageFrameView.gone()
        }
        // A row is masked when either its comment id or its author's id is on a filter list; a
        // missing user id is checked as an empty string.
        val isFilteredComment = FilterHelper.isFilteredComment(commentData.commentId.toString())
        val isFilteredUser = FilterHelper.isFilteredUser(commentData.user?.userId?.toString() ?: "")

        // Masked rows never build previews, so no URLs from a filtered body are fetched.
        if (isFilteredComment || isFilteredUser) {
            viewHolder.linkPreview.gone()
        }
        // 本文が変わっていたらリンクプレビュー更新
        else if (commentData.body != viewHolder.messageView.text.toString()) {
            // messageView still holds the text from this view's previous bind, so a mismatch means
            // the row now shows a different body or was previously masked. For example, a row that
            // showed the filtered placeholder and now shows the real body rebuilds its previews
            // here.
            val url = CommonHelper.getURL(commentData.body ?: "")
            if (url.isNotEmpty()) {
                viewHolder.linkPreview.show()
                for (i in 0 until viewHolder.linkPreview.childCount) {
                    val view: View = viewHolder.linkPreview.getChildAt(i)
                    viewHolder.linkPreview.removeView(view)
                }
                // The container is emptied before new previews are added so a recycled row does
                // not pile previews from earlier comments on top of new ones.
                viewHolder.linkPreview.removeAllViews()
                // Adds one preview view for each URL getURL extracts from the body.
                url.forEach {
                    CommonHelper.addPreview(context, it, viewHolder.linkPreview)
                }
            } else {
                for (i in 0 until viewHolder.linkPreview.childCount) {
                    val view = viewHolder.linkPreview.getChildAt(i)
                    viewHolder.linkPreview.removeView(view)
                }
                viewHolder.linkPreview.removeAllViews()
                viewHolder.linkPreview.gone()
            }
        }
        // 初回リンクプレビュー表示
        else if (viewHolder.linkPreview.childCount == 0) {
            // The body is unchanged and the container is empty, so previews are built only if the
            // container is not already visible.
            if (viewHolder.linkPreview.visibility != View.VISIBLE) {
                val url = CommonHelper.getURL(commentData.body)
                if (url.isNotEmpty()) {
                    for (u in url) {
                        CommonHelper.addPreview(context, u, viewHolder.linkPreview)
                    }
                    viewHolder.linkPreview.show()
                } else {
                    viewHolder.linkPreview.gone()
                }
            }
        }
        // リンクプレビュー
        else {
            // The body is unchanged and previews already exist, so only visibility is recomputed
            // and nothing is reloaded.
            val url = CommonHelper.getURL(commentData.body)
            if (url.isNotEmpty()) {
                viewHolder.linkPreview.show()
            } else {
                viewHolder.linkPreview.gone()
            }
        }
        // 表示するデータをセット
        viewHolder.nameView.text = when {
            // A filtered user takes priority over a filtered comment, for both name and body.
            isFilteredUser -> IchibaApplication.appContext.getString(R.string.filtered_user_comment_name)
            isFilteredComment -> IchibaApplication.appContext.getString(R.string.filtered_comment_name)
            else -> commentData.user?.name
        }
        viewHolder.messageView.text = when {
            isFilteredUser -> IchibaApplication.appContext.getString(R.string.filtered_user_comment_body)
            isFilteredComment -> IchibaApplication.appContext.getString(R.string.filtered_comment_body)
            else -> commentData.body
        }
        // %,d groups digits with the default locale's separator, so a count of 12345 shows as
        // "12,345" in an English locale.
        viewHolder.commentCountView.text = String.format("%,d", commentData.commentCount)
        viewHolder.favoriteCountView.text = String.format("%,d", commentData.likeCount)
        // A comment with no createdAt shows an empty time.
        viewHolder.timeView.text = commentData.createdAt?.run {
            CommonHelper.dateToStr(this.toDate(), isRelativeTime = true)
        } ?: ""

        // ロールアイコンを表示
        if (commentData.user?.roleId == 4) {
            // roleId 4 maps to the leader icon and 3 to the manager icon. These checks come first,
            // so a supporter rank never replaces them.
            viewHolder.roleAreaView.show()
            viewHolder.roleView.show()
            viewHolder.supporterRankIconView.gone()
            viewHolder.roleView.setImageResource(R.mipmap.ic_leader)
        } else if (commentData.user?.roleId == 3) {
            viewHolder.roleAreaView.show()
            viewHolder.roleView.show()
            viewHolder.supporterRankIconView.gone()
            viewHolder.roleView.setImageResource(R.mipmap.ic_manager)
        } else {
            val supporterRank = commentData.user?.supporterRank

            // For any other role, a supporter rank wins over the roleId 5 icon; the role area is
            // hidden only when neither applies.
            if (supporterRank != null) {
                viewHolder.roleAreaView.show()
                viewHolder.roleView.gone()
                viewHolder.supporterRankIconView.show()

                showSupporterRankIcon(viewHolder, supporterRank)
            } else if (commentData.user?.roleId == 5) {
                viewHolder.roleAreaView.show()
                viewHolder.roleView.show()
                viewHolder.supporterRankIconView.gone()
                // The roleId 5 icon depends on the channel, not the comment: isTokenOwnerCommunity
                // picks the token-supporter drawable.
                viewHolder.roleView.setImageResource(if (channelData.isTokenOwnerCommunity) R.drawable.ic_token_supporter else R.drawable.ic_light_supporter)
            } else {
                viewHolder.roleAreaView.gone()
            }
        }

        // アイコン画像を表示
        if (!isFilteredComment && !isFilteredUser) {
            // The icon reloads only when the URL differs from the one cached on the holder. The
            // masked branch clears that cache, so unmasking a row forces a reload.
            if (commentData.user?.imageUserIcon != viewHolder.imageUrl) {
                viewHolder.imageUrl = commentData.user?.imageUserIcon
                GlideHelper.setCircleImage(
                    viewHolder.imageView,
                    commentData.user?.imageUserIcon ?: "",
                    R.mipmap.ic_default_user_circle
                )
            }
        } else {
            viewHolder.imageUrl = null
            viewHolder.imageView.setImageResource(R.mipmap.ic_default_user_circle)
        }

        // 画像を設定
        if (!isFilteredComment && !isFilteredUser) {
            // A load happens when the URL changed, or when the view is not visible (for example,
            // it was hidden while masked). Otherwise only visibility is set.
            if (commentData.image != viewHolder.postImageUrl || viewHolder.postImageView.visibility != View.VISIBLE) {
                if (commentData.image != null && !commentData.image.isBlank()) {
                    GlideHelper.setImage(
                        viewHolder.postImageView,
                        commentData.image,
                        R.mipmap.no_image,
                        false
                    )
                    viewHolder.postImageView.show()
                } else {
                    viewHolder.postImageView.gone()
                }
            } else {
                if (commentData.image != null && !commentData.image.isBlank()) {
                    viewHolder.postImageView.show()
                } else {
                    viewHolder.postImageView.gone()
                }
            }
        } else {
            viewHolder.postImageView.gone()
        }
        // The URL is cached even for masked rows; the enlarge handler reads it, but the view is
        // gone while masked.
        viewHolder.postImageUrl = commentData.image

        // Icon and count color follow isLike on every bind, so a recycled row cannot keep the
        // previous comment's like state.
        if (commentData.isLike) {
            viewHolder.favoriteImageView.setImageResource(R.mipmap.ic_like_on)
            viewHolder.favoriteCountView.setTextColor(
                IchibaApplication.appContext.getColor(
                    R.color.like_text_color
                )
            )
        } else {
            viewHolder.favoriteImageView.setImageResource(R.mipmap.ic_like_off)
            viewHolder.favoriteCountView.setTextColor(
                IchibaApplication.appContext.getColor(
                    R.color.common_sub_text_color
                )
            )
        }

        // 共有ボタンを表示
        if (channelData.channelType == 1) {
            // Sharing is offered only when channelType is 1. The listener captures this bind's
            // comment, so it is replaced on each bind.
            viewHolder.shareButtonView.show()
            viewHolder.shareButtonView.setOnClickListener {
                // The share event is logged only when the comment has an id.
                commentData.commentId?.let {
                    AnalyticsHelper.sendShareEventLog(it.toString())
                }
                CommonHelper.showShareButton(
                    baseActivity,
                    commentData.body,
                    channelData.ownerName,
                    channelData.communityId.toString(),
                    channelData.channelId.toString(),
                    commentData.commentId.toString(),
                    channelData.referralVisible,
                    channelData.ownerId
                )
            }
        } else {
            viewHolder.shareButtonView.gone()
        }

        // アイコンタップしたらプロフィールページに飛ぶ
        viewHolder.imageView.setOnClickListener {
            // Tapping an OWNER author opens the owner profile from the channel's owner fields, not
            // the comment's user. Any other role opens the supporter profile with the user id, or
            // an empty string when missing.
            when (UserRole.getUserRole(commentData.user?.roleId)) {
                UserRole.OWNER -> {
                    TransitionHelper.goOwnerProfileActivityHome(
                        context,
                        channelData.communityId.toString(),
                        channelData.ownerId,
                        channelData.ownerName,
                        channelData.ownerSlug
                    )
                }
                else -> {
                    TransitionHelper.goSupporterProfile(
                        baseActivity,
                        commentData.user?.userId?.toString() ?: "",
                        commentData.user?.slug
                    )
                }
            }
        }

        // いいね表示しリアクション処理
        viewHolder.favoriteImageView.apply {
            // Ids are compared as strings, so a missing userId becomes "null" and never equals the
            // signed-in id. Haptics are off only for the user's own comments.
            isHapticFeedbackEnabled = commentData.user?.userId.toString() != CommonHelper.userInfo?.id
            setOnTouchListener(HapticTouchListener())
            setOnClickListener {
                // 自身の投稿へのいいねは禁止
                if (commentData.user?.userId.toString() == CommonHelper.userInfo?.id) {
                    return@setOnClickListener
                }
                (baseActivity as ProgressBarActivity).showLoading()
                // isLike decides whether to delete or create the like. Neither callback changes
                // commentData itself. Both callbacks call invalidateOptionsMenu whether or not the
                // call failed.
                if (commentData.isLike) {
                    // いいね削除のAPIを叩く
                    ApiHelper.deleteCommunityChannelCommentLike(context, commentData.commentId.toString()) {
                        baseActivity.dismissLoading()
                        baseActivity.invalidateOptionsMenu()
                        if (it != null) {
                            baseActivity.showMessage(IchibaApplication.appContext.getString(R.string.update_failure))
                        }
                    }
                } else {
                    // いいねのAPIを叩く
                    ApiHelper.createCommunityChannelCommentLike(context, commentData.commentId.toString()) {
                        baseActivity.dismissLoading()
                        baseActivity.invalidateOptionsMenu()
                        if (it != null) {
                            baseActivity.showMessage(IchibaApplication.appContext.getString(R.string.update_failure))
                        }
                        // The like event is logged even when the call returned an error.
                        AnalyticsHelper.sendLikeEventLog(commentData.commentId.toString())
                    }
                }
            }
        }

        // コメント投稿タップしたら返信一覧を表示する画面に飛ぶ
        rowView.setOnClickListener {
            // Tapping the row or the comment icon opens the same reply list for this comment.
            gotoReplyListActivity(commentData)
        }
        viewHolder.commentImageView.setOnClickListener {
            gotoReplyListActivity(commentData)
        }

        // Minutes since posting. With no createdAt the start time is 0, giving a very large
        // difference, so canEdit is false.
        val nowTime = Timestamp.now().toDate().time
        val createdTime = commentData.createdAt?.toDate()?.time ?: 0
        val diffMinutes = TimeUnit.MILLISECONDS.toMinutes(nowTime - createdTime)
        val isMine = commentData.user?.userId?.toString() == CommonHelper.userInfo?.id
        // Delete is allowed by the channel-wide permission or for one's own comment.
        val canDelete = channelData.canDeleteComment || isMine
        // 投稿から60分以内なら編集可能
        val canEdit = (diffMinutes <= 60 && commentData.isEditable)
                || (commentData.user != null && isMine && diffMinutes <= 60)
        // Reporting is offered only for other users' comments.
        val canReport = isMine.not()
        viewHolder.optionView.setOnClickListener {
            // A missing comment id becomes an empty string for every action below.
            val commentId = commentData.commentId?.toString() ?: ""

            // isFilteredComment is captured at bind time, so the menu toggles from the state the
            // row was drawn with.
            val onFilterClicked: () -> Unit = {
                if (isFilteredComment) {
                    showConfirmationDialog(
                        R.string.unfilter_comment_dialog_message,
                        R.string.unfilter_dialog_positive
                    ) {
                        // showConfirmationDialog already showed the loading indicator before
                        // calling this, so it is dismissed here before the result dialog.
                        val isSuccess = FilterHelper.removeCommentFromBlackList(commentId)
                        baseActivity.dismissLoading()
                        showCompletionDialog(
                            if (isSuccess) R.string.unfilter_completion_dialog_message else R.string.update_failure) {
                            if (isSuccess) {
                                // On success every row is rebound, so the masking change is
                                // applied through getView.
                                notifyDataSetChanged()
                            }
                        }
                    }
                } else {
                    showConfirmationDialog(
                        R.string.filter_comment_dialog_message,
                        R.string.filter_dialog_positive
                    ) {
                        val isSuccess = FilterHelper.addCommentToBlackList(commentId)
                        baseActivity.dismissLoading()
                        showCompletionDialog(
                            if (isSuccess) R.string.filter_completion_dialog_message else R.string.update_failure) {
                            if (isSuccess) {
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            // The report flow has three outcomes: a server error message, a completion dialog, or
            // a network-error dialog when no success result came back.
            val onReportClicked: () -> Unit = {
                showConfirmationDialog(
                    R.string.report_comment_dialog_message,
                    R.string.report_dialog_positive
                ) {
                    reportComment(
                        commentId,
                        commentData.user?.userId.toString(),
                        {
                            baseActivity.dismissLoading()
                            baseActivity.showMessage(it)
                        },
                        {
                            baseActivity.dismissLoading()
                            showCompletionDialog(R.string.report_completion_dialog_message)
                        },
                        {
                            baseActivity.dismissLoading()
                            showCompletionDialog(R.string.network_error)
                        }
                    )
                }
            }
            // After the report callback come two positional lambdas: the edit action, then the
            // delete action.
            CommentActionMenuDialog.show(
                context,
                canReport, canDelete, canEdit,
                isFilteredComment, onFilterClicked, onReportClicked, {
                    // The row position and the three permissions travel with the edit data so the
                    // edit screen gets the same context as this menu.
                    val commentActionMenuData = CommentActionMenuData(
                        commentId,
                        commentData.user?.userId.toString(),
                        channelData.communityId.toString(),
                        channelData.channelId.toString(),
                        commentData.body ?: "",
                        position,
                        canReport,
                        canDelete,
                        canEdit
                    )
                    // The edit screen is started for a result with request code 1, so its result
                    // reaches baseActivity.
                    baseActivity.startActivityForResult(
                        CommentEditActivity.createIntent(
                            baseActivity,
                            commentActionMenuData
                        ), 1
                    )
                }, {
                    (baseActivity as ProgressBarActivity).showLoading()
                    // Only a failure is reported to the user. The success path changes nothing in
                    // this adapter.
                    ApiHelper.deleteChannelComment(
                        context,
                        commentId
                    ) { apiError ->
                        baseActivity.dismissLoading()
                        apiError?.let {
                            baseActivity.showMessage(IchibaApplication.appContext.getString(R.string.delete_failure))
                        }
                    }
                })
        }

        // クリックされたときに小さい画像をタップしたら拡大して表示する
        viewHolder.postImageView.setOnClickListener {
            // The image is enlarged from the URL cached at bind time; with no URL the tap does
            // nothing.
            viewHolder.postImageUrl?.let {
                EnlargedImageDialogFragment.newInstance(it, true)
                    .show(
                        baseActivity.supportFragmentManager,
                        "EnlargedImageDialogFragment"
                    )
            }
        }

        // The token icon and count show when the user can either send a gift or view the list of
        // gifts.
        val isGiftable = checkGiftableToken(commentData)
        val isShowable = checkShowableTokenList(commentData)
        // 送れず一覧も表示できない場合は非表示
        if (!isGiftable && !isShowable) {
            viewHolder.tokenGiftIconView.gone()
            viewHolder.tokenGiftCountView.gone()
        } else {
            viewHolder.tokenGiftIconView.show()
            viewHolder.tokenGiftCountView.show()
            // 送られたトークン量を表示
            val giftTokenText =
                CommonHelper.convertWeiToToken(commentData.totalGiftedToken).toStringWithUnit()
            viewHolder.tokenGiftCountView.text = giftTokenText

            // On first use the terms dialog is shown. Only its send callback opens the gift dialog
            // and records agreement, so closing the terms without sending leaves the user unagreed
            // and no gift dialog opens.
            val showTokenGiftWithTerms =
                showTokenGiftWithTerms@{
                    if (CommonHelper.hasTokenGiftAgreed().not()) {
                        showTokenGiftTerms {
                            showTokenGift(commentData)
                            CommonHelper.saveTokenGiftAgreed()
                        }
                        // 同意しない場合は送ることができない
                        return@showTokenGiftWithTerms
                    }
                    // 同意した場合
                    showTokenGift(commentData)
                }
            // トークンアイコンをタップしたらメニュー表示
            viewHolder.tokenGiftIconView.setOnClickListener {
                // The two flags enable or disable the menu's send and list options, and both
                // option callbacks capture this bind's comment.
                TokenGiftMenuDialogFragment.newInstance(
                    giftTokenText,
                    isGiftable,
                    isShowable
                ).apply {
                    onClickGiftToken = {
                        showTokenGiftWithTerms()
                    }
                    onClickShowList = {
                        showTokenList(commentData)
                    }
                }.show(
                    baseActivity.supportFragmentManager,
                    "TokenGiftMenuDialogFragment"
                )
            }
        }

        return rowView
    }

    /**
     * Exceptions from building or starting the intent are swallowed, so a failure leaves the user
     * on the list with no message.
     */
    private fun gotoReplyListActivity(commentData: CommentData) {
        try {
            val intent: Intent = ReplyListActivity.createIntent(
                baseActivity, commentData.communityChannelId.toString(),
                commentData.commentId.toString()
            )
            baseActivity.startActivity(intent)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Shows the loading indicator before running onClickPositive, so each caller must dismiss it
     * in its own path. Cancel dismisses without showing loading, and the dialog cannot be
     * dismissed by tapping outside.
     */
    protected fun showConfirmationDialog(
        messageIdRes: Int,
        positiveButtonLabelIdRes: Int,
        onClickPositive: () -> Unit
    ) {
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setMessage(messageIdRes)
            .setPositiveButton(positiveButtonLabelIdRes) { dialog, _ ->
                (baseActivity as ProgressBarActivity).showLoading()
                onClickPositive()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.btn_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * A non-cancelable message dialog whose OK button runs the optional callback before closing.
     */
    protected fun showCompletionDialog(messageIdRes: Int, onClickPositive : (() -> Unit)? = null) {
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setMessage(messageIdRes)
            .setPositiveButton(R.string.btn_ok) { dialog, _ ->
                onClickPositive?.invoke()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Forwards the terms dialog's send action to the caller, which opens the gift dialog and saves
     * agreement.
     */
    private fun showTokenGiftTerms(onClickSend: () -> Unit) {
        TokenGiftTermsDialogFragment.newInstance().apply {
            this.onClickSend = {
                onClickSend()
            }
        }.show(
            baseActivity.supportFragmentManager,
            "TokenGiftTermsDialogFragment"
        )
    }

    /**
     * Gives the gift dialog the channel's community and the comment author's id, name, icon and
     * role. Missing name and icon become empty strings.
     */
    private fun showTokenGift(commentData: CommentData) {
        TokenGiftDialogFragment.newInstance(
            channelData.communityId.toString(),
            commentData.commentId.toString(),
            commentData.user?.name ?: "",
            commentData.user?.imageUserIcon ?: "",
            commentData.user?.roleId,
        ).show(
            baseActivity.supportFragmentManager,
            "TokenGiftDialogFragment"
        )
    }

    /**
     * Opens the gifted-token list for this comment within the channel's community.
     */
    private fun showTokenList(commentData: CommentData) {
        val intent = TokenListActivity.createIntent(
            context,
            channelData.communityId.toString(),
            commentData.commentId.toString()
        )
        context.startActivity(intent)
    }

    /**
     * コメントに対して「ギフトトークン」を送れるか判定する
     *
     * チャンネルで「ギフトトークン」が有効、投稿が送付可能、かつ自分の投稿ではない場合に、以下のどちらかを満たせば送れる
     * - 自分が MANAGER / LEADER / SUPPORTER で、投稿者が GUEST 以外
     * - 自分が OWNER / MANAGER で、投稿者が LEADER / SUPPORTER / FOLLOWER
     */
    private fun checkGiftableToken(commentData: CommentData): Boolean {
        // 「ギフトトークン」を利用可能かチェック
        val isTokenOnForChannel = isTokenGiftAvailable()
        // The channel-wide switch is checked first, then the comment's own flag, then
        // self-gifting, before any role rules run.
        if (!isTokenOnForChannel) return false
        if (!commentData.isGiftableToken) return false
        if (commentData.user?.userId.toString() == CommonHelper.userInfo?.id) return false

        // 自分が MANAGER / LEADER / SUPPORTER の場合
        val condition1 = when (UserRole.getUserRole(channelData.myselfRoleId)) {
            // Both when expressions name every UserRole value, so adding a role requires updating
            // them. For example, a MANAGER viewing an OWNER's comment passes here, while an OWNER
            // viewing a MANAGER's comment fails both conditions.
            UserRole.MANAGER, UserRole.LEADER, UserRole.SUPPORTER -> {
                when (UserRole.getUserRole(commentData.user?.roleId)) {
                    UserRole.OWNER, UserRole.MANAGER, UserRole.LEADER, UserRole.SUPPORTER, UserRole.FOLLOWER -> true
                    UserRole.GUEST -> false
                }
            }
            UserRole.OWNER, UserRole.GUEST, UserRole.FOLLOWER -> false
        }

        // 自分が OWNER / MANAGER の場合
        val condition2 = when (UserRole.getUserRole(channelData.myselfRoleId)) {
            // For example, an OWNER viewing a FOLLOWER's comment passes this condition even though
            // condition1 is always false for OWNER.
            UserRole.OWNER, UserRole.MANAGER -> {
                when (UserRole.getUserRole(commentData.user?.roleId)) {
                    UserRole.LEADER, UserRole.SUPPORTER, UserRole.FOLLOWER -> true
                    UserRole.OWNER, UserRole.MANAGER, UserRole.GUEST -> false
                }
            }
            UserRole.LEADER, UserRole.SUPPORTER, UserRole.GUEST, UserRole.FOLLOWER -> false
        }

        return condition1 || condition2
    }

    private fun checkShowableTokenList(commentData: CommentData): Boolean {
        // 「ギフトトークン」を利用可能かチェック
        val isTokenOnForChannel = isTokenGiftAvailable()
        if (!isTokenOnForChannel) return false

        // Only the exact string "0" hides the list; any other total value makes it showable.
        return commentData.totalGiftedToken != "0"
    }

    /**
     * Both gift checks share this channel-level switch, so with it off the token icon and count
     * are hidden on every row.
     */
    private fun isTokenGiftAvailable(): Boolean =
        TokenGiftAvailable.from(channelData.tokenGiftAvailable) == TokenGiftAvailable.ON

    /**
     * Runs in the parent's lifecycleScope, which uses the main dispatcher, so the callbacks can
     * touch views. The coroutine is cancelled if the owner is destroyed first.
     */
    fun reportComment(
        commentId: String,
        commenterUserId: String,
        onError: (message: String) -> Unit,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        parentLifecycleOwner.lifecycleScope.launch {
            val response = ReportHelper.reportComment(
                commentId,
                commenterUserId,
                channelData.communityId.toString(),
                channelData.channelId.toString()
            )

            // Server errors are checked first and reported through onError with the message from
            // AlvotraError, which skips the result check.
            if (response?.hasErrors() == true) {
                val error = AlvotraError.get(response.errors)
                onError.invoke(error.message)
                return@launch
            }

            // A null response, missing data or missing result counts as failure, so onFailure
            // covers both a refused report and no response.
            val isSuccess =
                response?.data?.createReport()?.result() ?: false

            if (isSuccess) {
                onSuccess.invoke()
            } else {
                onFailure.invoke()
            }
        }
    }

    /**
     * Three cases: an icon URL is loaded with Glide, an icon color tints the bundled badge SVG,
     * and with neither the view is left as it is.
     */
    private fun showSupporterRankIcon(viewHolder: TalkListViewHolder, supporterRank: UserData.SupporterRankData) {
        if (supporterRank.icon != null) {
            GlideApp.with(context)
                .load(supporterRank.icon)
                .listener(object : RequestListener<Drawable> {
                    // Returning true tells Glide the failure is handled, so no error drawable is
                    // set and the whole role area is hidden instead.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        viewHolder.roleAreaView.gone()
                        return true
                    }
                    // Returning true stops Glide from setting the target itself, so the drawable
                    // is set here by hand.
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        viewHolder.supporterRankIconView.setImageDrawable(resource)
                        return true
                    }
                })
                .into(viewHolder.supporterRankIconView)
        } else if (supporterRank.iconColor != null) {
            // Any pending Glide load for this view is cleared so a late image cannot overwrite the
            // SVG on a recycled row.
            GlideApp.with(context).clear(viewHolder.supporterRankIconView)
            try {
                val svg = SVG.getFromResource(context, R.raw.rank_badge)
                viewHolder.supporterRankIconView.setSVG(svg)
                // The badge's path fill is set to iconColor through CSS. Any SVG error is
                // swallowed, leaving the view as it was.
                val css = "path { fill: ${supporterRank.iconColor}; }"
                viewHolder.supporterRankIconView.setCSS(css)
            } catch (e: Throwable) {
            }
        }
    }
}
