/*
 * Shows a fixed-layout completion dialog whose title, description and two buttons come from
 * properties that subclasses supply. onCreateView reads every one of those properties, so each
 * must be ready by then; subclasses can use lazy values that read fragment arguments. Each button
 * dismisses the dialog first and then runs its optional action. onStart then makes the dialog
 * non-cancelable, pins it to the top of the screen and sizes its window.
 */
package jp.alvotra.ichiba.presentation.collectioncard.sale

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show
import jp.alvotra.ichiba.presentation.collectioncard.CardItem

abstract class CollectionCardTransactionCompleteFragment : DialogFragment() {

    abstract val cardItem: CardItem
    abstract val title: String
    abstract val description: String
    abstract val nextActionStyle: NextActionStyle
    abstract val closeActionStyle: CloseActionStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_collection_card_transaction_complete,
            container,
            false
        )

        val titleView = view.findViewById<TextView>(R.id.title)
        titleView.text = title

        val descriptionView = view.findViewById<TextView>(R.id.description)
        descriptionView.text = description

        val nextActionButton = view.findViewById<TextView>(R.id.next_button)
        // When isVisible is false the button is hidden with gone(), and its text and action are
        // never read.
        when (nextActionStyle.isVisible) {
            true -> {
                nextActionButton.show()
                nextActionButton.text = nextActionStyle.text
                // The dismissal is requested before the action runs, so an action that starts or
                // finishes an activity still leaves the dialog closed.
                nextActionButton.setOnClickListener {
                    dismiss()
                    nextActionStyle.action?.invoke()
                }
            }

            false -> {
                nextActionButton.gone()
            }
        }

        // The close button has no visibility flag, so it is always shown and always dismisses the
        // dialog.
        val closeActionButton = view.findViewById<TextView>(R.id.close_button)
        closeActionButton.text = closeActionStyle.text
        closeActionButton.setOnClickListener {
            dismiss()
            closeActionStyle.action?.invoke()
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        super.onStart()

        // With cancel disabled, back presses and outside taps do not close the dialog, so the user
        // leaves through the buttons.
        dialog?.setCancelable(false)
        dialog?.window?.setGravity(Gravity.TOP)
        // The transparent window background lets only the layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 画面サイズの95%位サイズ幅にする
        val widthPx = (resources.displayMetrics.widthPixels * 0.95).toInt()
        // For example, a 1080 px wide screen gives 1026 px; the height follows the content.
        dialog?.window?.setLayout(widthPx, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * A null action makes the button only dismiss the dialog.
     */
    data class NextActionStyle(
        val text: String,
        val isVisible: Boolean,
        val action: (() -> Unit)?
    )

    data class CloseActionStyle(
        val text: String,
        val action: (() -> Unit)?
    )
}
