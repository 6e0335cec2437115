/*
 * Shows an account information screen inside MainActivity's secondary layout, driven by an
 * AccountInfoViewModel that is built with an AccountInfoRepository. onViewCreated sets up the
 * toolbar, the back key, the reload button and the LiveData observers, then calls loadUser. Later
 * reloads come from loginFunc or from reloadHopefully, and they run only once the binding exists.
 * The observers switch between the main content and a no-data area, choose the email labels, open
 * the registration or email screens, and toggle a loading overlay that blocks touches. Every exit
 * path pops this fragment's back-stack entry, tagged with the class simple name, and brings back
 * the drawer layout.
 */
package jp.alvotra.ichiba.presentation.main.account.accountinfo

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.DialogHelper
import jp.alvotra.ichiba.common.helper.TransitionHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.common.view.BaseWithHeaderActivity
import jp.alvotra.ichiba.databinding.FragmentAccountInfoBinding
import jp.alvotra.ichiba.presentation.login.LoginView
import jp.alvotra.ichiba.presentation.main.MainActivity
import jp.alvotra.ichiba.presentation.menu.data.entity.EmailType

class AccountInfoFragment : BaseFragment() {

    override var isBackToolbar = false

    /**
     * Layout data binding.
     */
    private lateinit var binding: FragmentAccountInfoBinding

