/*
 * Shows ranking entries in a RecyclerView with a small line chart on each row. The ListAdapter
 * takes new lists and works out row changes with PlantDiffCallback. Each view holder sets up its
 * chart once, when it is created, as a static picture with no axes, legend, touch or zoom. bind
 * then only swaps the binding variable and the chart data. Taps on a row read the item that is
 * bound at that moment, so a recycled view reports the row it now shows.
 */
package jp.alvotra.ichiba.presentation.main.chart.rankingchart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.LineDataSet
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.databinding.ListItemRankingChartBinding

class RankingChartAdapter(
    private val onClick: (RankingChart) -> Unit
) : ListAdapter<RankingChart, RecyclerView.ViewHolder>(PlantDiffCallback()) {

    /**
     * Every row uses the same holder type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RankingChartViewHolder(
            ListItemRankingChartBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick
        )
    }

    /**
     * The cast cannot fail, because onCreateViewHolder only ever creates RankingChartViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rankingChart = getItem(position)
        (holder as RankingChartViewHolder).bind(rankingChart)
    }

    class RankingChartViewHolder(
        private val binding: ListItemRankingChartBinding,
        val onClickListener: (RankingChart) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.layout.setOnClickListener {
                // The item is looked up at click time, so the listener tracks rebinding; a tap
                // before the first bind does nothing.
                binding.rankingChart?.let { rankingChart ->
                    onClickListener(rankingChart)
                }
            }

            val chartLine = binding.rankingChartLine
            chartLine.visibility = View.VISIBLE
            // If the data is null, the chart draws nothing instead of placeholder text.
            chartLine.setNoDataText("")
            chartLine.description = null
            chartLine.isEnabled = false
            chartLine.setDoubleTapToZoomEnabled(false)
            chartLine.setDrawGridBackground(false)
            chartLine.setBackgroundColor(
                IchibaApplication.appContext.getColor(
                    R.color.common_background
                )
            )
            chartLine.setTouchEnabled(false)
            chartLine.setPinchZoom(false)
            chartLine.setScaleEnabled(false)
            chartLine.animateX(200)

            // 補助線
            chartLine.legend.isEnabled = false
            chartLine.axisRight.isEnabled = false
            chartLine.axisLeft.isEnabled = false

            chartLine.xAxis.isEnabled = false

            // With zero offsets, the line fills the whole view edge to edge.
            chartLine.setViewPortOffsets(0f, 0f, 0f, 0f)

            chartLine.invalidate()
        }

        fun bind(item: RankingChart) {
            binding.rankingChart = item

            val chartLine = binding.rankingChartLine
            // The item's LineData object is used directly, without a copy.
            chartLine.data = item.rankingChartLineData

            // map is used only for its side effect. It sets the width to 2 on each LineDataSet,
            // which changes the item's shared data; other set types are skipped.
            chartLine.data?.dataSets?.map {
                (it as? LineDataSet)?.lineWidth = 2f
            }
            chartLine.invalidate()

            // Applies the binding now, so a recycled row does not show the previous item's values
            // until the next frame.
            binding.executePendingBindings()
        }
    }
}
