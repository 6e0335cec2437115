/*
 * Binding adapters for feed list rows: one writes a comment's creation time as text, one shows or
 * hides a view based on two token checks on FeedListViewModel, and one writes a count with a unit
 * suffix.
 */
package jp.alvotra.ichiba.presentation.talk.bindingadapter

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.google.firebase.Timestamp

import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.extension.toStringWithUnit
import jp.alvotra.ichiba.common.helper.CommentData
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.channel.feed.FeedListViewModel

/**
 * コメントの作成日時を表示する

 * @param createdAt コメントの作成日時
 */
@BindingAdapter("formatToOriginalDateOnFeedList")
fun TextView.formatToOriginalDateOnFeedList(
    createdAt: Timestamp?
) {
    // A null timestamp leaves the existing text untouched, so no placeholder is set.
    createdAt?.let {
        val date = it.toDate()
        text = CommonHelper.dateToStr(date, isOriginal = true)
    }
}

/**
 * トークンのギフトまたはトークン一覧が表示可能な場合のみ表示する
 *
 * @param data コメント
 * @param viewModel フィードViewModel
 */
@BindingAdapter("data", "feedListViewModel")
fun View.setVisibilityOnTokenGift(
    data: CommentData?,
    viewModel: FeedListViewModel?
) {
    // Missing data or a missing view model returns early without changing visibility.
    data ?: return
    viewModel ?: return

    val gift: Boolean = viewModel.checkGiftableToken(data)
    val list: Boolean = viewModel.checkShowableTokenList(data)

    // Either check passing is enough to show the view, and both checks run every time.
    if (gift || list) {
        show()

    } else {
        gone()
    }
}

/**
 * 単位付きで表示する

 * @param value 数値
 */
@BindingAdapter("count")
fun TextView.setCount(value: Int) {
    text = value.toDouble().toStringWithUnit()
}
