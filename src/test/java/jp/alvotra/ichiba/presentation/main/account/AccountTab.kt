package jp.alvotra.ichiba.presentation.main.account

import android.view.View
import androidx.databinding.DataBindingUtil
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.databinding.FragmentAccountBinding
import jp.alvotra.ichiba.presentation.main.BottomNavigationTag
import jp.alvotra.ichiba.presentation.main.MainActivity
import org.robolectric.RuntimeEnvironment

/** The ACCOUNT tab as a user reaches it: the app started from the launcher (logged in as [slug], if given), the tab tapped. */
object AccountTab {
    fun open(slug: String? = null): MainActivity {
        if (slug != null) TestServer.login(slug)
        val main = StartApp.launch() as MainActivity
        Screen.tap(main.window.decorView, RuntimeEnvironment.getApplication().getString(R.string.bottom_tab_title_account))
        TestServer.await { menu(main)?.let { DataBindingUtil.getBinding<FragmentAccountBinding>(it) }?.viewmodel?.onProgress?.value == false }
        Screen.settle()
        return main
    }

    /** The tab's own view (the menu), once shown. */
    fun menu(main: MainActivity): View? = main.supportFragmentManager.findFragmentByTag(BottomNavigationTag.ACCOUNT.value)?.view
}
