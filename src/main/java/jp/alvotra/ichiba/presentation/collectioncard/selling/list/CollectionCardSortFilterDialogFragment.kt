/*
 * Shows a bottom sheet for choosing the selling-list sort order and the audio and video filters,
 * starting from the SortFilterData passed in its arguments. newInstance stores that data, and
 * sortFilterData reads it lazily on first use. onCreateDialog sizes the sheet when it is shown,
 * and onCreateView inflates the layout and fills its controls through setUpView. When OK is
 * tapped, a new SortFilterData is built from the current controls and handed to onClickOk, and
 * then the sheet is dismissed. Close only dismisses.
 */
package jp.alvotra.ichiba.presentation.collectioncard.selling.list

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.presentation.collectioncard.selling.model.CollectionCardOrder
import jp.alvotra.ichiba.presentation.collectioncard.selling.model.SortFilterData

class CollectionCardSortFilterDialogFragment : BottomSheetDialogFragment() {

    /**
     * This is first read in setUpView. It throws IllegalArgumentException if the fragment was not
     * created through newInstance or if the argument is not a SortFilterData.
     */
    private val sortFilterData by lazy {
        arguments?.getSerializable(KEY_SORT_FILTER_DATA) as? SortFilterData ?: throw IllegalArgumentException("no data.")
    }

    /**
     * The host sets this callback. It is a plain field and not part of arguments, so it is not
     * restored with them; if it is null, OK only dismisses.
     */
    var onClickOk: ((SortFilterData) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expand the bottom sheet to the full screen height
        dialog.setOnShowListener { dialog1 ->
            val d = dialog1 as? BottomSheetDialog ?: return@setOnShowListener
            // design_bottom_sheet is the Material sheet container. If it is not found, the sheet
            // keeps its default size.
            val bottomSheet: FrameLayout? = d.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.let {
                it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val metrics = Resources.getSystem().displayMetrics
                val windowHeight: Int = metrics.heightPixels
                val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(it)
                // The peek height equals the screen height, so the sheet opens fully; for example,
                // a heightPixels of 1920 gives a peek height of 1920.
                behavior.peekHeight = windowHeight
                // A transparent container lets the inflated layout's own background show.
                it.background = IchibaApplication.appContext.getDrawable(R.color.transparent)
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_collection_card_sort_filter_dialog, container, false)
        setUpView(view)

        return view
    }

    private fun setUpView(view: View) {
        // This when covers every CollectionCardOrder value, so adding a new order forces an update
        // here and a matching id branch below.
        val checkedId = when (sortFilterData.order) {
            CollectionCardOrder.NEWEST_SELLING -> R.id.newest_selling
            CollectionCardOrder.LOWEST_PRICE -> R.id.lowest_price
            CollectionCardOrder.HIGHEST_PRICE -> R.id.highest_price
        }
        view.findViewById<RadioGroup>(R.id.sort_group).check(checkedId)

        view.findViewById<SwitchCompat>(R.id.with_audios).isChecked = sortFilterData.withAudios
        view.findViewById<SwitchCompat>(R.id.with_videos).isChecked = sortFilterData.withVideos

        view.findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.ok).setOnClickListener {
            // The result is read from the controls before dismiss.
            onClickOk?.invoke(getCheckedSortFilterCondition(view))
            dismiss()
        }
    }

    private fun getCheckedSortFilterCondition(view: View): SortFilterData {
        val sortGroup = view.findViewById<RadioGroup>(R.id.sort_group)
        // checkedRadioButtonId is -1 when no button is checked. That value, and any unlisted id,
        // fall back to NEWEST_SELLING.
        val order = when (sortGroup.checkedRadioButtonId) {
            R.id.newest_selling -> CollectionCardOrder.NEWEST_SELLING
            R.id.lowest_price -> CollectionCardOrder.LOWEST_PRICE
            R.id.highest_price -> CollectionCardOrder.HIGHEST_PRICE
            else -> CollectionCardOrder.NEWEST_SELLING
        }
        val withAudios = view.findViewById<SwitchCompat>(R.id.with_audios).isChecked
        val withVideos = view.findViewById<SwitchCompat>(R.id.with_videos).isChecked
        // A new object is always returned, and the sortFilterData argument is left unchanged.
        return SortFilterData(order, withAudios, withVideos)
    }

    companion object {
        private const val KEY_SORT_FILTER_DATA = "sort_filter_data"

        /**
         * Only this factory supplies the required argument.
         */
        fun newInstance(sortFilterData: SortFilterData) = CollectionCardSortFilterDialogFragment().also {
            val bundle = Bundle()
            bundle.putSerializable(KEY_SORT_FILTER_DATA, sortFilterData)
            it.arguments = bundle
        }
    }
}
