/*
 * Shows one user's supporter rank status inside a community and opens the benefit and promotion
 * screens from it. The fragment reads the target user id and community id from its arguments and
 * builds a SupporterRankStatusViewModel with them. It then observes four LiveData streams: the
 * load result, the loading phase, and two navigation events. Each Success result goes through
 * bindView, which picks the role label and icon, shows or hides sections by ownership and rank,
 * and bolds the numbers inside formatted strings. ResultState.Error swaps the content for a
 * no-data area whose button retries the initial load.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.rank.status

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.caverock.androidsvg.SVG
import jp.alvotra.ichiba.GlideApp
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.GlideHelper
import jp.alvotra.ichiba.common.view.BaseFragment
import jp.alvotra.ichiba.databinding.FragmentSupporterRankStatusBinding
import jp.alvotra.ichiba.presentation.main.account.supporter.rank.SupporterRankRepository
import jp.alvotra.ichiba.presentation.main.account.supporter.rank.benefit.SupporterRankBenefitFragment
import jp.alvotra.ichiba.presentation.main.account.supporter.rank.promotion.SupporterRankPromotionFragment
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType

/**
 * Screen state lives in the ViewModel; the fragment keeps only the two ids and the binding, and
 * redraws everything from each emitted SupporterRankStatus.
 */
class SupporterRankStatusFragment : BaseFragment() {

