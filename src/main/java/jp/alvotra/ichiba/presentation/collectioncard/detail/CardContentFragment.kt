/*
 * Shows one variation page of a card in the detail pager. onCreate reads the page position and
 * card from the arguments set by newInstance, and onViewCreated binds them, along with a
 * CardContentViewModel, into the layout before it registers observers. The observers react to the
 * ViewModel's events: they open an enlarged image dialog, hand the card to the host activity's
 * sale screen, start the sale cancellation screen, or close the parent
 * CollectionCardDetailFragment. When the cancellation screen reports completion, onActivityResult
 * clears the tradeId of this page's variation and refreshes the binding.
 */
package jp.alvotra.ichiba.presentation.collectioncard.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.databinding.FragmentCardContentBinding
import jp.alvotra.ichiba.presentation.collectioncard.CardItem
import jp.alvotra.ichiba.presentation.collectioncard.community.ui.CommunityCollectionCardActivity
import jp.alvotra.ichiba.presentation.collectioncard.list.CollectionCardActivity
import jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleCancellationActivity

/**
 * 1つ人のカード詳細
 *
 */
class CardContentFragment : Fragment() {
    companion object {

        /**
         * Puts the position and card into arguments so the system can restore them when it
         * re-creates the fragment. The item may be null, in which case card stays null after
         * onCreate.
         */
        fun newInstance(position: Int, item: CardItem?): CardContentFragment {
            return CardContentFragment().apply {
                val bundle = Bundle().apply {
                    putInt(KEY_POSITION, position)
                    putSerializable(KEY_ITEM_CONTENT, item)
                }
                arguments = bundle
            }
        }

        /**
         * Keys shared by newInstance and onCreate, so both must keep the same strings.
         */
        private const val KEY_POSITION = "position"
        private const val KEY_ITEM_CONTENT = "card_content"

        // キャンセル画面へ遷移する際のリクエスト
        private const val TO_CANCEL_REQUEST_CODE = 1
    }
    private lateinit var viewModel: CardContentViewModel
    private lateinit var binding: FragmentCardContentBinding
    var position: Int? = null
    var card: CardItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The return leaves onCreate entirely, so a missing or non-Int position also skips
            // reading the card and leaves both fields null.
            position = it[KEY_POSITION] as? Int ?: return
            card = it[KEY_ITEM_CONTENT] as? CardItem ?: return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_content, container, false)
        return binding.root
    }

    /**
     * All observers below are tied to viewLifecycleOwner, so they are removed when the view is
     * destroyed.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // factory.create is called directly, so each view creation gets a new ViewModel instead of
        // one kept by a ViewModelProvider. With no activity, the method returns before binding and
        // observing.
        activity?.let {
            val factory= ViewModelProvider.AndroidViewModelFactory(it.application)
            viewModel = factory.create(CardContentViewModel::class.java)
        } ?: return
        binding.apply {
            // Inside binding.apply, an unqualified position or card would mean the binding's own
            // variables, so the fragment's fields are named through this@CardContentFragment.
            position = this@CardContentFragment.position
            card = this@CardContentFragment.card
            viewmodel = viewModel
            // Applies the bound values at once so the first drawn frame already shows the card;
            // the lifecycleOwner then lets the layout's LiveData expressions update with the view.
            executePendingBindings()
            lifecycleOwner = this@CardContentFragment.viewLifecycleOwner
        }
        observeProperties()
    }

    private fun observeProperties() {
        viewModel.run {
            // 画像クリック
            showEnlargedImageDialog.observe(viewLifecycleOwner) { imageFilePath ->
                // MPの解放
                (parentFragment as? CollectionCardDetailFragment)?.releaseAudio()
                // Audio is released first, then the dialog is shown on the activity's fragment
                // manager rather than this fragment's child manager.
                activity?.supportFragmentManager?.let {
                    EnlargedImageDialogFragment.newInstance(imageFilePath).show(
                        it, "EnlargedImageDialogFragment"
                    )
                }
            }

            // 出品画面へ
            toSale.observe(viewLifecycleOwner) { card ->
                finishCardDetail()
                // The parent detail is closed before the sale screen opens. Host activities other
                // than these two get no sale screen.
                when (val activity = activity) {
                    is CollectionCardActivity -> activity.openCollectionCardSaleForResult(card)
                    is CommunityCollectionCardActivity -> activity.openCollectionCardSaleForResult(card)
                }
            }

            // 出品取消し画面へ
            toSaleCancel.observe(viewLifecycleOwner) { card ->
                // MPの解放
                (parentFragment as? CollectionCardDetailFragment)?.releaseAudio()
                // The request code lets onActivityResult recognise this screen's result.
                startActivityForResult(CollectionCardSaleCancellationActivity.createIntent(requireContext(), card), TO_CANCEL_REQUEST_CODE)
            }

            // 画面を閉じる
            finish.observe(viewLifecycleOwner) {
                finishCardDetail()
            }
        }
    }

    /**
     * Does nothing when the parent fragment is not a CollectionCardDetailFragment.
     */
    private fun finishCardDetail() {
        (parentFragment as? CollectionCardDetailFragment)?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the cancellation screen with cancel_complete set to true counts;
        // a missing extra defaults to false.
        if (requestCode == TO_CANCEL_REQUEST_CODE &&
            resultCode == Activity.RESULT_OK &&
            data?.getBooleanExtra("cancel_complete", false) == true) {
            position?.let {
                // キャンセル後の出品状態貼り付け
                card?.cardVariables?.getOrNull(it)?.apply {
                    tradeId = null
                }

                // The same card object was changed in place, so it is set again and the bindings
                // are executed to show the new sale state right away.
                binding.card = card
                binding.executePendingBindings()
            }
        }
    }
}
