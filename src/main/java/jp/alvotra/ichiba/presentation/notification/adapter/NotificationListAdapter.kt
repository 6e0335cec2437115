/*
 * Turns a mixed list of notifications and announcements into rows, reusing recycled rows through a
 * view holder kept in the view tag. Each bind sets the time text, a background that reflects read
 * state and importance, and the content text. Notifications also show a label, coloured by
 * importance, and an icon that only important ones keep. Announcements hide both and show their
 * title.
 */
package jp.alvotra.ichiba.presentation.notification.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.notification.list.NotificationData

class NotificationListAdapter(
    context: Context,
    list: List<NotificationData>,
) : ArrayAdapter<NotificationData>(context, 0, list) {

    /**
     * Only a Notification whose status is "important" counts; announcements and null items are
     * never important.
     */
    private fun isImportant(data: NotificationData?): Boolean {
        return if (data != null && data is NotificationData.Notification) {
            data.individualData?.status == "important"
        } else {
            false
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // Inflation and the holder setup run only when no recycled row is given.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.view_notification, parent, false)
            val contentsView = view.findViewById<TextView>(R.id.contents)
            val timeView = view.findViewById<TextView>(R.id.time)
            val holder = NotificationViewHolder(contentsView, timeView)
            view.tag = holder
        }
        // If the tag is not a holder, the row is returned without being bound.
        val viewHolder = view.tag as? NotificationViewHolder
        if (viewHolder != null) {
            val data = getItem(position)

            // The time string is parsed and reformatted. If either step yields null the text is
            // set to null, which also clears the old time on a recycled row.
            viewHolder.timeView.text = data?.time?.let {
                val date = CommonHelper.strToDate(it)
                date?.let {
                    CommonHelper.dateToStr(it)
                }
            }

            val important = isImportant(data)
            // Unread and important gives the important background, unread otherwise gives the
            // common one, and read or null items give the select background.
            if (data?.isUnread == true) {
                if (important) {
                    view.setBackgroundColor(IchibaApplication.appContext.getColor(R.color.important_notification_background))
                } else {
                    view.setBackgroundColor(IchibaApplication.appContext.getColor(R.color.common_background))
                }
            } else {
                view.setBackgroundColor(IchibaApplication.appContext.getColor(R.color.common_select_background))
            }

            if (data is NotificationData.Notification) {
                // Both views are shown first, since a recycled row may have hidden them for an
                // announcement.
                view.findViewById<View>(R.id.label)?.apply {
                    show()
                }
                view.findViewById<ImageView>(R.id.important_icon)?.apply {
                    show()
                }
                viewHolder.contentsView.text = data.contents

                if (important) {
                    view.findViewById<View>(R.id.label)?.apply {
                        // A colour resource passed to getDrawable is used as a solid fill for the
                        // label.
                        background = IchibaApplication.appContext.getDrawable(R.color.important_notification_label)
                    }
                    view.findViewById<ImageView>(R.id.important_icon)?.apply {
                        show()
                    }
                } else {
                    view.findViewById<View>(R.id.label)?.apply {
                        background = IchibaApplication.appContext.getDrawable(R.color.color_primary)
                    }
                    view.findViewById<ImageView>(R.id.important_icon)?.apply {
                        gone()
                    }
                }
            } else if (data is NotificationData.Announcement) {
                // Announcements hide the label and icon.
                view.findViewById<View>(R.id.label)?.apply {
                    gone()
                }
                view.findViewById<ImageView>(R.id.important_icon)?.apply {
                    gone()
                }
                viewHolder.contentsView.text = data.title
            }
        }
        return view
    }

}