    companion object {
        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_TARGET_USER_ID = "target_user_id"

        /**
         * Both ids travel in the argument Bundle, so they are restored with the fragment and read
         * back in onCreate.
         */
        fun newInstance(targetUserId: String, communityId: String): SupporterRankStatusFragment {
            val fragment = SupporterRankStatusFragment()
            val bundle = Bundle().apply {
                putString(KEY_TARGET_USER_ID, targetUserId)
                putString(KEY_COMMUNITY_ID, communityId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentSupporterRankStatusBinding
    override var isBackToolbar: Boolean = false
    private lateinit var viewModel: SupporterRankStatusViewModel
    private var targetUserId: String? = null
    private var communityId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called, and the clearing of the toolbar
        // menu below would not happen.
        setHasOptionsMenu(true)

        arguments?.run {
            targetUserId = getString(KEY_TARGET_USER_ID)
            communityId = getString(KEY_COMMUNITY_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupporterRankStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without both ids no ViewModel is built, no observers are attached and nothing loads, so
        // the view keeps its inflated default state.
        targetUserId ?: return
        communityId ?: return

        val factory = SupporterRankStatusViewModelFactory(
            app = requireActivity().application,
            repository = SupporterRankRepository(),
            targetUserId = targetUserId!!,
            communityId = communityId!!
        )
        // The provider is scoped to this fragment, so the same ViewModel, and its loaded result,
        // survives a view rebuild; the factory is used only the first time.
        viewModel = ViewModelProvider(this, factory).get(SupporterRankStatusViewModel::class.java)
        // Data binding needs a lifecycle owner to follow LiveData used in the layout; the view
        // lifecycle stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel
        // Status stays null until a Success result; bindView sets it only after its own work is
        // done.
        binding.status = null

        setListeners()
        observeLiveData()

        // 継続日数の注意文内の該当箇所にリンク付与
        binding.continuityDaysNotice.text = CommonHelper.createSpannableString(
            context = requireActivity(),
            originalText = binding.continuityDaysNotice.text.toString(),
            linkMap = hashMapOf(
                IchibaApplication.appContext
                    .getString(R.string.regarded_continuity_days_brackets) to "https://support.sample.example/hc/ja/articles/21864064115225"
            )
        )
        // Clickable spans inside a TextView react to taps only with LinkMovementMethod set.
        binding.continuityDaysNotice.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items other fragments or the activity put in the shared menu, so this screen
        // shows no option items.
        menu.clear()
    }

    private fun setListeners() {
        // Returning true consumes every touch on the root, so taps do not reach views lying behind
        // this screen in the same container.
        binding.root.setOnTouchListener { _, _ -> true }

        binding.refresh.setOnRefreshListener {
            // Pull to refresh calls reload, whose end is reported as RELOAD_END and stops the
            // spinner.
            targetUserId?.let { targetUserId ->
                communityId?.let { communityId ->
                    viewModel.reload(userId = targetUserId, communityId = communityId)
                }
            }
        }

        // After an error this button runs the full initial load again, with the blocking loader
        // and the refresh gesture disabled.
        binding.noDataArea.noDataButton.setOnClickListener {
            targetUserId?.let { targetUserId ->
                communityId?.let { communityId ->
                    viewModel.initLoad(userId = targetUserId, communityId = communityId)
                }
            }
        }
    }

    private fun observeLiveData() {
        viewModel.resultState
            .observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ResultState.Success -> {
                        // The screen is filled before the visibility swap, so it is never shown
                        // with values from an earlier result.
                        bindView(state.data)
                        binding.noDataArea.root.gone()
                        binding.refresh.show()
                    }

                    is ResultState.Error -> {
                        binding.noDataArea.root.show()
                        binding.refresh.gone()
                    }
                }
            }

        viewModel.loadingState
            .observe(viewLifecycleOwner) { state ->
                when (state) {
                    StateType.INIT_LOAD_START -> {
                        // Pull to refresh is disabled during the initial load, so the two loads
                        // never run side by side.
                        binding.refresh.isEnabled = false
                        binding.loading.show()
                    }

                    StateType.INIT_LOAD_END -> {
                        binding.refresh.isEnabled = true
                        binding.loading.gone()
                    }

                    StateType.RELOAD_END -> {
                        // Only the spinner stops here; other phases, such as the start of a
                        // reload, leave the view unchanged.
                        binding.refresh.isRefreshing = false
                    }

                    else -> {}
                }
            }

        viewModel.toSupporterBenefit
            .observe(viewLifecycleOwner) { targetUserId ->
                if (targetUserId == null) return@observe
                // The screen is added over main_frame, not swapped in, and put on the back stack,
                // so Back pops it and shows this one again; the last two animations run on that
                // pop.
                activity?.supportFragmentManager?.beginTransaction()
                    ?.setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                    )?.add(
                        R.id.main_frame,
                        SupporterRankBenefitFragment.newInstance(communitySupporterRankId = targetUserId),
                        "SupporterRankBenefitFragment"
                    )?.addToBackStack(null)?.commit()
            }

        viewModel.toSupporterPromotion
            .observe(viewLifecycleOwner) { pair ->
                if (pair == null) return@observe
                // The pair holds the user id and community id for the promotion screen, in that
                // order.
                val (targetUserId, communityId) = pair
                activity?.supportFragmentManager?.beginTransaction()
                    ?.setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                    )?.add(
                        R.id.main_frame,
                        SupporterRankPromotionFragment.newInstance(targetUserId, communityId),
                        "SupporterRankPromotionFragment"
                    )?.addToBackStack(null)?.commit()
            }
    }

    private fun bindView(data: SupporterRankStatus) {
        GlideHelper.setImageCenterCrop(
            binding.image,
            data.owner.imageFullPath,
            R.mipmap.ic_default_user
        )

        // Id of the user from CommonHelper.userInfo; it is compared with the target user to tell
        // whether this is the viewer's own profile.
        val userId = CommonHelper.userInfo?.id

        /**
         * 自身のプロフィール画面かどうか特定するために算出
         */
        val isProfileHolder: Boolean =
            userId != null && targetUserId != null && userId == targetUserId

        /**
         * 推し活ランク
         * ない場合はnullが返ってくる
         */
        val myUserSupporterRank: SupporterRankStatus.UserSupporterRank? = data.userSupporterRank

        /**
         * 次の推し活ランク
         * ない場合はnullが返ってくる
         */
        val nextSupporterRank: SupporterRankStatus.UserSupporterRank.NextSupporterRank? =
            myUserSupporterRank?.nextSupporterRank

        // set visibility
        binding.initialSupporter.gone()
        // Every optional section starts hidden on each bind, so sections shown for an earlier
        // result, for example before a refresh, do not stay visible once the new data no longer
        // calls for them.
        binding.currentSupporterRankInfoArea.gone()
        binding.continuityDays.gone()
        binding.continuityDaysNotice.gone()
        binding.supporterBenefit.gone()
        binding.nextSupporterRankConditionsArea.gone()
        binding.findOutPromotionConditions.gone()

        // 創始者マークの表示・非表示
        if (data.followingInfo.isInitialSupporter) {
            binding.initialSupporter.show()
        }

        when {
            // 自身がオーナーで自身のプロフィールの場合、オーナーのロールを表示
            userId == data.owner.userId && isProfileHolder -> {
                // This branch comes before the rank branch, so an owner viewing their own profile
                // sees the owner role even when a rank is also returned.
                binding.roleName.text = IchibaApplication.appContext.getString(R.string.owner)
                binding.roleIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_follower_2,
                        null
                    )
                )
            }

            // 推し活ランクがある場合は、推し活ランク名とアイコンを表示
            myUserSupporterRank != null -> {
                binding.roleName.text = myUserSupporterRank.supporterRank.name
                setSupporterRankIcon(
                    supporterRank = myUserSupporterRank.supporterRank
                )
                // The benefit entry appears only for ranks that have benefits, while the
                // promotion-conditions entry appears for any rank.
                if (myUserSupporterRank.supporterRank.isSupporterRankBenefit) {
                    binding.supporterBenefit.show()
                }
                binding.findOutPromotionConditions.show()

                // Rank details, continuity days and next-rank conditions are personal, so they
                // show only on the viewer's own profile; the conditions area also needs a next
                // rank.
                if (isProfileHolder) {
                    binding.currentSupporterRankInfoArea.show()
                    binding.continuityDays.show()
                    binding.continuityDaysNotice.show()
                    nextSupporterRank?.run { binding.nextSupporterRankConditionsArea.show() }
                }
            }

            // 上記以外は、支援者か一般ユーザーのロールのどちらかを表示
            else -> {
                val followerRoleName = IchibaApplication.appContext.getString(R.string.follower)
                // The role name from the server is compared with the localized follower string;
                // any other name, for example a supporter role, gets the token supporter icon.
                val roleIconId =
                    if (data.followingInfo.roleName == followerRoleName) R.drawable.ic_follower_2
                    else R.drawable.ic_token_supporter

                binding.roleName.text = data.followingInfo.roleName
                binding.roleIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        roleIconId,
                        null
                    )
                )

