/*
 * Shows one image from a URL in a full-screen, zoomable dialog that closes on a button tap or a
 * swipe, with an optional save button. newInstance puts the URL and the save flag into the
 * arguments, and onCreate reads them back. onCreateView wires the swipe layout: a finished swipe
 * dismisses the dialog, and the black background fades as the drag goes on. Dragging is turned off
 * while the image is zoomed in. A save tap passes the URL to the attached context's listener, or
 * else to the target fragment, and onStart stretches the window to full screen.
 */
package jp.alvotra.ichiba.presentation.collectioncard.detail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.github.chrisbanes.photoview.PhotoView
import jp.alvotra.ichiba.GlideApp
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.extension.gone
import jp.alvotra.ichiba.common.extension.show

/**
 * 画像の拡大ダイアログ
 */
class EnlargedImageDialogFragment : DialogFragment() {

    companion object {

        private const val KEY_IMAGE_URL = "image_url"

        private const val KEY_SAVE_ENABLED = "save_enabled"

        /**
         * saveEnabled defaults to false, so the save button stays hidden unless a caller asks for
         * it.
         */
        fun newInstance(imageUrl: String, saveEnabled: Boolean = false): EnlargedImageDialogFragment {
            val fragment = EnlargedImageDialogFragment()
            val args = Bundle().apply {
                putString(KEY_IMAGE_URL, imageUrl)
                putBoolean(KEY_SAVE_ENABLED, saveEnabled)
            }
            fragment.arguments = args
            return fragment
        }
    }

    interface OnClickSaveListener {
        fun onSave(imageUrl: String)
    }

    /**
     * 保存ボタンを表示するか
     */
    private var saveEnabled: Boolean = false

    private lateinit var imageUrl: String

    private lateinit var parentView: View

    private var listener: OnClickSaveListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing URL throws, so the dialog cannot be built without an image.
        arguments?.getString(KEY_IMAGE_URL)?.let {
            imageUrl = it
        } ?: throw IllegalArgumentException("imageUrl is null")

        // getBoolean gives false when the key is absent, which keeps the button hidden.
        arguments?.getBoolean(KEY_SAVE_ENABLED)?.let {
            saveEnabled = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Android requires requestFeature to run before the window gets any content, so it comes
        // before inflation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        parentView = inflater.inflate(R.layout.fragment_enlarged_image_dialog, container, false)

        parentView.findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }

        parentView.findViewById<SwipeToDismissLayout>(R.id.swipe_to_dismiss_layout)
            .onDismiss = {
                dismiss()
            }

        // translate is the drag progress, and alpha is rint(255 × (1 − translate)). At 0 the alpha
        // is 255, fully black; at 0.5 it is 128; at 1 it is 0, fully clear.
        parentView.findViewById<SwipeToDismissLayout>(R.id.swipe_to_dismiss_layout)
            .onPositionChanged = { _, _, translate ->
                parentView.findViewById<ConstraintLayout>(R.id.container).setBackgroundColor(
                    Color.argb(
                        Math.rint((255 * (1.0f - translate)).toDouble()).toFloat().toInt(),
                        0, 0, 0
                    )
                )
            }

        // 画像がピンチされている場合はSwipeDismiss機能を無効化する
        parentView.findViewById<PhotoView>(R.id.image).setOnScaleChangeListener { scaleFactor: Float, _: Float, _: Float ->
            parentView.findViewById<SwipeToDismissLayout>(R.id.swipe_to_dismiss_layout)
                .isDragEnabled = parentView.findViewById<PhotoView>(R.id.image).scale <= 1
        }

        // show and gone switch the button's visibility, but the click handler is attached either
        // way.
        parentView.findViewById<ImageView>(R.id.save).let {
            if (saveEnabled) it.show() else it.gone()
            it.setOnClickListener {
                // The listener taken from the attached context wins; the target fragment is used
                // only when that listener is null.
                this.listener?.onSave(imageUrl) ?: (targetFragment as? OnClickSaveListener)?.onSave(
                    imageUrl
                )
            }
        }

        val context = requireContext()
        // The request uses the application context, so Glide does not tie it to this fragment's
        // lifecycle, and the card icon shows while loading and on failure.
        GlideApp.with(context.applicationContext).load(imageUrl)
            .placeholder(R.mipmap.ic_gift_collection_card)
            .error(R.mipmap.ic_gift_collection_card)
            .into(parentView.findViewById<PhotoView>(R.id.image))

        return parentView
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then, and it overrides the dialog's
        // default wrap-content size.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that does not implement the interface leaves this null; onDetach clears it so
        // no detached host is kept.
        this.listener =
            context as? OnClickSaveListener
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }
}
