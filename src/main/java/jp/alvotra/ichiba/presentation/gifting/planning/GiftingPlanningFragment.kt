/*
 * Gift planning screen for one community. newInstance stores the owner name and community id as
 * arguments, and onCreate reads them back. onCreateView inflates the data-binding layout, then
 * onViewCreated sets up the toolbar and the view model in that order; both need the binding from
 * onCreateView. The view model's LiveData drive the screen: loadingState toggles the progress
 * views, requestResultSuccess hides the error view, and requestResultFailure shows the error view
 * or a logout dialog.
 */
package jp.alvotra.ichiba.presentation.gifting.planning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.error.ServerDefinedError
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentGiftingPlanningBinding

import timber.log.Timber

/**
 * ギフト詳細.
 *
 * 下記でアクセスすること
 * ```
 * GiftingPlanningFragment.newInstance(ownerName, communityId)
 * ```
 */
class GiftingPlanningFragment : BaseFragment() {
    companion object {
        /**
         * Argument keys shared by newInstance, which writes them, and onCreate, which reads them,
         * so both must use the same constants.
         */
        private const val OWNER_NAME = "owner_name"
        private const val COMMUNITY_ID = "communityId"
        fun newInstance(ownerName: String, communityId: String): GiftingPlanningFragment {
            val fragmentGiftingPlanning = GiftingPlanningFragment()
            val args = Bundle()
            args.putString(OWNER_NAME, ownerName)
            args.putString(COMMUNITY_ID, communityId)
            fragmentGiftingPlanning.arguments = args
            return fragmentGiftingPlanning
        }
    }

    private lateinit var binding: FragmentGiftingPlanningBinding

    override var isBackToolbar = true
    /**
     * Starts as an empty string, but onCreate replaces it with the argument, which is null if the
     * key is absent; it becomes the toolbar subtitle.
     */
    private var ownerName: String? = ""
    private var communityId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Read in onCreate so both values are set before onViewCreated uses them.
        ownerName = arguments?.getString(OWNER_NAME)
        communityId = arguments?.getString(COMMUNITY_ID)
    }

    private lateinit var giftingPlanningViewModel: GiftingPlanningViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigns the lateinit binding here; setToolbar and initViewModel read it later in
        // onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gifting_planning, container, false)
        binding.apply {
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        initViewModel()
    }

    /**
     * 初期表示.
     */
    private fun initViewModel() {
        communityId?.also {
            // The factory passes the community id to the view model; ViewModelProvider scoped to
            // this fragment returns the same instance after a configuration change.
            giftingPlanningViewModel =
                ViewModelProvider(this, GiftingPlanningViewModelFactory(it))
                    .get(GiftingPlanningViewModel::class.java)
        }
        binding.apply {
            viewModel = giftingPlanningViewModel
            // Lets LiveData expressions in the layout update, tied to the view's lifecycle rather
            // than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            listView.adapter = GiftingPlanningDetailAdapter()
            // The first load uses the full progress overlay, while a reload uses the
            // pull-to-refresh spinner; each END state turns off only its own indicator.
            giftingPlanningViewModel.loadingState.observe(viewLifecycleOwner, {
                Timber.d("START#it:$it")
                when (it) {
                    GiftPlanningStateType.INIT_LOAD_START -> binding.progressContainer.visibility = View.VISIBLE
                    GiftPlanningStateType.INIT_LOAD_END -> binding.progressContainer.visibility = View.GONE
                    GiftPlanningStateType.RELOAD_START -> binding.refreshLayout.isRefreshing = true
                    GiftPlanningStateType.RELOAD_END -> binding.refreshLayout.isRefreshing = false
                    else -> { /* 何もしない */ }
                }
            })

            giftingPlanningViewModel.requestResultSuccess.observe(viewLifecycleOwner, {
                Timber.d("START#it:$it")
                // Only true hides the error container; false leaves it as it is.
                if (it) {
                    binding.errorContainer.visibility = View.GONE
                }
            })

            giftingPlanningViewModel.requestResultFailure.observe(viewLifecycleOwner, {
                Timber.d("START#it:$it")
                when {
                    // This server error code opens the deleted-account logout dialog instead of
                    // the error view; any other error with a message shows the error container,
                    // and a null message hides it.
                    it.message == ServerDefinedError.ERROR_2000901.code -> baseActivity?.deletedAccountLogoutDialog()
                    it?.message != null -> errorContainer.show()
                    else -> errorContainer.gone()
                }
            })
        }
    }

    private fun setToolbar() {
        (activity as? AppCompatActivity?)?.let { activity ->
            activity.setSupportActionBar(binding.toolbar)
            // Shows the up arrow, whose click is routed to the activity's back press below.
            activity.supportActionBar?.setDisplayShowHomeEnabled(true)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            binding.toolbar.apply {
                setNavigationOnClickListener { requireActivity().onBackPressed() }
                title = IchibaApplication.appContext.getString(R.string.navigation_cheering_gift)
                subtitle = ownerName
            }
        }
    }
}
