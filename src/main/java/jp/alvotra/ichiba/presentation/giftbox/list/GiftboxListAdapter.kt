/*
 * Binds a list of gift box entries into RecyclerView rows, each showing a title, a condition, the
 * time left, a status icon and an image whose fallback depends on the gift type. Tapping a row
 * opens the detail screen. The status icon works as a receive button only for rows whose status
 * allows it. A receive tap shows loading and calls the API through the hosting activity, then on
 * the main thread updates the icon, reports any error and tells the activity about the received
 * gift.
 */
package jp.alvotra.ichiba.presentation.giftbox.list

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.common.view.ProgressBarActivity
import jp.alvotra.ichiba.databinding.ViewGiftboxListBinding
import jp.alvotra.ichiba.presentation.giftbox.GiftType
import jp.alvotra.ichiba.presentation.giftbox.ReceiveStatus
import jp.alvotra.ichiba.presentation.giftbox.datamodel.GiftboxData
import jp.alvotra.ichiba.presentation.giftbox.detail.GiftboxDetailActivity

/**
 * The adapter reads the list by position only and never changes it.
 */
class GiftboxListAdapter(
    val baseActivity: GiftboxListActivity,
    val list: List<GiftboxData>) : RecyclerView.Adapter<GiftboxListAdapter.GiftBoxViewHolder>() {

    /**
     * Set in onCreateViewHolder and read by toDetail, so calling toDetail before any row has been
     * created throws because the property is uninitialized.
     */
    private lateinit var context: Context

    class GiftBoxViewHolder(val binding: ViewGiftboxListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftBoxViewHolder {
        val binding = ViewGiftboxListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return GiftBoxViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GiftBoxViewHolder, position: Int) {
        // A position outside the list returns early, so a recycled row keeps whatever it showed
        // last.
        val data = list.getOrNull(position) ?: return
        holder.binding.apply {
            title.text = data.title
            condition.text = data.condition
            // An empty availableAt clears the field instead of being parsed as a date.
            available.text = if (data.availableAt.isNotEmpty()) {
                CommonHelper.leftDate(CommonHelper.strToDate(data.availableAt))
            } else null
            when (ReceiveStatus.getReceiveStatus(data.receiveStatus)) {
                ReceiveStatus.AVAILABLE -> {
                    status.setImageResource(R.mipmap.ic_gift_status_acceptable)
                    setOnClickListener(status, data)
                }
                ReceiveStatus.PROCESSING -> {
                    status.setImageResource(R.mipmap.ic_gift_status_processing)
                    setOnClickListener(status, null)
                }
                ReceiveStatus.RECEIVED -> {
                    // Received and expired gifts show no remaining time, replacing the value set
                    // above.
                    available.text = null
                    status.setImageResource(R.mipmap.ic_gift_status_received)
                    setOnClickListener(status, null)
                }
                ReceiveStatus.EXPIRED -> {
                    available.text = null
                    status.setImageResource(R.mipmap.ic_gift_status_expired)
                    setOnClickListener(status, null)
                }

                ReceiveStatus.PENDING -> {
                    status.setImageResource(R.mipmap.ic_gift_status_lock)
                    setOnClickListener(status, null)
                }
                ReceiveStatus.INFORMATION_REQUIRED -> {
                    status.setImageResource(R.mipmap.ic_gift_status_acceptable)
                    // Shows the same acceptable icon as AVAILABLE, but after a successful receive
                    // the detail screen also opens.
                    setOnClickListener(status, data, true)
                }
            }
            // Picks the fallback image passed to the loader below, and any type not listed gets
            // the default gift icon.
            val defaultImage = when (GiftType.getGiftType(data.giftType)) {
                GiftType.MISSION -> R.mipmap.ic_gift_mission
                GiftType.BENEFIT -> R.drawable.ic_gift_token
                GiftType.COMMUNITY_BONUS -> R.drawable.ic_gift_token
                GiftType.TOKEN_GIFT -> R.drawable.ic_gift_token
                GiftType.REFERRING_USER -> R.mipmap.ic_gift_point
                GiftType.REFERRED_USER -> R.drawable.ic_gift_token
                GiftType.REWARD -> R.mipmap.ic_gift_reward
                GiftType.PREMIUM -> R.mipmap.ic_gift_premium
                GiftType.COLLECTION_CARD -> R.mipmap.ic_gift_collection_card
                GiftType.RETURN -> R.drawable.ic_gift_return
                else -> R.mipmap.ic_gift_default
            }
            GlideHelper.setImageCenterCrop(icon, data.image.orEmpty(), defaultImage, 8)
            // The whole row opens the detail screen for every status, separate from the status
            // button.
            holder.itemView.setOnClickListener { toDetail(data) }
        }
    }

    override fun getItemCount() = list.size

    /**
     * Gives statusView a receive handler only when data and its id are non-null. Otherwise the
     * view is made unclickable and any handler left from a recycled row is removed.
     */
    private fun setOnClickListener(statusView: ImageView, data: GiftboxData?, requireDetail: Boolean = false) {
        if (data?.id != null) {
            statusView.isClickable = true
            statusView.setOnClickListener {
                baseActivity?.let{(it as ProgressBarActivity).showLoading()}
                // The icon switches to processing at once and is set again when the request ends:
                // acceptable on error or when detail is required, received otherwise.
                statusView.setImageResource(R.mipmap.ic_gift_status_processing)
                // Result handling is posted to the main looper, so views and the activity are
                // touched on the UI thread whichever thread the callback uses.
                val handler = Handler(Looper.getMainLooper())
                ApiHelper.receiveGiftBox(baseActivity, data.id) { error ->
                    handler.post {
                        baseActivity.dismissLoading()
                        // Runs for both outcomes, so the options menu is rebuilt after every
                        // receive attempt.
                        baseActivity.invalidateOptionsMenu()
                        if (error != null) {
                            statusView.setImageResource(R.mipmap.ic_gift_status_acceptable)
                            baseActivity.showMessage(error.message)
                        } else if (requireDetail) {
                            statusView.setImageResource(R.mipmap.ic_gift_status_acceptable)
                            // receiveGift runs before toDetail, so the activity learns of the
                            // receive before the detail screen starts.
                            baseActivity.receiveGift(data)
                            toDetail(data)
                        } else {
                            statusView.setImageResource(R.mipmap.ic_gift_status_received)
                            baseActivity.receiveGift(data)
                        }
                    }
                }
            }
        } else {
            statusView.isClickable = false
            statusView.setOnClickListener(null)
        }
    }

    fun toDetail(data: GiftboxData) {
        val intent = GiftboxDetailActivity.createIntent(context, data)
        context.startActivity(intent)
    }

}