                if (isProfileHolder) {
                    binding.currentSupporterRankInfoArea.show()
                }
            }
        }

        // ユーザー名とトークン保有数
        decoratePlaceholderTextWithBold(
            textView = binding.userName,
            placeholder = IchibaApplication.appContext.getString(R.string.any_esq_is),
            replace = data.followingInfo.user.name
        )
        // The wei balance is converted to tokens and any fraction is dropped, so the value parses
        // as an Int below and gets digit grouping.
        decoratePlaceholderTextWithBold(
            textView = binding.tokenHoldingsNumber,
            placeholder = IchibaApplication.appContext.getString(R.string.token_holdings_number_any_colon),
            replace = CommonHelper.convertWeiToToken(data.followingInfo.userCardBalance).toInt()
                .toString()
        )

        // Continuity days and next-rank conditions exist only for a user with a rank.
        if (myUserSupporterRank != null) {
            // 継続日数（ランク名より後ろを装飾対象にする）
            decoratePlaceholderTextWithBold(
                textView = binding.continuityDays,
                placeholder = String.format(
                    IchibaApplication.appContext.getString(R.string.continuity_days_any_colon),
                    myUserSupporterRank.supporterRank.name,
                    "%s"
                ),
                replace = myUserSupporterRank.continuityDays.toString(),
                decorateTextStartIndex = myUserSupporterRank.supporterRank.name.length
            )

            // 次の推し活ランクがある場合
            nextSupporterRank?.run {
                // 次のランクの条件となる保有数
                decoratePlaceholderTextWithBold(
                    textView = binding.conditionTokenHoldingsNumber,
                    placeholder = IchibaApplication.appContext.getString(R.string.token_holdings_any_or_more),
                    replace = this.amount.toString()
                )

                // 残り日数（0日の場合は1日未満として表示）
                var placeholder =
                    IchibaApplication.appContext.getString(R.string.continuity_for_any_left_days)
                // The rank name fills the first slot and "%s" is put back into the second, so
                // decoratePlaceholderTextWithBold can fill in the number later.
                placeholder = String.format(
                    placeholder,
                    myUserSupporterRank.supporterRank.name,
                    "%s"
                )
                // When leftDays is 0, a less-than-one-day string is shown in bold in place of "0".
                // The start index drops to 0 because the whole text is searched for that phrase.
                var replace = myUserSupporterRank.leftDays.toString()
                var startIndex = myUserSupporterRank.supporterRank.name.length
                if (myUserSupporterRank.leftDays == 0) {
                    startIndex = 0
                    placeholder =
                        IchibaApplication.appContext.getString(R.string.continuity_for_less_than_1_day)
                    placeholder = String.format(
                        placeholder,
                        myUserSupporterRank.supporterRank.name
                    )
                    replace = IchibaApplication.appContext
                        .getString(R.string.less_than_1_day)
                }
                // The start index skips the rank name, so a rank name that contains the same
                // digits as the number is never split on or bolded.
                decoratePlaceholderTextWithBold(
                    textView = binding.conditionLeftDays,
                    placeholder = placeholder,
                    replace = replace,
                    decorateTextStartIndex = startIndex
                )
            }
        }

        binding.status = data
        binding.executePendingBindings()
    }

    /**
     * 指定されたTextViewの指定された文言内に指定したフォーマットとココを太文字にする文字列で設定
     * 文言はstring.xmlから取得想定(括弧等の文字はstring.xmlの末尾に残しておく)
     * ex) ”なになにチャートの所有者”を太文字にするとき、"%s：なになにチャートの所有者"であり、”なになにチャートの所有者”をreplaceに指定
     *
     * replaceとstringがSpannableStringBuilderと解析している内容に差異がある場合は例外を無視し、テキストは変更しない
     */
    private fun decoratePlaceholderTextWithBold(
        textView: TextView,
        placeholder: String,
        replace: String,
        decorateTextStartIndex: Int = 0
    ) {
        // Only values that fit in an Int get digit grouping; text such as the less-than-one-day
        // phrase, or numbers out of Int range, is used as it is.
        val replaceInteger: Int? = replace.toIntOrNull()

        // 数値の場合は桁区切りにして表示
        val formatValue = replaceInteger?.let {
            CommonHelper.delimitNumber(it)
        } ?: run {
            replace
        }

        // 解析に失敗した場合は例外を無視し、元のテキストのままにする
        runCatching {
            val formatString = String.format(placeholder, formatValue)
            // Example: placeholder "Rank X holds %s now", value "abc", start 6. This gives
            // defaultText "Rank X" and decorationText " holds abc now", which splits into " holds
            // " and " now".
            val decorationText = formatString.substring(decorateTextStartIndex)
            val defaultText = formatString.substring(0, decorateTextStartIndex)
            val strings = decorationText.split(formatValue)

            val spannable = SpannableStringBuilder()
            spannable.append(strings[0])
            // Continuing the example, start is 7 and end is 10, so the span covers "abc".
            val start = spannable.length
            val end = start + formatValue.length
            spannable.append(formatValue)
            // If the value is not in decorationText, the split returns one piece and strings[1]
            // throws; runCatching catches it and the TextView keeps its old text.
            spannable.append(strings[1])
            // With EXCLUSIVE_INCLUSIVE, text typed at the end of the span would also be bold.
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            // The prefix is inserted after the span is set, and the inserted text shifts the span;
            // in the example it moves to 13..16, still over "abc".
            spannable.insert(0, defaultText)

            textView.text = spannable
        }
    }

    /**
     * A remote iconPath is used first, through Glide. Otherwise defaultIcon is read as Base64
     * text, decoded as UTF-8 SVG markup and parsed. A decode or parse error is caught and leaves
     * the icon as it was, and so does a rank with neither value.
     */
    private fun setSupporterRankIcon(supporterRank: SupporterRankStatus.UserSupporterRank.SupporterRank) {
        if (supporterRank.iconPath != null) {
            GlideApp.with(binding.root.context).load(supporterRank.iconPath)
                .into(binding.roleIcon)
        } else supporterRank.defaultIcon?.let {
            runCatching {
                val svg = SVG.getFromString(
                    Base64.decode(it, Base64.DEFAULT)
                        .toString(Charsets.UTF_8)
                )
                binding.roleIcon.setSVG(svg)
            }
        }
    }
}
