package jp.alvotra.ichiba.presentation.splash

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.view.BaseActivity

/**
 * The launcher. Shows the logo while [SplashPresenter] checks the app API, logs in again and
 * opens the main screen, on the tab last used or on the url a link or push notification carried.
 */
class SplashActivity : BaseActivity() {

    companion object {
        const val KEY_URL = "KEY_URL"

        /** Starts the app on [url] (a push notification's link); null or empty = the usual start. */
        @JvmStatic
        fun createIntent(context: Context, url: String?): Intent =
            Intent(context, SplashActivity::class.java)
                .putExtra(KEY_URL, url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    private var presenter: SplashContracts.Presenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply {
            addView(ImageView(context).apply { setImageResource(R.drawable.ic_symbol_alvotra) },
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        // A link to the web site (intent data) or a notification's url (a tapped push hands its data on as extras).
        val url = intent?.getStringExtra(KEY_URL) ?: intent?.getStringExtra("url") ?: intent?.data?.toString()
        presenter = SplashPresenter(this, url).also { it.getAppApi(::showMaintenance) }
    }

    /** The presenter logs in itself, so the base class's start-up login check is not run here. */
    override fun checkLogin() {}

    private fun showMaintenance() {
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setMessage("ただいまメンテナンス中です。しばらくしてから再度お試しください。")
            .setCancelable(false)
            .setPositiveButton(R.string.btn_ok) { _, _ -> finish() }
            .show()
    }
}
