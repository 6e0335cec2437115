/*
 * Runs the account menu screen: it inflates a data-bound layout, creates an AccountViewModel and
 * binds it to that layout, then turns each LiveData event from the view model into a navigation, a
 * dialog or a message. A community activity menu is shown in an expandable list, and one adapter
 * is kept for the whole fragment and refilled whenever the view model publishes a new menu list.
 * binding is set in onCreateView and viewModel in onViewCreated, so the observers, reload and
 * updateInfo only work after both have run. Builds that are not production also show a debug area
 * with the Firebase installation ID.
 */
package jp.alvotra.ichiba.presentation.main.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.installations.FirebaseInstallations
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.AlvotraUrl
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentAccountBinding
import jp.alvotra.ichiba.presentation.collectioncard.CollectionCardHistoryActivity
import jp.alvotra.ichiba.presentation.collectioncard.CollectionCardTradeHistoryFragmentViewPagerAdapter
import jp.alvotra.ichiba.presentation.collectioncard.list.CollectionCardActivity
import jp.alvotra.ichiba.presentation.login.LoginView
import jp.alvotra.ichiba.presentation.main.account.deleteaccount.DeleteAccountFragment
import jp.alvotra.ichiba.presentation.main.account.communitysettings.CommunitySettingsActivity
import jp.alvotra.ichiba.presentation.menu.data.entity.CommunityActivityMenu
import jp.alvotra.ichiba.presentation.menu.data.entity.EmailType
import jp.alvotra.ichiba.presentation.menu.ui.LogoutConfirmationDialog
import jp.alvotra.ichiba.presentation.menu.ui.adapter.CommunityActivityExpandableListAdapter
import jp.alvotra.ichiba.presentation.ownerprofile.home.edit.OwnerProfileEditActivity

class AccountFragment : BaseFragment() {

    companion object {
        fun getInstance(): AccountFragment = AccountFragment()
    }

    private lateinit var viewModel: AccountViewModel

    private lateinit var binding: FragmentAccountBinding
    override var isBackToolbar = false
    /**
     * Held as a field rather than per view, so the same adapter instance is reused when the view
     * is recreated; it starts empty and is filled by setAllItems from the menu list observer.
     */
    private val expandableAdapter = CommunityActivityExpandableListAdapter(listOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsHelper.sendCurrentScreen("MenuFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Everything below runs only while the fragment is attached; if activity is null,
        // viewModel stays uninitialized and reload skips its work.
        activity?.run {
            binding.version.text = IchibaApplication.appContext.getString(
                R.string.app_info_version,
                "3.02.0",
                594
            )

            if (CommonHelper.isProductionFlavor()) {
                binding.debugGroup.gone()
            } else {
                binding.debugGroup.show()
                // The ID arrives asynchronously; on failure the listener returns early and the
                // label keeps whatever text it already had.
                FirebaseInstallations.getInstance().id.addOnCompleteListener {
                    if (!it.isSuccessful) return@addOnCompleteListener
                    binding.firebaseInstallationId.text =
                        String.format(
                            "%s: %s",
                            IchibaApplication.appContext.getString(R.string.firebase_installation_id),
                            it.result
                        )
                }
            }

            // The factory's create builds a new instance each time the view is created;
            // application comes from the enclosing activity through run.
            viewModel =
                ViewModelProvider.AndroidViewModelFactory(application)
                    .create(AccountViewModel::class.java)

            binding.viewmodel = viewModel
            // Without a lifecycle owner, the LiveData expressions in the layout would not update
            // the views.
            binding.lifecycleOwner = viewLifecycleOwner

            binding.communityActivityExpandable.apply {

                setAdapter(expandableAdapter)
                // 開いたグループ以外は折りたたむ
                setOnGroupExpandListener {
                    // Keeps at most one group open: with groups 0 to 2 and group 0 open, expanding
                    // group 1 collapses group 0 and leaves group 2 closed.
                    for (index in 0 until expandableListAdapter.groupCount) {
                        if (index != it && isGroupExpanded(index)) {
                            collapseGroup(index)
                        }
                    }
                }
                // The group must be a CommunityActivityMenu, or the click is left unhandled by
                // returning false before any navigation.
                setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
                    val menu =
                        expandableListAdapter.getGroup(groupPosition) as? CommunityActivityMenu
                            ?: return@setOnChildClickListener false
                    // getOrNull yields null both when subMenus is null and when childPosition is
                    // past its end; that null reaches the empty branch below.
                    val subMenu = menu.subMenus?.getOrNull(childPosition)

                    when (subMenu) {
                        is CommunityActivityMenu.SubMenu.CommunityExplanationEdit ->
                            this@AccountFragment.startActivity(
                                OwnerProfileEditActivity.createIntent(
                                    requireContext(),
                                    menu.communityId
                                )
                            )
                        is CommunityActivityMenu.SubMenu.CommunityManagement ->
                            TransitionHelper.goSubActivity(
                                requireContext(),
                                AlvotraUrl.COMMUNITY_MEMBER_MANAGEMENT(menu.communityId),
                                IchibaApplication.appContext.getString(subMenu.getTitleResId())
                            )
                        is CommunityActivityMenu.SubMenu.CommunitySettings ->
                            requireContext().startActivity(
                                CommunitySettingsActivity.createIntent(
                                    context,
                                    menu.communityId
                                )
                            )
                        is CommunityActivityMenu.SubMenu.AccessSalesManagement ->
                            TransitionHelper.goSubActivity(
                                requireContext(),
                                AlvotraUrl.DASHBOARD(menu.communityId),
                                IchibaApplication.appContext.getString(subMenu.getTitleResId())
                            )
                        null -> {}
                    }

                    // Returning false reports the click as not consumed, even after a navigation
                    // has started.
                    false
                }
            }

            observeViewModelProperties()
        }
    }

