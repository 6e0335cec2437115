/*
 * Invoked as a function, it forwards a back press to the fragment's activity only when that
 * activity is a MainActivity; otherwise it does nothing.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home

import jp.alvotra.ichiba.presentation.main.MainActivity

/**
 * onBackPressed
 */
internal class HomeReloadBackAction(private val reload: HomeReload) : () -> Unit {
    override fun invoke() {
        when (val activity = reload.fragment.baseActivity) {
            is MainActivity -> activity.onBackPressed()
        }
    }
}
