/*
 * Binds SupporterActivityData items to list rows. A row from view_supporter_activity_list is
 * inflated only when no recycled convertView is given. Its child views are looked up once and
 * stored as a SupporterActivityViewHolder in the row's tag. Later binds read the holder back from
 * the tag instead of searching the view tree again. Each bind loads the main image through
 * GlideHelper and picks a MISSION or REWARD label. It then switches the premium label and the
 * participant icon or label by requiredPoint, and shows the end area when remaingTime equals the
 * distribution_close text.
 */
package jp.alvotra.ichiba.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.GlideHelper

class SupporterActivityListAdapter(context: Context, list: List<SupporterActivityData>) :
    ArrayAdapter<SupporterActivityData?>(context, 0, list) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A non-null convertView is a row this method returned before, so it already carries a
        // holder tag. attachToRoot is false because the adapter view adds the returned row itself;
        // parent is passed only so the layout params resolve.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.view_supporter_activity_list, parent, false).apply {
                val viewHolder = SupporterActivityViewHolder(
                    imageView = this.findViewById<ImageView>(R.id.image),
                    endAreaView = this.findViewById<RelativeLayout>(R.id.end_area),

                    labelAreaView = this.findViewById<RelativeLayout>(R.id.label_area),
                    labelIconView = this.findViewById<ImageView>(R.id.label_image),
                    labelView = this.findViewById<TextView>(R.id.label),
                    premiumLabelAreaView = this.findViewById<RelativeLayout>(R.id.premium_label_area),
                    premiumLabelIconView = this.findViewById<ImageView>(R.id.premium_label_image),
                    descriptionView = this.findViewById<TextView>(R.id.description),

                    participantImage = this.findViewById<ImageView>(R.id.participant_image),
                    participantLabel = this.findViewById<TextView>(R.id.participant_label),
                    participantView = this.findViewById<TextView>(R.id.participant),
                    remaingTimeView = this.findViewById<TextView>(R.id.remaing_time),
                    nameView = this.findViewById<TextView>(R.id.name)
                )
                this.tag = viewHolder
            }

        (view.tag as? SupporterActivityViewHolder)?.run {
            // The constructor list holds non-null items, so this cast only narrows the nullable
            // item type declared by ArrayAdapter<SupporterActivityData?>.
            val item = getItem(position) as SupporterActivityData

            GlideHelper.setImage(
                imageView = this.imageView,
                url = item.mainImagePath,
                defaultIconRes = R.mipmap.no_image,
                isRadius = false
            )
            this.labelIconView.setColorFilter(
                IchibaApplication.appContext.getColor(R.color.common_background)
            )
            this.premiumLabelIconView.setColorFilter(
                IchibaApplication.appContext.getColor(R.color.common_background)
            )

            // Every branch sets all three of premiumLabelAreaView, participantImage and
            // participantLabel, because a recycled row keeps whatever visibility its previous item
            // left.
            if (item.isMission) {
                this.labelAreaView.setBackgroundColor(
                    IchibaApplication.appContext.getColor(R.color.common_text_error)
                )
                this.labelView.text = "MISSION"

                this.premiumLabelAreaView.gone()
                this.participantImage.show()
                this.participantLabel.gone()

            } else {
                this.labelAreaView.setBackgroundColor(
                    IchibaApplication.appContext.getColor(R.color.color_primary)
                )
                this.labelView.text = "REWARD"

                // Example: a reward with requiredPoint 50 shows the premium label and the text
                // participant label. A reward with 0 or a negative value shows the participant
                // icon, the same layout a mission gets.
                if (item.requiredPoint > 0) {
                    this.premiumLabelAreaView.show()
                    this.participantImage.gone()
                    this.participantLabel.show()
                } else {
                    this.premiumLabelAreaView.gone()
                    this.participantImage.show()
                    this.participantLabel.gone()
                }
            }

            // A row counts as ended only when its remaingTime string exactly matches the
            // distribution_close resource text from the application context. Any other text,
            // including a countdown, hides the end area.
            if (item.remaingTime == IchibaApplication.appContext.getString(R.string.distribution_close)) {
                this.endAreaView.show()
            } else {
                this.endAreaView.gone()
            }


            // These texts are written on every bind, so a reused row never keeps the previous
            // item's values.
            this.descriptionView.text = item.description
            this.participantView.text = item.currentParticipant
            this.remaingTimeView.text = item.remaingTime
            this.nameView.text = item.name


        }

        return view
    }
}
