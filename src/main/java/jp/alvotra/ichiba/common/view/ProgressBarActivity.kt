/*
 * Base activity that overlays a full-screen loading layout on its content and can block touches to
 * the window until the overlay is dismissed. Both calls run through runOnUiThread, and loadingView
 * also serves as the record of whether the overlay is shown.
 */
package jp.alvotra.ichiba.common.view

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import jp.alvotra.ichiba.R

/**
 * アクティビティで、プログレスバーを共通化
 * 必要なアクティビティはこのクラスを継承
 */
abstract class ProgressBarActivity : AppCompatActivity() {
    var disableLoading = false
    private val loadingDialogTag = "loadingDialogTag"
    private var loadingView: View? = null

    fun showLoading(untouchable: Boolean = true) {
        if (disableLoading) return

        runOnUiThread(object : Runnable  {
            override fun run() {
                // The null check keeps repeated calls from stacking overlays. A call made while an
                // overlay is shown does not add the touch block either.
                if (loadingView == null) {
                    if (untouchable) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }
                    loadingView = layoutInflater.inflate(R.layout.view_loading, null)
                    addContentView(loadingView, RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    ))
                }
            }
        })
    }

    fun dismissLoading() {
        runOnUiThread(object : Runnable {
            override fun run() {
                loadingView?.let {
                    // An overlay that is not VISIBLE stays attached and still counts as shown.
                    // GlobalDialogManager is asked to dismiss its progress in every case.
                    if (it.visibility == View.VISIBLE) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                        val viewGroup = it.parent as? ViewGroup
                        viewGroup?.removeView(loadingView)
                        loadingView = null
                    }
                }

                GlobalDialogManager.getInstance().dismissCircleProgress()
            }
        })
    }

    fun isShowLoading(): Boolean = loadingView != null
}