    /**
     * ViewModel instance.
     */
    private val viewModel: AccountInfoViewModel by viewModels {
        // The viewModels delegate creates the ViewModel lazily on first access and keeps it in
        // this fragment's ViewModelStore, so the factory and its repository are used only for that
        // first creation.
        AccountInfoViewModelFactory(
            AccountInfoRepository()
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, onPrepareOptionsMenu and onOptionsItemSelected would not be invoked
        // for this fragment.
        setHasOptionsMenu(true)

        DialogHelper.dismissShowingDialogs()
        (activity as? BaseWithHeaderActivity)?.checkAndCloseDrawer(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_account_info, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding to the view lifecycle lets LiveData used in the layout update, and stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel
        setToolbar()
        // This step reads the fragment's view, which is only non-null after onCreateView has
        // returned, so it must run here rather than in onCreate.
        setBackKeyAction()
        setListeners()
        observeViewModel()
        viewModel.loadUser()
    }

    // MenuItem
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item is handled as back, including the home/up arrow that setToolbar enables,
        // and the event is always reported as consumed.
        return onBackPressed()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Safe calls are used because the menu may not contain these items.
        menu.findItem(R.id.menu_giftbox)?.isVisible = false
        menu.findItem(R.id.menu_notification)?.isVisible = false
    }

    override fun loginFunc() {
        super.loginFunc()
        reload()
    }

    private fun reload() {
        // A call that comes from login or from reloadHopefully before onCreateView does nothing,
        // and the first load then comes from onViewCreated.
        if (::binding.isInitialized) {
            viewModel.loadUser()
        }
    }

    /**
     * Sets toolbar name.
     */
    private fun setToolbar() {
        (activity as? MainActivity)?.let {
            // If the activity has no subs_toolbar, the action bar is left unchanged.
            val toolbar = it.findViewById<Toolbar>(R.id.subs_toolbar)
            toolbar?.let { toolbar ->
                it.setSupportActionBar(toolbar)
                it.supportActionBar?.apply {
                    title = IchibaApplication.appContext.getString(R.string.menu_account_info)
                    setDisplayHomeAsUpEnabled(true)
                    setDisplayShowHomeEnabled(true)
                }
            }
        }
    }

    /**
     * Takes back key action.
     * Pop fragment by supportFragmentManager.
     */
    private fun setBackKeyAction() {
        view?.let {
            // The root view must be focusable in touch mode and hold focus, or the key listener
            // never receives the back key.
            it.isFocusableInTouchMode = true
            it.requestFocus()
            it.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    // Only ACTION_DOWN is consumed; the matching ACTION_UP returns false.
                    onBackPressed()
                } else {
                    false
                }
            }
        }
    }

    /**
     * Sets listeners.
     */
    private fun setListeners() {
        // Reload button
        binding.noDataArea.noDataButton.setOnClickListener {
            viewModel.loadUser()
        }
    }

    /**
     * Starts to observe each data in view model.
     */
    private fun observeViewModel() {
        // Email registration and authentication
        viewModel.getEmailType().observe(viewLifecycleOwner) {
            // When isTempRegister is true, the social linkage labels win regardless of the email
            // type; otherwise AUTHORIZED shows the address, and any other type shows the register
            // prompt.
            if (viewModel.isTempRegister().value == true) { // For social account.
                binding.mailSectionLabel.text = IchibaApplication.appContext.getString(R.string.mail_sns_linkage)
                binding.mailLabel.text = IchibaApplication.appContext.getString(R.string.linkage_mail_sns)
            } else {
                binding.mailSectionLabel.text = IchibaApplication.appContext.getString(R.string.mail_setting)
                binding.mailLabel.text =
                    if (it.type == EmailType.AUTHORIZED) {
                        it.address
                    } else {
                        IchibaApplication.appContext.getString(R.string.register_mail)
                    }
            }
        }
        viewModel.getLoadUserResult().observe(viewLifecycleOwner) {
            // True shows the content; false shows the no-data area, whose button calls loadUser
            // again.
            if (it) {
                binding.mainContainer.show()
                binding.noDataArea.root.gone()
            } else {
                binding.mainContainer.gone()
                binding.noDataArea.root.show()
            }
        }
        viewModel.getToLinkage().observe(viewLifecycleOwner) {
            // False values are ignored, and nothing happens while the fragment has no base
            // activity.
            baseActivity?.let { baseActivity ->
                if (it) {
                    LoginView(baseActivity).showRegisterView()
                    viewModel.toLinkageComplete()
                }
            }
        }
        viewModel.getToEmailSettings().observe(viewLifecycleOwner) {
            activity?.let { activity ->
                it?.let {
                    if (it) {
                        TransitionHelper.goEmailSend(activity)
                    } else {
                        TransitionHelper.goEmailSettings(activity)
                    }
                    viewModel.toEmailSettingsComplete()
                }
            }
        }
        viewModel.getShowLoading().observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        viewModel.getAccountDeletionError().observe(viewLifecycleOwner) {
            if (it == true) {
                // The fragment is popped first, and the logout dialog is then shown by the
                // activity.
                onBackPressed()
                baseActivity?.deletedAccountLogoutDialog()
            }
        }
    }

    /**
     * Executes onBackPressed
     */
    private fun onBackPressed(): Boolean {
        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.supportFragmentManager.popBackStack(
                AccountInfoFragment::class.java.simpleName,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            // After popping, the drawer layout is shown again, the secondary layout is hidden and
            // the main toolbar is restored; outside MainActivity the method still returns true.
            mainActivity.findViewById<View>(R.id.drawer_layout).show()
            mainActivity.findViewById<View>(R.id.subs_layout).gone()
            mainActivity.setToolbar()
        }
        return true
    }

    /**
     * Executes showLoading()
     */
    private fun showLoading(untouchable: Boolean = true) {
        (activity as? BaseActivity)?.let { baseActivity ->
            if (baseActivity.isShowLoading()) return

            baseActivity.runOnUiThread {
                // FLAG_NOT_TOUCHABLE blocks touch input for the whole window until dismissLoading
                // clears it.
                if (untouchable) baseActivity.window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                binding.loading.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Executes dismissLoading()
     */
    private fun dismissLoading() {
        activity?.let { activity ->
            activity.runOnUiThread {
                // The flag is cleared unconditionally, even if showLoading was called with
                // untouchable set to false.
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                binding.loading.visibility = View.GONE
            }
        }
    }

    /**
     * Companion object of AccountInfoFragment.
     */
    companion object {
        fun newInstance(): AccountInfoFragment {
            return AccountInfoFragment()
        }

        /**
         * Reloads data in each inside of fragment.
         *
         * @param activity The activity which has AccountInfoFragment as fragment.
         */
        fun reloadHopefully(activity: FragmentActivity) {
            (activity.supportFragmentManager.findFragmentByTag(AccountInfoFragment::class.java.simpleName) as? AccountInfoFragment)
                ?.reload()
        }
    }
}
