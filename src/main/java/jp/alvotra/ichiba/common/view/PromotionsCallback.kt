/*
 * Handles a promotions result by rebuilding the drawer header's banner carousel on the activity's
 * handler. The callback reaches the activity through outer.outer.outer and the banner area through
 * outer.outer. A null or empty list hides the banner area. Otherwise, each promotion becomes a
 * clickable ImageView, and these views feed a LoopedViewPager by position. A LoopedIndicator is
 * sized to the same count, and the pager's move timer starts last.
 */
package jp.alvotra.ichiba.common.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.PromotionsQuery
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class PromotionsCallback(private val outer: SelectIconCallback) :
    Lambda<Unit>(1), Function1<PromotionsQuery.Promotions?, Unit> {
  override fun invoke(promotions: PromotionsQuery.Promotions?) {
    outer.outer.outer.handler.post {
      val promotionList = promotions?.nodes()
      // A null promotions object, null nodes and an empty node list all take the hide branch.
      if (promotionList.isNullOrEmpty()) {
        outer.outer.bannerArea?.gone()
      } else {
        outer.outer.bannerArea?.show()
        val bannerList = promotionList.map {
          val fragment = it.fragments().promotionFragment()
          ImageView(outer.outer.outer).apply {
            // A missing image URL or link falls back to an empty string instead of null.
            GlideHelper.setImage(this, fragment.imageUrl() ?: "")
            setOnClickListener {
              // The drawer is closed after starting navigation, so it is not left open behind the
              // next screen.
              TransitionHelper.goNextFromUrl(outer.outer.outer, fragment.link() ?: "")
              outer.outer.outer.drawerLayout?.closeDrawers()
            }
          }
        }

        outer.outer.outer.headerView?.let { headerView ->
          headerView.findViewById<LoopedViewPager>(R.id.banner).apply {
            initialize(bannerList.size, object : LoopedViewPager.LoopedViewPagerListener {
              override fun onInstantiateItem(position: Int): View? {
                // getOrNull returns null for a position outside the banner list instead of
                // throwing.
                return bannerList.getOrNull(position)
              }
            })

            LoopedIndicator(
                outer.outer.outer,
                headerView.findViewById<View>(R.id.pages_container) as LinearLayout,
                this,
                R.drawable.indicator_circle).apply {
              setPageCount(bannerList.size)
              setInitialPage(0)

              show()
            }

            startMoveTimer()
          }
        }
      }
    }
  }
}
