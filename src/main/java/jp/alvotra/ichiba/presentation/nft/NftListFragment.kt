/*
 * Shows an authorization prompt as a bottom sheet that fills 90% of the screen and cannot be
 * dragged away. The requested scopes fill a bulleted list, and an NftListViewModel is built from
 * the constructor arguments and bound to the layout. Observers then react to the view model's
 * LiveData: progress shows or hides a spinner, cancel opens any given Uri and closes the sheet,
 * and approval opens its Uri and closes the sheet. Because the request lives only in constructor
 * arguments, a fragment recreated from saved state starts with the defaults and is dismissed in
 * onCreate.
 */
package jp.alvotra.ichiba.presentation.nft

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.databinding.FragmentNftBottomSheetsBinding
import jp.alvotra.ichiba.presentation.channel.repository.entity.NFT.AuthorizePromptInfo
import jp.alvotra.ichiba.presentation.channel.repository.entity.NFT.OauthAuthorizePreInfo

import timber.log.Timber

/**
 * Every parameter has a default, so a no-argument constructor exists. The fragment can therefore
 * be recreated without these values, which is why onCreate dismisses it.
 */
class NftListFragment(
    private val externalUri: Uri = Uri.EMPTY,
    val authorizePromptInfo: AuthorizePromptInfo = AuthorizePromptInfo(scopes = null),
    private val oauthAuthorizePreInfo: OauthAuthorizePreInfo? = null,
    val isLogin: Boolean = false
) : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentNftBottomSheetsBinding
    private lateinit var candoListDataAdapter: NftCanDoListDataAdapter

    override fun onStart() {
        Timber.d("START")
        super.onStart()
        // 90% of the full display height: for example, 2000 px gives 1800 px.
        val screenHeight: Int = (Resources.getSystem().displayMetrics.heightPixels * 0.9).toInt()

        dialog?.let {
            val bottomSheetLayout: View = it.findViewById(R.id.design_bottom_sheet)
            bottomSheetLayout.layoutParams.height = screenHeight
        }

        // 挙動をカスタマイズする場合
        view?.post {
            // Posting defers this until the view is attached, when its parent's CoordinatorLayout
            // params hold the sheet behavior. Any missing link in the chain leaves the behavior
            // null and skips the setup.
            val parent = view?.parent as? View
            val layoutParams = parent?.layoutParams
            val params = layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = params?.behavior
            val bottomSheetBehaviour = behavior as? BottomSheetBehavior<*>
            // With the peek height equal to the sheet height, the collapsed state already shows
            // the whole sheet.
            bottomSheetBehaviour?.peekHeight = screenHeight
            bottomSheetBehaviour?.setBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(
                    bottomSheet: View,
                    newState: Int
                ) {
                    // Snapping a drag straight back to collapsed, which is the full height, keeps
                    // the user from dragging the sheet down or away.
                    when (newState) {
                        // 制御を無効化
                        BottomSheetBehavior.STATE_DRAGGING -> bottomSheetBehaviour?.state =
                            BottomSheetBehavior.STATE_COLLAPSED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // 何もしない
                }
            })
            (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("START")
        super.onCreate(savedInstanceState)
        // Made again after a turn, it holds no request: it closes.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("START")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nft_bottom_sheets, container, false)
        // Lets LiveData used in layout expressions update the views.
        binding.lifecycleOwner = this
        // The lateinit adapter is assigned only in this branch, so with null or empty scopes it is
        // never set and the content stays in its layout-defined visibility.
        if (!authorizePromptInfo.scopes.isNullOrEmpty()) {
            // A null scope becomes a null description, which the adapter draws as an empty row.
            val list = authorizePromptInfo.scopes.map { it?.description }
            candoListDataAdapter = NftCanDoListDataAdapter(list)
            binding.itemList.adapter = candoListDataAdapter
            candoListDataAdapter.notifyDataSetChanged()
            binding.content.visibility = View.VISIBLE
        }

        // Built directly rather than through a provider, so each onCreateView gets a new instance.
        val viewModelNft = NftListViewModel(
            externalUri,
            authorizePromptInfo,
            oauthAuthorizePreInfo,
            isLogin)
        binding.viewModel = viewModelNft

        viewModelNft.onProgress.observe(
            viewLifecycleOwner, {
                Timber.d("START#it:$it")
                if (it) {
                    binding.progress.visibility = View.VISIBLE
                } else {
                    binding.progress.visibility = View.GONE
                }
            })

        // The sheet closes on every emission, and the Uri is opened first only when it is
        // non-null.
        viewModelNft.isCancel().observe(
            viewLifecycleOwner, {
                Timber.d("START#it:$it")
                if (it != null) {
                    startActivity(Intent(Intent.ACTION_VIEW, it))
                }
                dismiss()
        })

        // Unlike cancel, a null emission leaves the sheet open; only a non-null Uri opens it and
        // closes the sheet.
        viewModelNft.isApproved().observe(
            viewLifecycleOwner, {
                Timber.d("START")
                if (it != null) {
                    startActivity(Intent(Intent.ACTION_VIEW, it))
                    dismiss()
                }
            })
        return binding.root
    }
}
