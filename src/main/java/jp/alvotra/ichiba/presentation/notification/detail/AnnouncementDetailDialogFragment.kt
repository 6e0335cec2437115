/*
 * Shows one announcement as a full-screen dialog with its own toolbar. newInstance stores the
 * title, time and contents in the arguments under the companion keys, and onViewCreated reads them
 * back into the views. setToolBar installs the dialog's toolbar as the activity's action bar and
 * turns on options menu callbacks. Those callbacks let the up button dismiss the dialog and hide
 * the gift box and notification items. onStart turns the window transparent and sizes it to the
 * whole screen.
 */
package jp.alvotra.ichiba.presentation.notification.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.view.LinkHandledTextView
import jp.alvotra.ichiba.databinding.FragmentAnnouncementDetailDialogBinding
import jp.alvotra.ichiba.presentation.notification.list.NotificationData

class AnnouncementDetailDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentAnnouncementDetailDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAnnouncementDetailDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleView = view.findViewById<TextView>(R.id.title)
        titleView.text = requireArguments().getString(KEY_TITLE)

        val timeView = view.findViewById<TextView>(R.id.time)
        // The raw time is parsed by CommonHelper.strToDate and then formatted back by dateToStr.
        // If the argument is missing, or a step gives null, the view gets null and shows no text.
        val time = requireArguments().getString(KEY_TIME)
            ?.let { CommonHelper.strToDate(it) }
            ?.let { CommonHelper.dateToStr(it) }
        timeView.text = time

        val contentsView = view.findViewById<LinkHandledTextView>(R.id.contents)
        contentsView.text = requireArguments().getString(KEY_CONTENTS)

        binding.lifecycleOwner = viewLifecycleOwner
        setToolBar()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; without MATCH_PARENT it
        // would keep the default dialog size.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home/up arrow enabled in setToolBar closes only this dialog and does not
            // navigate the activity.
            android.R.id.home -> { dismiss(); true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the gift box and notification menu items while the dialog is shown; findItem may
        // return null if the menu lacks them.
        menu.findItem(R.id.menu_giftbox)?.isVisible = false
        menu.findItem(R.id.menu_notification)?.isVisible = false
    }

    private fun setToolBar() {
        (activity as? AppCompatActivity)?.run {
            // Replaces the hosting activity's action bar with this dialog's toolbar; nothing is
            // done if the activity is not an AppCompatActivity.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeButtonEnabled(true)
        }
        // Needed so that onPrepareOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    companion object {

        /**
         * These keys are shared by newInstance and onViewCreated; changing one side alone leaves
         * the views empty.
         */
        private const val KEY_TITLE = "title"
        private const val KEY_TIME = "time"
        private const val KEY_CONTENTS = "contents"

        fun newInstance(notification: NotificationData.Announcement): AnnouncementDetailDialogFragment {
            return AnnouncementDetailDialogFragment().apply {
                arguments = Bundle().apply {
                    putString( KEY_TITLE, notification.title )
                    putString( KEY_TIME, notification.time )
                    putString( KEY_CONTENTS, notification.contents )
                }
            }
        }
    }
}
