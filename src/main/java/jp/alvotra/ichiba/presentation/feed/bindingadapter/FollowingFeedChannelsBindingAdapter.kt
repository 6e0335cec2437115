/*
 * Data binding adapter that shows the view when the feed item's channel can take a token gift or
 * the user's token list can be shown for it, and hides it otherwise.
 */
package jp.alvotra.ichiba.presentation.feed.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.presentation.main.feed.FollowingFeedChannelsViewModel

@BindingAdapter(value= ["data", "followingFeedChannelsViewModel"], requireAll = true)
fun View.setVisibilityOnTokenGift(
  data: FollowingFeedChannelsViewModel.FeedData?,
  viewModel: FollowingFeedChannelsViewModel?
) {
  // With requireAll, both attributes must be bound; if either is null, visibility stays as it was.
  if (data == null || viewModel == null) return

  val isGiftAbleChannel = viewModel.checkGiftableToken(data)
  val isMyTokenShowList = viewModel.checkShowableTokenList(data)

  if (isGiftAbleChannel || isMyTokenShowList) {
    show()
  } else {
    gone()
  }
}
