/*
 * Binds a list of supporter community entries to RecyclerView rows, each showing an avatar, name,
 * job, role area, formatted activity score and an initial-supporter badge. A chain of checks on
 * roleName and supporterRank picks what the role area shows. When a rank is present,
 * showSupporterRankView styles a badge with colors parsed from the data and an icon loaded from a
 * URL or from a Base64 SVG. Taps on the profile and status areas go to the listener, which must be
 * set through setOnItemClickListener before any row is tapped.
 */
package jp.alvotra.ichiba.common.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG

import jp.alvotra.ichiba.GlideApp
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.hide
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.databinding.ItemSupporterCommunityBinding

class SupporterCommunityListAdapter(val list: List<SupporterCommunityData>) :
    RecyclerView.Adapter<SupporterCommunityListAdapter.SupporterCommunityViewHolder>() {

    interface OnItemClickListener {
        fun onProfileAreaClick(position: Int, clickedText: SupporterCommunityData)
        fun onStatusAreaClick(communityId: String)
    }

    /**
     * Both click handlers read this lateinit field, so a tap before setOnItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnItemClickListener

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SupporterCommunityViewHolder {
        val view = ItemSupporterCommunityBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SupporterCommunityViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SupporterCommunityViewHolder, position: Int) {
        // An out-of-range position yields null. The texts are then set to null, the role views
        // stay gone, and the click handlers do nothing.
        val currentItem = list.getOrNull(position)
        holder.binding.apply {

            // 画像表示
            currentItem?.let { item ->
                GlideHelper.setImageCenterCrop(
                    image,
                    item.imageFullPath,
                    R.mipmap.ic_default_user
                )
            }
            name.text = currentItem?.name
            job.text = currentItem?.job
            roleName.text = currentItem?.roleName
            // Holders are recycled, so the role and rank views are first reset to gone. Without
            // this reset, a row could keep the icon or rank badge bound for an earlier item.
            roleView.gone()
            roleIcon.gone()
            // 役割毎にアイコンを切り替える
            supporterRankView.gone()
            // Order matters here: the three fixed roles win over a rank, and a rank wins over
            // サポーター and フォロワー. For example, "マネージャー" with a supporterRank shows the manager icon
            // and ignores the rank. フォロワー shows roleView with no icon. Any other roleName without
            // a rank shows nothing.
            if (currentItem?.roleName == "オーナー") {
                roleIcon.show()
                roleIcon.setImageResource(R.drawable.ic_token_supporter)
                roleView.show()
            } else if (currentItem?.roleName == "マネージャー") {
                roleIcon.show()
                roleIcon.setImageResource(R.mipmap.ic_manager)
                roleView.show()
            } else if (currentItem?.roleName == "リーダー") {
                roleIcon.show()
                roleIcon.setImageResource(R.mipmap.ic_leader)
                roleView.show()
            } else if (currentItem?.supporterRank != null) {
                showSupporterRankView(
                    holder,
                    currentItem.supporterRank
                )
            } else if (currentItem?.roleName == "サポーター") {
                roleIcon.show()
                // The icon depends on isTokenOwnerCommunity, so an owner community's supporter
                // gets the same icon as an オーナー.
                roleIcon.setImageResource(
                    if (currentItem.isTokenOwnerCommunity) {
                        // オーナーコミュ
                        R.drawable.ic_token_supporter
                    } else {
                        // 通常のサポーターコミュ
                        R.drawable.ic_light_supporter
                    }
                )
                roleView.show()
            } else if (currentItem?.roleName == "フォロワー") {
                roleView.show()
            }
            // Comparing with true also covers a null currentItem, which hides the badge.
            if (currentItem?.isInitialSupporter == true) {
                initialSupporter.show()
            } else {
                initialSupporter.gone()
            }

            // "%,d" groups digits by the default locale; in an English locale 1234567 becomes
            // "1,234,567". If currentItem is null, the score keeps its previous text.
            currentItem?.let { item ->
                score.text = String.format("%,d", item.activeScore)
            }
            // The lambda captures the position and item from bind time and passes them to the
            // listener.
            profileArea.setOnClickListener {
                currentItem?.let { item ->
                    listener.onProfileAreaClick(
                        position,
                        item
                    )
                }
            }
            statusArea.setOnClickListener {
                currentItem?.let { item ->
                    listener.onStatusAreaClick(
                        item.communityId
                    )
                }
            }
        }
    }

    private fun showSupporterRankView(
        holder: SupporterCommunityViewHolder,
        supporterRank: SupporterCommunityData.SupporterRankData
    ) {
        val binding = holder.binding
        // The rank view stays hidden while the badge is built. Every branch of the icon step below
        // calls show on it, including when a load or decode fails.
        binding.supporterRankView.hide()
        binding.supporterRankName.text = supporterRank.name
        // If the color string does not parse, the exception is swallowed and the text keeps
        // whatever color it already had.
        try {
            binding.supporterRankName.setTextColor(
                Color.parseColor(supporterRank.nameColor)
            )
        } catch (e: IllegalArgumentException) {
            // Color.parseColorの引数がおかしかった場合ここに来る
        }

        // The background is replaced only when this resource is a LayerDrawable, the
        // outer_rectangle layer is a GradientDrawable, and the background color parses. Otherwise
        // the view keeps its earlier background.
        val sampleDrawable = ContextCompat.getDrawable(
            binding.root.context, R.drawable.sale_frame_expandable_plain
        )
        if (sampleDrawable is LayerDrawable) {
            val outerRect = sampleDrawable.findDrawableByLayerId(R.id.outer_rectangle)
            if (outerRect is GradientDrawable) {
                try {
                    outerRect.setColor(
                        Color.parseColor(supporterRank.nameBackgroundColor)
                    )
                    binding.supporterRankView.background = sampleDrawable
                } catch (e: IllegalArgumentException) {
                    // Color.parseColorの引数がおかしかった場合ここに来る
                }
            }
        }

        val iconPath = supporterRank.iconPath
        val defaultIcon = supporterRank.defaultIcon

        // Clears any icon left from a recycled row, so a failed load or decode leaves the icon
        // empty.
        binding.supporterRankIcon.setImageDrawable(null)
        if (iconPath != null) {
            // Both callbacks return true, so Glide does not set the result on the target itself.
            // onResourceReady sets and shows the icon by hand. onLoadFailed shows only the badge,
            // without an icon.
            GlideApp.with(binding.root.context)
                .load(iconPath)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.supporterRankView.show()
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.supporterRankIcon.setImageDrawable(resource)
                        binding.supporterRankIcon.show()
                        binding.supporterRankView.show()
                        return true
                    }
                }).into(binding.supporterRankIcon)
        } else {
            if (defaultIcon != null) {
                try {
                    // Base64 decoding and SVG parsing both sit inside the catch of Throwable. Bad
                    // input leaves the icon cleared, and the badge is still shown below.
                    val svgString =
                        String(Base64.decode(defaultIcon, Base64.DEFAULT))
                    val svg = SVG.getFromString(svgString)
                    binding.supporterRankIcon.setSVG(svg)
                    binding.supporterRankIcon.show()
                } catch (e: Throwable) {
                    // do nothing
                }
                binding.supporterRankView.show()
            } else {
                binding.supporterRankView.show()
            }
        }
    }


    /**
     * Holds the generated binding so onBindViewHolder and showSupporterRankView can reach the
     * row's views directly.
     */
    class SupporterCommunityViewHolder(val binding: ItemSupporterCommunityBinding) :
        RecyclerView.ViewHolder(binding.root)
}
