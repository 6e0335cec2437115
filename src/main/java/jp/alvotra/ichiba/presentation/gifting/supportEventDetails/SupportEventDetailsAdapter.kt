package jp.alvotra.ichiba.presentation.gifting.supportEventDetails

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.hasEllipsis
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.databinding.EventDetailsListItemBinding

class SupportEventDetailsAdapter(
    private val clickListener: SupportEventDetailsListener,
) : ListAdapter<SupportEventDetailsItemData, SupportEventDetailsAdapter.ViewHolder>(SupportEventDetailsDiffCallback()) {

    class ViewHolder(val binding: EventDetailsListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SupportEventDetailsItemData, clickListener: SupportEventDetailsListener) {
            binding.item = item

            // This applies the item bindings now, so a later binding pass cannot overwrite the
            // body text set directly below.
            binding.executePendingBindings()
            binding.clickListener = clickListener
            binding.reportBody.text = item.reportBody
            // The listener runs after layout, when the plain-text body has been measured. Only
            // then can hasEllipsis() tell whether the text was cut off.
            binding.reportBody.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (binding.reportBody.hasEllipsis()) {
                            binding.readMoreDetails.show()
                        } else {
                            // The HTML body is swapped in only when the plain text fits. A
                            // truncated body keeps the plain text and shows the read-more control.
                            binding.reportBody.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Html.fromHtml(item.reportBodyHtml, Html.FROM_HTML_MODE_LEGACY)
                            } else {
                                @Suppress("DEPRECATION")
                                Html.fromHtml(item.reportBodyHtml)
                            }
                            // Without this, links in the HTML body are not clickable.
                            binding.reportBody.movementMethod = LinkMovementMethod.getInstance()

                            binding.readMoreDetails.gone()
                        }
                        // This makes the check run once per bind. Left attached, it would re-run
                        // on every layout, including the one caused by the HTML swap.
                        binding.reportBody.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                },
            )
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = EventDetailsListItemBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder.from(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    fun setItems(items: List<SupportEventDetailsItemData>) {
        submitList(items)
    }
}
