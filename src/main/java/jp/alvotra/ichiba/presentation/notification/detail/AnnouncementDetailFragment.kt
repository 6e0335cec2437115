/*
 * Shows one announcement's title, time and contents, either straight from the arguments set by
 * newInstance or, when the remote flag and an id are given, from the view model's resultState.
 * onCreate reads the id and flag from the arguments before onViewCreated needs them. onViewCreated
 * attaches the reload listener and the LiveData observers before calling initLoad, so the outcome
 * is observed. A Success result fills the views, hides the no-data area and asks the view model to
 * mark an unread announcement read. An Error shows the no-data area, whose reload button asks for
 * the same id again.
 */
package jp.alvotra.ichiba.presentation.notification.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.BannerSettingsQuery
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.databinding.FragmentAnnouncementDetailBinding
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import jp.alvotra.ichiba.presentation.notification.NotificationContracts
import jp.alvotra.ichiba.presentation.notification.NotificationRepository
import jp.alvotra.ichiba.presentation.notification.list.NotificationData

class AnnouncementDetailFragment : BaseFragment(), NotificationContracts.View {

    /**
     * Created lazily on first access in onViewCreated, so requireActivity has an attached
     * activity; the factory gets the application and a NotificationRepository bound to that
     * activity.
     */
    private val viewModel: AnnouncementDetailViewModel by viewModels() {
        val app = requireActivity().application
        AnnouncementDetailViewModelFactory(app, NotificationRepository(requireActivity()))
    }

    private lateinit var binding: FragmentAnnouncementDetailBinding

    override var isBackToolbar = true

    /**
     * Set only from the arguments in onCreate; while it is null, remote loading is skipped and the
     * reload button does nothing.
     */
    private var announcementId: String? = null

    private var fetchDataFromRemote = false

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_TITLE = "title"
        private const val KEY_TIME = "time"
        private const val KEY_CONTENTS = "contents"
        private const val KEY_FETCH_DATA_FROM_REMOTE = "fetch_data_from_remote"

        /**
         * Stores every value in the arguments bundle, which the fragment gets back after
         * recreation. With the default fetchDataFromRemote of false, the given title, time and
         * contents are shown as they are and no load starts.
         */
        fun newInstance(
            id: String?,
            title: String?,
            time: String?,
            contents: String?,
            fetchDataFromRemote: Boolean = false
        ): AnnouncementDetailFragment {
            val fragment = AnnouncementDetailFragment()
            val args = Bundle().apply {
                putString(KEY_ID, id)
                putString(KEY_TITLE, title)
                putString(KEY_TIME, time)
                putString(KEY_CONTENTS, contents)
                putBoolean(KEY_FETCH_DATA_FROM_REMOTE, fetchDataFromRemote)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            announcementId = it.getString(KEY_ID)
            fetchDataFromRemote = it.getBoolean(KEY_FETCH_DATA_FROM_REMOTE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAnnouncementDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners(view, viewModel)
        observeViewModel(viewModel)

        // Copied to a local val so the null check below smart-casts, which a mutable property
        // can't do.
        val announcementId = this.announcementId
        // For example, fetchDataFromRemote true with id "42" calls initLoad("42"); true with a
        // null id, or false, shows the argument values instead.
        if (fetchDataFromRemote && announcementId != null) {
            viewModel.initLoad(announcementId)
        } else {
            // Show the content passed in the arguments without loading it
            bindView(
                requireArguments().getString(KEY_TITLE),
                requireArguments().getString(KEY_TIME),
                requireArguments().getString(KEY_CONTENTS)
            )
        }
    }

    override fun reloadBanner(data: List<BannerSettingsQuery.BannerSetting>?, error: AlvotraError?) {}

    override fun reloadView(endCursor: String?) {}

    override fun reload(data: Any?, error: AlvotraError?) {}

    override fun onResume() {
        // Acts only when the host is a BaseWithHeaderActivity; any other host keeps its toolbar as
        // it is.
        super.onResume()
        (baseActivity as? BaseWithHeaderActivity)?.setBackToolbar()
    }

    private fun setListeners(view: View, viewModel: AnnouncementDetailViewModel) {
        // reload_button sits in the no-data area that a load error shows; without an id a tap does
        // nothing.
        val reloadButton: Button? = view.findViewById(R.id.reload_button)
        reloadButton?.setOnClickListener {
            announcementId?.let {
                viewModel.reload(it)
            }
        }
    }

    private fun observeViewModel(viewModel: AnnouncementDetailViewModel) {

        viewModel.resultState.observe(viewLifecycleOwner, { resultState ->
            if (resultState is ResultState.Success) {
                bindView(resultState.data.title, resultState.data.time, resultState.data.contents)
                binding.noDataArea.root.gone()
                binding.scrollView.show()

                // Marking as read needs both the unread flag and a non-null id; a null id leaves
                // the item as it is.
                if (resultState.data.isUnread) {
                    resultState.data.id?.let {
                        viewModel.readAnnouncement(it)
                    }
                }
            } else if (resultState is ResultState.Error) {
                binding.noDataArea.root.show()
                binding.scrollView.gone()
            }
        })

        viewModel.loadingState.observe(viewLifecycleOwner, { state ->
            when (state) {
                // Every start state shows the spinner and every end state hides it; any other
                // StateType leaves it as it is.
                StateType.INIT_LOAD_START, StateType.RELOAD_START, StateType.MORE_LOAD_START -> {
                    binding.loading.show()
                }
                StateType.INIT_LOAD_END, StateType.RELOAD_END, StateType.MORE_LOAD_END -> {
                    binding.loading.gone()
                }
                else -> {
                }
            }
        })
    }

    private fun bindView(title: String?, time: String?, contents: String?) {
        binding.title.text = title
        // The raw time is parsed with strToDate and formatted again with dateToStr; a null time,
        // or a null from strToDate, sets the text to null and leaves the view empty.
        binding.time.text = time?.let { CommonHelper.strToDate(it)?.let { date -> CommonHelper.dateToStr(date) } }
        binding.contents.text = contents
    }
}
