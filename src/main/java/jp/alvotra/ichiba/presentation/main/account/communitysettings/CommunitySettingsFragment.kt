/*
 * Shows and edits one community's settings. onCreate reads the community id from the arguments,
 * onCreateView inflates the binding and attaches the control listeners, and onActivityCreated
 * builds the view model, registers observers and starts loading. User taps on the three switches
 * go to the view model. LiveData observers push values back into the switches, the follower-bonus
 * on/off label, the loading indicator, the no-data area and an error dialog. The loaded settings
 * object is kept in a field so the bonus menu can pass its budget, count and dates to the next
 * fragment.
 */
package jp.alvotra.ichiba.presentation.main.account.communitysettings

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CommunitySettingsQuery
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.common.view.ProgressBarActivity
import jp.alvotra.ichiba.databinding.FragmentCommunitySettingsBinding

/**
 * コミュニティ設定画面
 */
class CommunitySettingsFragment : BaseFragment() {

    /**
     * Set only when the arguments hold ARG_COMMUNITY_ID. Without it, the first read in
     * loadSettings or in a switch listener throws an uninitialized-property error.
     */
    private lateinit var communityId: String
    /**
     * The last value emitted by viewModel.loadSettings. It stays null until a load succeeds, and
     * while it is null, tapping the bonus follower menu does nothing.
     */
    private var communitySettings: CommunitySettingsQuery.Community? = null
    private lateinit var viewModel: CommunitySettingsViewModel
    private lateinit var binding: FragmentCommunitySettingsBinding

    /**
     * The token-gift, supporter and follower-bonus flags arrive as strings and count as enabled
     * only on an exact match. For example, "on" gives checked, while "off" or any other text gives
     * unchecked.
     */
    private val SETTING_ON = "on"

    override var isBackToolbar: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(ARG_COMMUNITY_ID)?.let { communityId = it }
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // タイトル設定
        (activity as? AppCompatActivity)?.supportActionBar?.title = IchibaApplication.appContext.getString(R.string.community_settings)

