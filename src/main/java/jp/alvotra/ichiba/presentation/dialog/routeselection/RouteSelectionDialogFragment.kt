/*
 * Shows one route-selection dialog at a time and passes the user's choice to a listener supplied
 * by the caller. show puts the community id, owner name, action type and button visibility into
 * the arguments Bundle, but hands the listener over directly. onCreate reads the arguments back,
 * and onViewCreated builds a RouteSelectionViewModel from them and binds it to the layout. Each
 * button event the view model emits calls the matching listener method; the feed and gifting
 * events also open a screen through TransitionHelper. A companion-level reference to the showing
 * instance blocks a second show until dismiss, cancel or destroy clears it.
 */
package jp.alvotra.ichiba.presentation.dialog.routeselection

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.databinding.FragmentRouteSelectionDialogBinding

/**
 * 支援してほしい、について選択して行くダイアログ
 */
@Suppress("detekt:TooManyFunctions")
class RouteSelectionDialogFragment : DialogFragment() {

    companion object {

        private const val KEY_OWNER_NAME = "owner_name"
        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_ROUTE_SELECTION_ACTION_TYPE = "route_selection_action_type"
        private const val KEY_ROUTE_SELECTION_BUTTON_VISIBLE = "route_selection_button_visible"

        // 表示中のダイアログ（二重表示を防ぐ）
        private var dialog : RouteSelectionDialogFragment? = null

        fun show(
            fragmentManager: FragmentManager,
            communityId: String,
            ownerName: String,
            actionType: RouteSelectionActionType,
            buttonVisible: RouteSelectionButtonVisible,
            clickListener: RouteSelectionListener
        ) {
            // Any registered instance, visible or not, blocks a new one; only the companion
            // dismiss or that same instance's onDestroy clears the reference.
            if (dialog != null) return

            val fragment = newInstance(
                communityId = communityId,
                ownerName = ownerName,
                actionType = actionType,
                buttonVisible = buttonVisible,
                clickListener = clickListener
            )
            fragment.show(fragmentManager, "RouteSelectionDialogFragment")
            // Set at once because fragment.show only commits a transaction and onCreate runs
            // later; until then, this reference is what makes a repeated call return early.
            dialog = fragment
        }

        fun dismiss() {
            // Dismisses only when the fragment is visible, but always drops the reference so that
            // a later show can go ahead.
            if (dialog?.isVisible == true) {
                dialog?.dismiss()
            }
            dialog = null
        }

        private fun newInstance(
            communityId : String,
            ownerName : String,
            actionType: RouteSelectionActionType,
            buttonVisible: RouteSelectionButtonVisible,
            clickListener: RouteSelectionListener
        ) : RouteSelectionDialogFragment =
            RouteSelectionDialogFragment().apply {
                arguments = Bundle().also {
                    it.putString(KEY_COMMUNITY_ID, communityId)
                    it.putString(KEY_OWNER_NAME, ownerName)
                    it.putSerializable(KEY_ROUTE_SELECTION_ACTION_TYPE, actionType)
                    it.putSerializable(KEY_ROUTE_SELECTION_BUTTON_VISIBLE, buttonVisible)
                }
                // The listener is kept only in this field, not in the Bundle; every call on it is
                // a safe call, so a null listener just skips the callback.
                listener = clickListener
            }
    }

    //region variables
    private lateinit var binding: FragmentRouteSelectionDialogBinding

    private var communityId: String? = null
    private var ownerName: String? = null
    private var actionType : RouteSelectionActionType? = null
    private var buttonVisible : RouteSelectionButtonVisible? = null
    private var listener: RouteSelectionListener? = null

    private lateinit var viewModel: RouteSelectionViewModel
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 再生成されたインスタンスを表示中のダイアログとして保持する
        RouteSelectionDialogFragment.dialog = this

        // A missing key gives null; the enums are read with as?, so a value of the wrong type also
        // gives null, and onViewCreated then stops early.
        communityId = requireArguments().getString(KEY_COMMUNITY_ID)
        ownerName = requireArguments().getString(KEY_OWNER_NAME)
        actionType = requireArguments().getSerializable(KEY_ROUTE_SELECTION_ACTION_TYPE) as? RouteSelectionActionType
        buttonVisible = requireArguments().getSerializable(KEY_ROUTE_SELECTION_BUTTON_VISIBLE) as? RouteSelectionButtonVisible
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRouteSelectionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without both values, no view model is created and no observers are attached, so the
        // layout stays unbound.
        val actionType = this.actionType ?: return
        val buttonVisible = this.buttonVisible ?: return

        viewModel = ViewModelProvider(
            this,
            RouteSelectionViewModelFactory(actionType = actionType, buttonVisible = buttonVisible)
        ).get(RouteSelectionViewModel::class.java)

        with(binding) {
            // Tying the binding to viewLifecycleOwner makes the data-binding expressions follow
            // the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            this.viewmodel = viewModel
            observeLiveData()
        }
    }

    private fun observeLiveData() {
        viewModel.toMarket.observe(viewLifecycleOwner) {
            listener?.toMarketObserved()
        }
        viewModel.toTalk.observe(viewLifecycleOwner) {
            listener?.toTalkObserved()
        }
        viewModel.toEvent.observe(viewLifecycleOwner) {
            listener?.toEventObserved()
        }
        viewModel.toVote.observe(viewLifecycleOwner) {
            listener?.toVoteObserved()
        }
        viewModel.toFeed.observe(viewLifecycleOwner) {
            // The check comes first so the listener is told only when navigation with a community
            // id will follow.
            if (communityId == null) return@observe
            listener?.toFeedObserved()
            TransitionHelper.goOwnerTalk(requireActivity(), communityId!!)
        }
        viewModel.toGifting.observe(viewLifecycleOwner) {
            // Gifting needs an AppCompatActivity host plus both the community id and the owner
            // name; if any is missing, the event is dropped without telling the listener.
            if (activity as? AppCompatActivity == null || communityId == null || ownerName == null) return@observe
            listener?.toGiftingObserved()
            TransitionHelper.goToSupportEventList(activity as AppCompatActivity, communityId!!, ownerName!!)
        }
        viewModel.dismissDialog.observe(viewLifecycleOwner) {
            // Goes through the companion so that closing the dialog also clears the shared
            // reference.
            RouteSelectionDialogFragment.dismiss()
        }
    }

    //region lifecycle
    override fun onStart() {
        // Sets the window width to the screen width minus the 16 padding on each side, and lets
        // the height wrap its content. For example, a 1080px screen with 48px padding gives 1080 −
        // 96 = 984px. The transparent background lets the layout's own shape show.
        super.onStart()
        // Dialogの背景を透明にする
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // dialogサイズの指定
        dialog?.window?.setLayout(
            resources.displayMetrics.widthPixels - (resources.getDimensionPixelSize(R.dimen.outer_padding_16) * 2),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling by back press or an outside touch also clears the shared reference, so show
        // works again afterwards.
        RouteSelectionDialogFragment.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer instance registered when an older one is destroyed
        // later.
        if (RouteSelectionDialogFragment.dialog === this) {
            RouteSelectionDialogFragment.dialog = null
        }
    }
    //endregion
}
