/*
 * Shows a single notification, either from data passed in its arguments or by loading it by id
 * through NotificationDetailViewModel. newInstance packs the arguments and onCreate reads them
 * back. onViewCreated wires the reload button and the observers before choosing the source, so the
 * observers are registered before any load starts. A Success result is converted and bound, the
 * no-data area is hidden, and an unread notification is then marked read; an Error shows the
 * no-data area instead. Loading-state events toggle the spinner, and links in the body and contact
 * text go to an external browser or to in-app navigation.
 */
package jp.alvotra.ichiba.presentation.notification.detail

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.MutableLinkMovementMethod
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentNotificationDetailBinding
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import jp.alvotra.ichiba.presentation.notification.NotificationRepository

class NotificationDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentNotificationDetailBinding
    /**
     * Data supplied by the caller; it is null when the screen loads the notification remotely or
     * when none was given.
     */
    private var detailData: NotificationDetailData? = null
    /**
     * Requests a remote load, but it only takes effect together with a non-null notificationId.
     */
    private var fetchDataFromRemote: Boolean = false
    private var notificationId: String? = null

    override var isBackToolbar: Boolean = true
    /**
     * When false, bindView applies the important-notification detail background colour.
     */
    private var fromNotificationsList: Boolean = true

    /**
     * The factory lambda receives the application and a repository created from the hosting
     * activity.
     */
    private val viewModel by viewModels<NotificationDetailViewModel> {
        NotificationDetailViewModelFactory(
            requireActivity().application, NotificationRepository(requireActivity())
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The safe cast leaves detailData null if the key is missing or holds another type.
            detailData = it.getSerializable(KEY_DATA) as? NotificationDetailData
            // When arguments exist, a missing key reads as false and overrides the field's true
            // default.
            fromNotificationsList = it.getBoolean(KEY_FROM_LIST)
            fetchDataFromRemote = it.getBoolean(KEY_FETCH_DATA_FROM_REMOTE)
            notificationId = it.getString(KEY_NOTIFICATION_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners(view, viewModel)
        observeViewModel(viewModel)

        // A remote load takes priority over passed data; if neither branch matches, nothing is
        // bound and the layout stays as inflated.
        when {
            fetchDataFromRemote && notificationId != null -> {
                notificationId?.let { viewModel.initLoad(it) }
            }

            detailData != null -> {
                detailData?.let { bindView(it) }
            }
        }
    }

    private fun setListeners(view: View, viewModel: NotificationDetailViewModel) {
        // The button is looked up by id and may be absent, in which case no listener is set; a
        // click without a notificationId does nothing.
        view.findViewById<Button>(R.id.btnReload)?.let {
            it.setOnClickListener {
                notificationId?.let { id ->
                    viewModel.reload(id)
                }
            }
        }
    }

    private fun observeViewModel(viewModel: NotificationDetailViewModel) {
        viewModel.resultState.observe(viewLifecycleOwner) { resultState ->
            when (resultState) {
                is ResultState.Success -> {
                    resultState.run {
                        // The current user's name, which may be null, is merged in while the
                        // loaded item is converted.
                        bindView(data.convertToNotificationDetailData(CommonHelper.userInfo?.name))
                        binding.noDataArea.root.gone()
                        binding.contents.show()

                        // The notification is marked read only after it has been shown, and only
                        // when it arrived unread and has an id.
                        if (data.isUnread) {
                            data.id?.let { viewModel.readNotification(it) }
                        }
                    }

                }

                is ResultState.Error -> {
                    binding.noDataArea.root.show()
                    binding.contents.gone()
                }
            }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            when (it) {

                // The initial, reload and more-load states share one spinner, so any start shows
                // it and any end hides it; other states leave it unchanged.
                StateType.INIT_LOAD_START, StateType.RELOAD_START, StateType.MORE_LOAD_START -> {
                    binding.loading.show()
                }

                StateType.INIT_LOAD_END, StateType.RELOAD_END, StateType.MORE_LOAD_END -> {
                    binding.loading.gone()
                }

                else -> {}
            }
        }
    }

    private fun bindView(detailData: NotificationDetailData) {
        if (!fromNotificationsList) {
            binding.root.setBackgroundColor(
                IchibaApplication.appContext.getColor(
                    R.color.important_notification_dialog_detail_background
                )
            )
        }

        binding.userName.text = String.format(
            IchibaApplication.appContext.getString(R.string.user_name_with_dear_suffix),
            detailData.userName
        )
        binding.title.text = detailData.title
        binding.contactNumberText.text = String.format(
            IchibaApplication.appContext.getString(R.string.contact_number),
            detailData.id
        )
        // An unparsable timestamp yields an empty string, while a null one sets null text, which
        // also displays as empty.
        binding.updatedAt.text = detailData.updatedAt?.let {
            CommonHelper.strToDate(it)?.let { updatedAtDate ->
                CommonHelper.dateToStr(updatedAtDate)
            } ?: ""
        }
        binding.body.text = detailData.body

        // The contact section appears only when addMessage is true.
        binding.contactContainer.visibility =
            if (detailData.addMessage) View.VISIBLE else View.GONE
        binding.contactUsDescription.text =
            String.format(
                IchibaApplication.appContext.getString(R.string.contact_us_description),
                detailData.id
            )
        binding.contactUsLink.text = "https://support-desk.example/hc/ja/requests/new"

        // Opens links either in an external browser or inside the app, depending on the URL.
        val listener = object : MutableLinkMovementMethod.OnUrlClickListener {
            override fun onUrlClick(view: TextView?, uri: Uri) {
                val url = uri.toString()
                // CommonHelper.shouldOpenInExternal picks the route, and either branch is skipped
                // when activity or baseActivity is null.
                if (CommonHelper.shouldOpenInExternal(url)) activity?.let { activity ->
                    TransitionHelper.startExternalBrowser(activity, url)
                } else {
                    baseActivity?.let { activity ->
                        TransitionHelper.goNextFromUrl(
                            activity, url
                        )
                    }
                }
            }
        }
        // The same listener instance serves both link-bearing views.
        binding.body.setOnUrlClickListener(listener)
        binding.contactUsLink.setOnUrlClickListener(listener)

    }

    companion object {
        private const val KEY_DATA = "data"
        private const val KEY_FROM_LIST = "from_list"

        private const val KEY_FETCH_DATA_FROM_REMOTE = "fetch_data_from_remote"
        private const val KEY_NOTIFICATION_ID = "notification_id"

        /**
         * With the defaults, callers pass only data and origin; a remote load needs
         * fetchDataFromRemote set to true plus a notificationId.
         */
        fun newInstance(
            detailData: NotificationDetailData?,
            fromNotificationList: Boolean,
            fetchDataFromRemote: Boolean = false,
            notificationId: String? = null,
        ) = NotificationDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_DATA, detailData)
                putBoolean(KEY_FROM_LIST, fromNotificationList)
                putBoolean(KEY_FETCH_DATA_FROM_REMOTE, fetchDataFromRemote)
                putString(KEY_NOTIFICATION_ID, notificationId)
            }
        }
    }
}