        // databinding設定
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_settings, container, false)
        // Tying the binding to the view lifecycle stops bound updates once the view is destroyed,
        // even while the fragment itself stays on the back stack.
        binding.lifecycleOwner = this.viewLifecycleOwner

        // コントロールの設定
        setListeners()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // The view model is only built while an activity is attached. Observers are registered
            // before loadSettings runs so that the first result reaches the screen.
            viewModel = CommunitySettingsViewModelFactory(
                it.application,
                CommunitySettingsRepository()
            ).create(CommunitySettingsViewModel::class.java)

            // ViewModel監視
            observeViewModel()
        }

        // 各種設定情報取得
        viewModel.loadSettings(communityId)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.sendCurrentScreen("CommunitySettingsFragment")
    }

    /**
     * Hidden on every menu preparation because each switch change is passed to the view model as
     * it happens, so there is no separate save step.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        // 保存ボタンは無効化
        menu.findItem(R.id.menu_save)?.isVisible = false
    }

    /**
     * コントロールの設定
     */
    private fun setListeners() {
        // スイッチ
        binding.switchReferral.setOnCheckedChangeListener { buttonView, isChecked ->
            // Prevents switches from working twice
            if (buttonView.isPressed) {
                // isPressed is true only during a user touch. When an observer sets isChecked in
                // code, this listener still fires but isPressed is false, so the value is not sent
                // back to the view model in a loop.
                viewModel.onChangedSwitchReferral(isChecked, communityId)
             }
        }
        binding.switchTokenGift.setOnCheckedChangeListener { buttonView, isChecked ->
            // Prevents switches from working twice
            if (buttonView.isPressed) {
                viewModel.onChangedSwitchTokenGift(isChecked, communityId)
            }
        }
        binding.switchCommunityBonusSupporter.setOnCheckedChangeListener { buttonView, isChecked ->
            // Prevents switches from working twice
            if (buttonView.isPressed) {
                viewModel.onChangedSwitchCommunityBonusSupporter(isChecked, communityId)
            }
        }

        // メニュー
        binding.communityBonusFollowerMenu.setOnClickListener {
            goCommunityBonusSettings()
        }
        // Retries the same load for the same community. The button sits inside the no-data area
        // that the loadSettingsResult observer shows after a failed load.
        binding.noDataButton.setOnClickListener {
            viewModel.loadSettings(communityId)
        }
    }

    /**
     * 監視の設定
     */
    private fun observeViewModel() {
        // スイッチ状態
        viewModel.switchReferral.observe(this.viewLifecycleOwner, Observer { visibleState -> binding.switchReferral.isChecked = visibleState })
        viewModel.switchTokenGift.observe(this.viewLifecycleOwner, Observer { enabledState -> binding.switchTokenGift.isChecked = enabledState })
        viewModel.switchCommunityBonusSupporter.observe(this.viewLifecycleOwner, Observer { enabledState -> binding.switchCommunityBonusSupporter.isChecked = enabledState })

        // メニュー状態
        viewModel.textCommunityBonusFollowerState.observe(this.viewLifecycleOwner, Observer { enabledState -> binding.textCommunityBonusFollowerState.text = if (enabledState) IchibaApplication.appContext.getString(R.string.on) else IchibaApplication.appContext.getString(R.string.off) })

        // ローディング
        viewModel.showLoading.observe(this.viewLifecycleOwner, Observer { isShow ->
            if (isShow) {
                (baseActivity as ProgressBarActivity?)?.showLoading()
            } else {
                baseActivity?.dismissLoading()
            }
        })
        // Refreshes all four controls at once from the loaded settings, separately from the
        // per-switch LiveData. A null value clears the stored settings but leaves the controls as
        // they were.
        viewModel.loadSettings.observe(this.viewLifecycleOwner, Observer { settings ->
            // 取得した設定を保持
            communitySettings = settings

            if (settings != null) {
                // 画面に設定状態をセット
                val settingsFragment = settings.fragments().communitySettingsFragment()
                binding.switchReferral.isChecked = settingsFragment.referralVisible()
                // For example, tokenGiftAvailable() returning "on" checks the switch, and any
                // other string unchecks it.
                binding.switchTokenGift.isChecked = (settingsFragment.tokenGiftAvailable() == SETTING_ON)
                binding.switchCommunityBonusSupporter.isChecked = (settingsFragment.bonusSupporterAvailable() == SETTING_ON)
                binding.textCommunityBonusFollowerState.text = if (settingsFragment.bonusFollowerAvailable() == SETTING_ON) IchibaApplication.appContext.getString(R.string.on) else IchibaApplication.appContext.getString(R.string.off)
            }
        })
        // True hides the no-data area and false shows it, which exposes the retry button.
        viewModel.loadSettingsResult.observe(this.viewLifecycleOwner, Observer { result -> if (result) binding.noDataArea.gone() else binding.noDataArea.show() })
        // Each emitted message opens a new dialog. requireContext throws if the fragment is not
        // attached at that moment.
        viewModel.sendingErrorMessage.observe(this.viewLifecycleOwner, Observer { msg ->
            AlertDialog.Builder(requireContext())
                .setTitle(IchibaApplication.appContext.getString(R.string.community_settings_save_failure_title))
                .setMessage(msg)
                .setPositiveButton(R.string.btn_ok) { dialog, _ -> dialog.dismiss() }
                .show()
        })
    }

    /**
     * コミュニティ盛上げボーナス設定画面へ遷移
     */
    private fun goCommunityBonusSettings() {
        (activity as? CommunitySettingsActivity)?.let { activity ->
            communitySettings?.let { settings ->
                // 設定情報を渡して次の画面を呼び出す
                val settingsFragment = settings.fragments().communitySettingsFragment()
                // Uses the id from the loaded settings rather than the argument field, which this
                // local shadows inside the block.
                val communityId = settings.id()
                val nextFragment = CommunityBonusSettingsFragment.newInstance(
                    communityId,
                    settingsFragment.bonusBudgetLimit(),
                    settingsFragment.bonusDistributedCount(),
                    settingsFragment.bonusStartDate(),
                    settingsFragment.bonusEndDate()
                )
                // ローディング開始
                (baseActivity as ProgressBarActivity?)?.showLoading()
                // 遷移を遅らせる
                Handler(Looper.getMainLooper()).postDelayed({
                    // ローディングを終了し、次の画面へ遷移
                    baseActivity?.dismissLoading()
                    // After the 500 ms delay the fragment may already have been removed. Loading
                    // is dismissed either way, but the transaction runs only while the fragment is
                    // added. commitAllowingStateLoss lets it commit even after the activity has
                    // saved its state.
                    if (!isAdded) return@postDelayed
                    activity.supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.main_frame, nextFragment, "CommunityBonusSettingsFragment")
                        .addToBackStack(null)
                        .commitAllowingStateLoss()
                }, 500L)
            }
        }
    }

    companion object {

        const val ARG_COMMUNITY_ID = "ARG_COMMUNITY_ID"

        /**
         * Stores the id under ARG_COMMUNITY_ID, the key that onCreate reads back into communityId.
         */
        fun newInstance(communityId: String): CommunitySettingsFragment {
            var fragment = CommunitySettingsFragment()

            var args = Bundle()
            args.putString(ARG_COMMUNITY_ID, communityId)
            fragment.arguments = args

            return fragment
        }
    }
}
