/*
 * Data binding adapter that shows a crown image for the top three ranks.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import jp.alvotra.ichiba.R

@BindingAdapter("setRankingCrownIcon")
fun ImageView.setRankingCrownIcon(ranking: Int) {
    // Any rank other than 1, 2 or 3 sets no image, so the view keeps whatever image it already
    // has.
    when (ranking) {
        1 -> this.setImageResource(R.drawable.ic_crown_1)
        2 -> this.setImageResource(R.drawable.ic_crown_2)
        3 -> this.setImageResource(R.drawable.ic_crown_3)
    }
}
