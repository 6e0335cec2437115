/*
 * Shows the login screen, then clears isShowLogin so the not-login prompt can appear again.
 */
package jp.alvotra.ichiba.common.view

class ShowLoginAction(private val listener: ToolbarDrawerToggle) : () -> Unit {
    override fun invoke() {
        listener.activity.showLogin()
        listener.activity.isShowLogin = false
    }
}
