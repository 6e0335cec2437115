/*
 * Shows the benefit (description text and image) of one community supporter rank, whose id comes
 * from the fragment arguments. onCreate reads that id and saves the current action bar title.
 * onViewCreated gets the view model for the id, binds it to the layout, then wires listeners and
 * observers. Results from the view model switch between the content inside the refresh layout and
 * a no-data area with a retry button, and loading states drive the spinner and pull-to-refresh.
 * The title is replaced in onResume and put back in onPause.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.rank.benefit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.GlideApp
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentSupporterRankBenefitBinding
import jp.alvotra.ichiba.presentation.main.account.supporter.rank.SupporterRankRepository
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType

/**
 * サポーターランク特典画面
 */
class SupporterRankBenefitFragment : BaseFragment() {
    override var isBackToolbar = false

    companion object {
        private const val KEY_COMMUNITY_SUPPORTER_RANK_ID = "community_supporter_rank_id"
        /**
         * The id is stored in the arguments Bundle, which Android keeps when it recreates the
         * fragment, so onCreate can read it back in every case.
         */
        fun newInstance(communitySupporterRankId: String) =
            SupporterRankBenefitFragment().apply {
                val bundle = Bundle().apply {
                    putString(KEY_COMMUNITY_SUPPORTER_RANK_ID, communitySupporterRankId)
                }
                arguments = bundle
            }
    }

    private lateinit var viewModel: SupporterRankBenefitViewModel
    private lateinit var binding: FragmentSupporterRankBenefitBinding

    // 引数
    private var communitySupporterRankId: String? = null
    // 元々のタイトル
    private var prevTitle: String? = null

    //
    // 画面表示
    //
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            communitySupporterRankId = it.getString(KEY_COMMUNITY_SUPPORTER_RANK_ID)
        }
        // Captured in onCreate, which runs before the first onResume, so this is the title from
        // before this screen replaced it, and onPause restores it.
        prevTitle = (activity as? AppCompatActivity)?.supportActionBar?.title?.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupporterRankBenefitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no id, no view model is created and no listeners or observers are set, so the
        // screen stays as inflated. ViewModelProvider returns the existing view model for this
        // fragment if there is one, so the factory and its first load run only once across view
        // recreation.
        communitySupporterRankId?.let { communitySupporterRankId ->
            viewModel = ViewModelProvider(
                this,
                SupporterRankBenefitViewModelFactory(
                    requireActivity().application,
                    SupporterRankRepository(),
                    communitySupporterRankId)
            ).get(SupporterRankBenefitViewModel::class.java)
            // Lets LiveData used in the layout's binding expressions update with the view's
            // lifecycle.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewmodel = viewModel
            // Starts empty; bindView sets the real benefit on the first Success.
            binding.benefit = null

            setListeners()
            observeLiveData()
        }
    }

    override fun onResume() {
        super.onResume()
        // 画面のタイトル設定
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(IchibaApplication.appContext.getString(R.string.supporter_benefit))
    }

    override fun onPause() {
        super.onPause()
        // 画面のタイトルを戻す
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(prevTitle)
    }


    /**
     * タイトルバーのOptionsMenu
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // メニュークリア
        menu.clear()
    }

    //
    // ボタンやラベルの設定
    //
    /**
     * イベントの設定
     */
    private fun setListeners() {
        // View押下時に背景の画面をクリックさせない
        binding.root.setOnTouchListener { _, _ -> true }
        // Pull-to-refresh calls reload; the spinning indicator is stopped only when loadingState
        // reaches RELOAD_END.
        binding.refresh.setOnRefreshListener {
            communitySupporterRankId?.let { viewModel.reload(it) }
        }
        // The retry button calls initLoad rather than reload, so the full-screen loading view
        // shows again and pull-to-refresh is disabled while it runs.
        binding.noDataArea!!.noDataButton.setOnClickListener {
            communitySupporterRankId?.let { viewModel.initLoad(it) }
        }
    }

    //
    // 画面表示処理
    //
    /**
     * データの監視設定
     */
    private fun observeLiveData() {
        // 通信結果
        viewModel.resultState.observe(
            viewLifecycleOwner,
            Observer {
                // Success shows the content and hides the no-data area; Error does the reverse.
                // Any other state changes nothing.
                when (it) {
                    is ResultState.Success -> {
                        bindView(it.data)

                        binding.noDataArea!!.root.gone()
                        binding.refresh.show()
                    }
                    is ResultState.Error -> {
                        binding.noDataArea!!.root.show()
                        binding.refresh.gone()
                    }
                }
            }
        )
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    // Pull-to-refresh is disabled during the first load, so a reload cannot start
                    // on top of it.
                    StateType.INIT_LOAD_START -> {
                        binding.refresh.isEnabled = false
                        binding.loading.show()
                    }
                    StateType.INIT_LOAD_END -> {
                        binding.refresh.isEnabled = true
                        binding.loading.gone()
                    }
                    // Nothing is done for the reload start, because the swipe itself already shows
                    // the refresh indicator.
                    StateType.RELOAD_END -> {
                        binding.refresh.isRefreshing = false
                    }
                    else -> {
                    }
                }
            }
        )
    }

    /**
     * View設定
     */
    private fun bindView(benefit: SupporterRankBenefit) {
        // The image is loaded only when a URL is present; with a null URL, whatever the ImageView
        // already shows stays.
        benefit.imageUrl?.let {
            GlideApp.with(binding.root.context)
                .load(it)
                .into(binding.image)
        }
        // The benefit is assigned and then flushed at once, so the text matches the new data in
        // the same frame as the image request.
        binding.benefit = benefit
        // データバインドの更新処理
        binding.executePendingBindings()
    }
}
