/*
 * Shows one announcement as a popup, rebuilt from its fragment arguments and bound with an
 * activity-scoped PopupNotificationViewModel. newInstance writes the id, title, time and contents
 * into the arguments, and onCreateView reads them back. Each of the dismissDialog and toDetail
 * observers ignores null, calls the matching Complete method, and only then acts. toDetail opens
 * NotificationActivity on the announcement tab with the event's id and then dismisses the popup.
 */
package jp.alvotra.ichiba.presentation.notification.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import jp.alvotra.ichiba.databinding.FragmentPopupNotificationDialogBinding
import jp.alvotra.ichiba.presentation.notification.adapter.NotificationFragmentViewPagerAdapter
import jp.alvotra.ichiba.presentation.notification.list.NotificationData
import jp.alvotra.ichiba.presentation.notification.list.NotificationActivity

/**
 * An announcement to show as a popup: its title and contents, "close" and "to detail" (the
 * announcement's page in the notification screen).
 */
class PopupNotificationDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentPopupNotificationDialogBinding
    /**
     * Scoped to the activity, so popups of the same activity share one instance; the factory is
     * only used when none exists yet.
     */
    private val viewModel: PopupNotificationViewModel by activityViewModels {
        PopupNotificationViewModelFactory(requireActivity().application, PopupNotificationRepository(requireContext()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPopupNotificationDialogBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel
        // requireArguments throws if the fragment was made without arguments. Missing strings
        // become "" except the id, which may stay null. Values go in the constructor's order (id,
        // time, false, contents, title), which is not the order newInstance stores them in.
        binding.notification = requireArguments().let {
            NotificationData.Announcement(it.getString(KEY_ID), it.getString(KEY_TIME) ?: "", false,
                it.getString(KEY_CONTENTS) ?: "", it.getString(KEY_TITLE) ?: "")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData bound in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.dismissDialog.observe(viewLifecycleOwner) {
            it ?: return@observe
            viewModel.dismissDialogComplete()
            dismiss()
        }
        // The id comes from the event payload, not from this fragment's arguments.
        viewModel.toDetail.observe(viewLifecycleOwner) {
            it ?: return@observe
            viewModel.toDetailComplete()
            startActivity(NotificationActivity.createIntent(requireContext(), NotificationFragmentViewPagerAdapter.Tab.ANNOUNCEMENT, announcementId = it.id))
            dismiss()
        }
    }

    companion object {
        const val TAG = "PopupNotificationDialogFragment"
        private const val KEY_ID = "id"
        private const val KEY_TITLE = "title"
        private const val KEY_TIME = "time"
        private const val KEY_CONTENTS = "contents"

        /**
         * All four fields are stored as strings under private keys that only onCreateView reads.
         */
        fun newInstance(notification: NotificationData.Announcement): PopupNotificationDialogFragment {
            return PopupNotificationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ID, notification.id)
                    putString(KEY_TITLE, notification.title)
                    putString(KEY_TIME, notification.time)
                    putString(KEY_CONTENTS, notification.contents)
                }
            }
        }
    }
}
