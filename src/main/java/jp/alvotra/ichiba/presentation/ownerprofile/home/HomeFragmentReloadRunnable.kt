/*
 * Applies the result of a profile load to the owner profile home screen when run. It holds the
 * fragment, an optional error and an optional payload. `run` checks the error first, then branches
 * on the payload's type: a follow result updates the follow button; a community record fills the
 * profile header, ranks, market value, SNS icons, three text/video/image sections and the
 * owner-only buttons; any other payload shows an error message. Listeners and callbacks built here
 * are handed this runnable, not the fragment, so they reach the screen through `homeFragment`. The
 * loading indicator is dismissed here on every path except the community branch for a viewer who
 * is not the profile's owner, which calls `reloadFollow` instead.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home

import android.view.View
import java.math.RoundingMode
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CommunityQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.GlideHelper

/**
 * `homeFragment` is public while `error` and `data` are private, so the listener and callback
 * objects that receive this runnable can read the fragment but not the load result.
 */
class HomeFragmentReloadRunnable(
    val homeFragment: HomeFragment,
    private val error: AlvotraError?,
    private val data: Any?
): Runnable {

    /**
     * All view changes go through `homeFragment.binding`, so this must run where the fragment's
     * views may be touched.
     */
    override fun run() {
        // The error wins over the payload: when `error` is non-null, `data` is ignored even if it
        // is also set, and only the no-data placeholder is shown.
        if (error != null) { // 取得失敗時
            homeFragment.binding.noDataArea.show()
            // インジケーター停止
            homeFragment.dismissLoading()
            return
        } else {
            // The placeholder is hidden before dispatching, so one left over from an earlier
            // failed load is cleared on every success path, including the unknown-payload branch.
            homeFragment.binding.noDataArea.gone()
            when (data) {
                is FollowResult -> {
                    // フォロー状態を画面へ反映させる
                    homeFragment.setFollowButton(data.isFollow)

                    // インジケーター停止
                    homeFragment.dismissLoading()

                    // フォローをクリックした場合
                    if (data.byUserClicked && data.isFollow) { // フォロー処理完了時
                        // Routes are loaded only when the user tapped the button and the result is
                        // followed. A state fetch (byUserClicked false) or a tap that ends
                        // unfollowed (isFollow false) only updates the button.
                        homeFragment.presenter?.loadAvailableRouteSelection(homeFragment.communityId)
                    }
                }
                is CommunityQuery.Community -> {
                    // Both the owner data and the community's text, video and image fields are
                    // read from this one fragment. Rank, market value and the referral flag come
                    // from `data` directly.
                    val communityListItemFragment = data.fragments().communityListItemFragment()

                    // オーナー情報
                    val ownerUserForCommunityListFragment = communityListItemFragment.owner().fragments().ownerUserForCommunityListFragment()

                    // 画像
                    GlideHelper.setCircleImage(
                        homeFragment.binding.image,
                        ownerUserForCommunityListFragment.imageFullPath() ?: "",
                        R.mipmap.ic_default_user,
                        true,
                        ImageRequestListener(
                            this
                        )
                    )
                    // The sale description is computed here but only applied further down, where
                    // an empty result hides its text view.
                    val saleDescription = homeFragment.getSaleDescription(ownerUserForCommunityListFragment.saleStatus().fragments().saleStatusFragment())

                    // 業種
                    homeFragment.binding.job.text = ownerUserForCommunityListFragment.job() ?: ""

                    // アイドルネーム
                    homeFragment.binding.name.text = ownerUserForCommunityListFragment.name()

                    // キャッチフレーズ
                    homeFragment.binding.catchphrase.text = communityListItemFragment.catchphrase() ?: ""

                    // フォロワー数
                    homeFragment.binding.followCount.text = String.format("%,d", communityListItemFragment.memberCount() ?: 0)
                    // The follower count above uses "%,d" with a default of 0, so a null count
                    // shows "0" and 12345 shows with grouping, for example "12,345". The delta
                    // below falls back to the hyphen string when `delimitDecimalValueWithSign`
                    // returns null.
                    homeFragment.binding.followCountArea.setOnClickListener(
                        FollowCountClickListener(
                            this
                        )
                    )

                    // フォロワー数の数値変動（直近30日比較）
                    homeFragment.binding.followCountDelta.text =
                        String.format(
                            "%s%s%s",
                            IchibaApplication.appContext.getString(R.string.previous_30_days_comparison),
                            homeFragment.delimitDecimalValueWithSign(communityListItemFragment.memberCountDelta()) ?: IchibaApplication.appContext.getString(R.string.hyphen),
                            IchibaApplication.appContext.getString(R.string.percentage)
                        )

                    // ACR
                    val acr = data.latestActiveCommunityRank()
                    // ランキング
                    homeFragment.binding.acr.text = String.format(
                        IchibaApplication.appContext.getString(R.string.rank_with_unit),
                        if (acr > 0) acr.toString() else IchibaApplication.appContext.getString(R.string.hyphen)
                    )
                    // 上位3位の王冠アイコン
                    if (acr in 1..3) {
                        // Ranks of 0 or less were already shown as a hyphen above, and only ranks
                        // 1 to 3 reach this block. For example, rank 2 shows the icon with
                        // `ic_crown_2`, while rank 4 skips the block entirely.
                        homeFragment.binding.acrIcon.show()
                        when (acr) {
                            1 -> {
                                homeFragment.binding.acrIcon.setImageResource(R.drawable.ic_crown_1)
                            }
                            2 -> {
                                homeFragment.binding.acrIcon.setImageResource(R.drawable.ic_crown_2)
                            }
                            3 -> {
                                homeFragment.binding.acrIcon.setImageResource(R.drawable.ic_crown_3)
                            }
                        }
                    }

                    // Previous ACR
                    val previousAcr = data.previousActiveCommunityRank()
                    // ランキング
                    homeFragment.binding.acrPrevious.text = String.format(
                        IchibaApplication.appContext.getString(R.string.month_over_month_with_rank),
                        if (previousAcr > 0) previousAcr.toString() else IchibaApplication.appContext.getString(R.string.hyphen)
                    )

                    // 時価総額
                    val marketCapitalization = data.marketCapitalization()?.toBigDecimalOrNull()?.setScale(0, RoundingMode.DOWN)?.toLong() ?: 0L
                    // `marketCapitalization` is parsed from a string and truncated toward zero.
                    // "1234567.89" becomes 1234567, and a null or unparsable value becomes 0
                    // before `delimitNumber` groups it into the yen format.
                    homeFragment.binding.marketCapitalization.text = String.format(
                        IchibaApplication.appContext.getString(R.string.yen_symbol_with_amount),
                        CommonHelper.delimitNumber(marketCapitalization)
                    )
                    // 時価総額の数値変動
                    homeFragment.binding.marketCapitalizationDelta.text = String.format(
                        "%s%s%s",
                        IchibaApplication.appContext.getString(R.string.previous_30_days_comparison),
                        homeFragment.delimitDecimalValueWithSign(data.marketCapitalizationDelta()) ?: IchibaApplication.appContext.getString(R.string.hyphen),
                        IchibaApplication.appContext.getString(R.string.percentage)
                    )

                    // シェア
                    homeFragment.binding.shareButton.setOnClickListener(
                        ShareClickListener(
                            this,
                            ownerUserForCommunityListFragment
                    )
                    )

                    // メニュー（編集）
                    homeFragment.binding.editMenuButton.setOnClickListener(EditMenuClickListener(this))

                    // 販売状況の説明
                    val saleDescriptionTextView = homeFragment.binding.saleDescription
                    // An empty description hides the view rather than leaving a blank line in the
                    // header.
                    if (saleDescription.isNotEmpty()) {
                        saleDescriptionTextView.show()
                        saleDescriptionTextView.text = saleDescription
                    } else {
                        saleDescriptionTextView.gone()
                    }

                    // SNS
                    val userSnsInfo = ownerUserForCommunityListFragment.userSnsInfo()
                    // Twitter
                    val twitter = userSnsInfo?.twitter()
                    // Each SNS icon follows the same rule. A non-empty value gets the active tint
                    // and a click listener carrying that value; a null or empty value only gets
                    // the muted tint.
                    homeFragment.binding.icTwitter.run {
                        if (!twitter.isNullOrEmpty()) {
                            setColorFilter(IchibaApplication.appContext.getColor(R.color.common_text_color_sns))
                            setOnClickListener(SnsClickListener(this@HomeFragmentReloadRunnable, twitter))
                        } else {
                            setColorFilter(IchibaApplication.appContext.getColor(R.color.common_sub_text_color_sns))
                        }
                    }
                    // Facebook
                    val facebook = userSnsInfo?.facebook()
                    // Same pattern as the Twitter icon, using the Facebook value.
                    homeFragment.binding.icFacebook.run {
                        if (!facebook.isNullOrEmpty()) {
                            setColorFilter(IchibaApplication.appContext.getColor(R.color.common_text_color_sns))
                            setOnClickListener(SnsClickListener(this@HomeFragmentReloadRunnable, facebook))
                        } else {
                            setColorFilter(IchibaApplication.appContext.getColor(R.color.common_sub_text_color_sns))
                        }
                    }
                    // Instagram
                    val instagram = userSnsInfo?.instagram()
                    // Same pattern, using the Instagram value.
                    homeFragment.binding.icInstagram.run {
                        if (!instagram.isNullOrEmpty()) {
                            setColorFilter(IchibaApplication.appContext.getColor(R.color.common_text_color_sns))
                            setOnClickListener(SnsClickListener(this@HomeFragmentReloadRunnable, instagram))
                        } else {
                            setColorFilter(IchibaApplication.appContext.getColor(R.color.common_sub_text_color_sns))
                        }
                    }
                    // Website
                    val website = userSnsInfo?.website()
                    // Same pattern for the website link icon.
                    homeFragment.binding.icLink.run {
                        if (!website.isNullOrEmpty()) {
                            setColorFilter(IchibaApplication.appContext.getColor(R.color.common_text_color_sns))
                            setOnClickListener(SnsClickListener(this@HomeFragmentReloadRunnable, website))
                        } else {
                            setColorFilter(IchibaApplication.appContext.getColor(R.color.common_sub_text_color_sns))
                        }
                    }

                    // トップエリア
                    homeFragment.binding.topLayout.show()

                    // About Me

                    val aboutMeText = communityListItemFragment.aboutMeText()
                    // When the text is empty, only the text view is hidden here. The whole section
                    // is hidden only after the video and image have also been checked.
                    if (!aboutMeText.isNullOrEmpty()) {
                        homeFragment.binding.aboutMeText.text = aboutMeText
                    } else {
                        homeFragment.binding.aboutMeText.visibility = View.GONE
                    }
                    val aboutMeVideo = communityListItemFragment.aboutMeVideo()
                    // A null or empty video id hides the player area. Otherwise the area is shown
                    // and the player is set up below.
                    if (aboutMeVideo.isNullOrEmpty()) {
                        homeFragment.binding.aboutMeYoutubeArea.gone()
                    } else {
                        homeFragment.binding.aboutMeYoutubeArea.show()
                        // ライフサイクルに合わせて動画を停止
                        homeFragment.binding.aboutMeYoutube.let {
                            // Registering the player view as a lifecycle observer lets it react to
                            // the fragment's lifecycle, which is what the comment above relies on
                            // to stop the video.
                            homeFragment.lifecycle.addObserver(it)

                            it.enterFullScreen()
                            // The callback receives the video value and is invoked once the player
                            // is ready, so loading the video is deferred until then.
                            it.getYouTubePlayerWhenReady(AboutMeYoutubeCallback(
                                this@HomeFragmentReloadRunnable,
                                aboutMeVideo
                            ))
                        }
                    }
                    val aboutMeImage = communityListItemFragment.aboutMeImage()
                    // The image view is shown and loaded through Glide only for a non-empty URL.
                    homeFragment.binding.aboutMeImage.run {
                        if (aboutMeImage.isNullOrEmpty()) {
                            gone()
                        } else {
                            show()
                            GlideHelper.setImage(this, aboutMeImage)
                        }
                    }
                    // The About Me block collapses only when all three parts are null or empty.
                    // With an empty text and video but an image URL, the block stays visible with
                    // just the image.
                    if (aboutMeText.isNullOrEmpty() && aboutMeVideo.isNullOrEmpty() && aboutMeImage.isNullOrEmpty()) {
                        homeFragment.binding.aboutMeLinearLayout.visibility = View.GONE
                    }

                    // Dream
                    val dreamText = communityListItemFragment.dreamText()
                    // The Dream section repeats the About Me rules: each of text, video and image
                    // is hidden on its own when empty.
                    if (!dreamText.isNullOrEmpty()) {
                        homeFragment.binding.dreamText.text = dreamText
                    } else {
                        homeFragment.binding.dreamText.visibility = View.GONE
                    }
                    val dreamVideo = communityListItemFragment.dreamVideo()
                    if (dreamVideo.isNullOrEmpty()) {
                        homeFragment.binding.dreamYoutubeArea.gone()
                    } else {
                        homeFragment.binding.dreamYoutubeArea.show()
                        // ライフサイクルに合わせて動画を停止
                        homeFragment.binding.dreamYoutube.let {
                            // Same lifecycle registration as About Me, so the Dream video also
                            // follows the fragment's lifecycle.
                            homeFragment.lifecycle.addObserver(it)

                            it.enterFullScreen()
                            it.getYouTubePlayerWhenReady(DreamYoutubeCallback(
                                this@HomeFragmentReloadRunnable,
                                dreamVideo
                            ))
                        }
                    }
                    val dreamImage = communityListItemFragment.dreamImage()
                    homeFragment.binding.dreamImage.run {
                        if (dreamImage.isNullOrEmpty()) {
                            gone()
                        } else {
                            show()
                            GlideHelper.setImage(this, dreamImage)
                        }
                    }
                    // The Dream block is hidden only when its text, video and image are all empty.
                    if (dreamText.isNullOrEmpty() && dreamVideo.isNullOrEmpty() && dreamImage.isNullOrEmpty()) {
                        homeFragment.binding.dreamLinearLayout.visibility = View.GONE
                    }

                    // Wish
                    val wishText = communityListItemFragment.wishText()
                    // The Wish section follows the same per-part rules as About Me and Dream.
                    if (!wishText.isNullOrEmpty()) {
                        homeFragment.binding.wishText.text = wishText
                    } else {
                        homeFragment.binding.wishText.visibility = View.GONE
                    }
                    val wishVideo = communityListItemFragment.wishVideo()
                    if (wishVideo.isNullOrEmpty()) {
                        homeFragment.binding.wishYoutubeArea.gone()
                    } else {
                        homeFragment.binding.wishYoutubeArea.show()
                        // ライフサイクルに合わせて動画を停止
                        homeFragment.binding.wishYoutube.let {
                            // Same lifecycle registration for the Wish player.
                            homeFragment.lifecycle.addObserver(it)

                            it.enterFullScreen()
                            it.getYouTubePlayerWhenReady(WishYoutubeCallback(
                                this@HomeFragmentReloadRunnable,
                                wishVideo
                            ))
                        }
                    }
                    val wishImage = communityListItemFragment.wishImage()
                    homeFragment.binding.wishImage.run {
                        if (wishImage.isNullOrEmpty()) {
                            gone()
                        } else {
                            show()
                            GlideHelper.setImage(this, wishImage)
                        }
                    }
                    // The Wish block is hidden only when all three of its parts are empty.
                    if (wishText.isNullOrEmpty() && wishVideo.isNullOrEmpty() && wishImage.isNullOrEmpty()) {
                        homeFragment.binding.wishLinearLayout.visibility = View.GONE
                    }

                    // Referral
                    val referralButton = homeFragment.binding.referralButton
                    // The button is shown only when the payload enables referrals. Its listener is
                    // given the button itself, this runnable and the owner data.
                    if (data.referralVisible()) {
                        referralButton.show()
                        referralButton.setOnClickListener(
                            ReferralClickListener(
                                referralButton,
                                this,
                                ownerUserForCommunityListFragment
                            )
                        )
                    } else {
                        referralButton.gone()
                    }

                    // ユーザー通報
                    homeFragment.createUserReportMenuDialog(homeFragment.ownerId, ownerUserForCommunityListFragment.slug() ?: "")

                    // プロフィール編集
                    val userInfo = CommonHelper.userInfo
                    // Both checks are needed. Without the non-empty test, a signed-in user with a
                    // null community id would match a null `communityId` on the fragment, and ""
                    // would match "". With it, only a real, equal id turns on the owner view.
                    if (!userInfo?.communityId.isNullOrEmpty() && userInfo?.communityId == homeFragment.communityId) {
                        // フォローボタン
                        homeFragment.binding.followButton.gone()

                        // シェアボタン
                        homeFragment.binding.shareButton.show()

                        // メニュー（編集）
                        homeFragment.binding.editMenuButton.gone()

                        // プロフィール編集ボタン
                        homeFragment.binding.editProfileButton.let {
                            // Only the owner view shows the profile edit button, and it replaces
                            // both the follow button and the edit menu, which are hidden just
                            // above.
                            it.show()
                            it.setOnClickListener(EditProfileClickListener(this))
                        }

                        // インジケーター停止
                        homeFragment.dismissLoading()
                    } else {
                        // For other viewers the loading indicator is not dismissed on this path.
                        // Instead the follow state is reloaded, and a `FollowResult` passing
                        // through this runnable is the branch that dismisses it.
                        homeFragment.reloadFollow()
                    }
                }
                else -> {
                    // インジケーター停止
                    homeFragment.dismissLoading()

                    // エラーメッセージの表示
                    if (homeFragment.isVisible) {
                        // This branch is reached only when `error` is null, since the error case
                        // returned earlier, so the message is always the generic failure string.
                        // It is shown only while the fragment is visible, and the action object is
                        // given this runnable.
                        homeFragment.baseActivity?.showMessage(error?.message ?: IchibaApplication.appContext.getString(R.string.get_data_failure), ErrorMessageAction(this))
                    }
                }
            }
        }

    }
}
