/*
 * Hosts a single NotificationFragment built from the tab and optional notification and
 * announcement ids carried in the launching intent, and manages back navigation and user refresh
 * around it. createIntent writes the three extras under private keys that onCreate reads back, so
 * launching through it keeps the keys in step. getUserInfo refreshes the shared
 * CommonHelper.userInfo and then either closes the screen for a deleted account, retries through
 * reLogin, or runs the handler. The toolbar up button and system back both pop the fragment back
 * stack first and finish the activity only once it is empty.
 */
package jp.alvotra.ichiba.presentation.notification.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.error.ServerDefinedError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.view.BaseActivity
import jp.alvotra.ichiba.presentation.notification.NotificationFragment
import jp.alvotra.ichiba.presentation.notification.adapter.NotificationFragmentViewPagerAdapter.Tab

class NotificationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            title = IchibaApplication.appContext.getString(R.string.notification_info_title)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        supportFragmentManager.beginTransaction().apply {
            // The tab extra is required: a missing or non-Tab value throws
            // IllegalArgumentException before any fragment is added, so callers must always supply
            // one.
            val tab: Tab =
                intent.getSerializableExtra(KEY_TAB) as? Tab ?: throw(IllegalArgumentException("no data"))
            // Both ids may be null, since createIntent defaults them to null, and they reach the
            // fragment unchanged.
            val notificationId = intent.getStringExtra(KEY_NOTIFICATION_ID)
            val announcementId = intent.getStringExtra(KEY_ANNOUNCEMENT_ID)

            add(
                R.id.main_frame,
                NotificationFragment.newInstance(
                    tab = tab,
                    notificationId = notificationId,
                    announcementId = announcementId
                )
            )
        }.commit()
    }

    override fun getUserInfo(handler: (() -> Unit)?) {
        ApiHelper.getUser(this) { userInfo, error ->
            val errorCode = error?.code
            // The deleted-account check runs before the when block, so it takes precedence over
            // login-error handling and the handler is never invoked in that case.
            if (errorCode == ServerDefinedError.ERROR_2000901.code) {
                // アカウントが削除済み
                deletedAccountLogoutDialog()
                finish()
                return@getUser
            }

            when {
                // ログインエラー時は再ログインする
                CommonHelper.isLoginError(errorCode) -> {
                    // When re-login fails, the handler is not invoked and logout runs instead.
                    ApiHelper.reLogin(this) {
                        if (it)
                            handler?.invoke()
                        else
                            logout()
                    }
                }
                error == null -> {
                    CommonHelper.userInfo = userInfo
                    handler?.invoke()
                }
                else -> {
                    // Any other error clears the cached user but still invokes the handler, so
                    // callers carry on without user info.
                    CommonHelper.userInfo = null
                    handler?.invoke()
                }
            }
        }
    }

    override fun onBackPressed() {
        // バックスタックが空のときは戻る際にアクティビティを終了する。
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The up button shares the back behaviour: it pops one fragment, or finishes the
            // activity when none are stacked.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val KEY_TAB = "tab"
        private const val KEY_NOTIFICATION_ID = "notification_id"
        private const val KEY_ANNOUNCEMENT_ID = "announcement_id"

        fun createIntent(
            context: Context,
            tab: Tab,
            notificationId: String? = null,
            announcementId: String? = null
        ): Intent {
            return Intent(context, NotificationActivity::class.java).apply {
                putExtra(KEY_TAB, tab)
                putExtra(KEY_NOTIFICATION_ID, notificationId)
                putExtra(KEY_ANNOUNCEMENT_ID, announcementId)
            }
        }
    }
}