    private fun observeViewModelProperties() = viewModel.run {

        communityActivityMenuList.observe(viewLifecycleOwner) {
            expandableAdapter.setAllItems(it)
            // Attaching the adapter again makes the list rebuild its groups from the items that
            // were just set.
            binding.communityActivityExpandable.setAdapter(expandableAdapter)
            // Opens the first group; the expand listener then closes any other group left open.
            binding.communityActivityExpandable.expandGroup(0)
        }

        email.observe(viewLifecycleOwner) {
            // isTempRegister is read at the moment the email changes: if it is still null, null ==
            // false is false and the notice stays hidden. For example, a false value with an email
            // that is not AUTHORIZED shows the notice.
            if (isTempRegister.value == false && it.type != EmailType.AUTHORIZED) {
                binding.announceMailSettingsArea.root.show()
            } else {
                binding.announceMailSettingsArea.root.gone()
            }
        }

        toMyPage.observe(viewLifecycleOwner) {
            activity?.run {
                // The event carries a pair whose two values are passed unchanged to the supporter
                // profile transition.
                TransitionHelper.goSupporterProfile(this, it.first, it.second)
            }
        }

        toWallet.observe(viewLifecycleOwner) {
            if (it) {
                TransitionHelper.goWallet(requireContext())
            }
        }

        toHistory.observe(viewLifecycleOwner) {
            if (it) {
                TransitionHelper.goHistory(requireContext())
            }
        }

        onProgress.observe(viewLifecycleOwner) {
            if (it) showLoading() else dismissLoading()
        }

        toTradeReport.observe(viewLifecycleOwner) {
            // A true value means the annual trade report cannot be used yet; the dialog, which
            // cannot be cancelled, says an email or SNS link or an email address is needed. False
            // opens the report.
            if (it) {
                // 注意ダイアログ
                AlertDialog.Builder(requireContext())
                    .setMessage("年間取引レポートを利用するには\nメール・SNS連携または\nメールアドレスの設定が必要です")
                    .setCancelable(false)
                    .setPositiveButton("OK") { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            } else {
                TransitionHelper.goAnnualTransactionReport(requireContext())
            }
        }

        toProfileEdit.observe(viewLifecycleOwner) {
            if (it) {
                val intent = baseActivity?.let { activity ->
                    EditProfileActivity.createIntent(activity)
                }
                // When baseActivity is null both the intent and this call are skipped; 104 is the
                // request code under which the result comes back to that activity.
                baseActivity?.startActivityForResult(intent, 104)
            }
        }

        toCollectionCardList.observe(viewLifecycleOwner) {
            startActivity(CollectionCardActivity.createIntent(requireContext(), it))
        }

        toCollectionCardHistory.observe(viewLifecycleOwner) {
            if (it) startActivity(
                CollectionCardHistoryActivity.createIntent(
                    requireContext(),
                    CollectionCardTradeHistoryFragmentViewPagerAdapter.Tab.PURCHASED_CARD
                )
            )
        }

        toPushSettings.observe(viewLifecycleOwner) {
            if (it) TransitionHelper.goPushSettings(requireContext())
        }

        toAccountInfo.observe(viewLifecycleOwner) {
            goAccountInfo()
        }

        toFaq.observe(viewLifecycleOwner) {
            activity?.run { TransitionHelper.goFaq(this) }
        }

        toContact.observe(viewLifecycleOwner) {
            activity?.run { TransitionHelper.goContact(this) }
        }

        toTermsOfService.observe(viewLifecycleOwner) {
            if (it) {
                TransitionHelper.goTermsOfService(requireContext())
            }
        }

        toTradeLaw.observe(viewLifecycleOwner) {
            TransitionHelper.goTradeLaw(requireContext())
        }

        toReLogin.observe(viewLifecycleOwner) {
            if (it) {
                // Logout runs only when the user confirms in the dialog, not as soon as the event
                // arrives.
                LogoutConfirmationDialog().apply {
                    onClickLogoutButton = {
                        baseActivity?.logout()
                    }
                }.create(requireContext()).show()
            }
        }

        toRegister.observe(viewLifecycleOwner) {
            if (it) baseActivity?.let { activity ->
                LoginView(activity).showRegisterView()
            }
        }

        toMailSettings.observe(viewLifecycleOwner) {
            TransitionHelper.goEmailSettings(requireContext())
        }

        toLogout.observe(viewLifecycleOwner) {
            if (it) {
                // Logs out first, then shows the success message through the same activity.
                baseActivity?.logout()
                baseActivity?.showMessage(IchibaApplication.appContext.getString(R.string.logout_success))
            }
        }

        toJwtInvalidated.observe(viewLifecycleOwner) {
            if (it) {
                baseActivity?.showMessage(IchibaApplication.appContext.getString(R.string.jwt_invalidated_success))
            }
        }

        toSessionInvalidated.observe(viewLifecycleOwner) {
            if (it) {
                baseActivity?.showMessage(IchibaApplication.appContext.getString(R.string.session_invalidated_success))
            }
        }

        toDeleteAccount.observe(viewLifecycleOwner) {
            // Swaps the main drawer layout for the sub layout, then puts the delete account screen
            // into subs_frame; addToBackStack lets back navigation undo the replace. The four
            // animations fade both forward and on pop.
            val mainActivity = requireActivity()
            mainActivity.findViewById<View>(R.id.drawer_layout).gone()
            mainActivity.findViewById<View>(R.id.subs_layout).show()

            val fragment = DeleteAccountFragment.getInstance()
            mainActivity.supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                .replace(R.id.subs_frame, fragment, "DeleteAccountFragment")
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onDestroyView() {
        // Runs before super so the window's not-touchable flag and the loading view are cleared
        // while binding still refers to this view; otherwise the window could stay unable to take
        // touches.
        dismissLoading()
        super.onDestroyView()
    }

    fun reload() {
        // Both lateinit fields are checked, so calling this before the view exists, or when
        // onViewCreated ran without an activity, does nothing rather than throwing.
        if (::binding.isInitialized && ::viewModel.isInitialized) {
            // Scrolls back to the top before the user data is fetched again.
            binding.scrollView.smoothScrollTo(0, 0)
            viewModel.loadUser()
        }
    }

    override fun loginFunc() {
        super.loginFunc()
        // After a login the screen reloads so it reflects the new account.
        reload()
    }

    fun updateInfo() {
        // Does nothing when no user info is stored; viewModel must already be set, since it is
        // read without a check.
        CommonHelper.userInfo?.run {
            viewModel.updateNickname(name)
            viewModel.updateImg(imageFullPath)
            // The adapter also gets the nickname, so the community menu labels match the new name
            // without a full reload.
            expandableAdapter.updateNickname(this.name, this.communityId)
        }
    }

    private fun goAccountInfo() {
        // Skips the transition when there is no base activity.
        TransitionHelper.goAccountInfo(baseActivity ?: return)
    }

    /**
     * ローディングの表示
     */
    private fun showLoading(untouchable: Boolean = true) {
        activity?.run {
            runOnUiThread {
                // FLAG_NOT_TOUCHABLE blocks every touch on the window until dismissLoading clears
                // it, so the two calls must stay paired.
                if (untouchable) window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                binding.loading.visibility = View.VISIBLE
            }
        }
    }

    /**
     * ローディングの非表示
     */
    private fun dismissLoading() {
        activity?.run {
            runOnUiThread {
                // The flag is cleared even if showLoading was called with untouchable false, which
                // does no harm because clearing a flag that is not set has no effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                binding.loading.visibility = View.GONE
            }
        }
    }
}
