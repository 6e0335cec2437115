/*
 * Turns the boolean result of a follow-confirm check into UI and session changes on the outer
 * handler's activity. On true it opens the follow confirm dialog. On false it clears the stored
 * JWT, SNS info, cached user info and Firebase user, then hides the loading indicator.
 */
package jp.alvotra.ichiba.presentation.sub

import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.common.helper.LoginInfoPreferenceHelper
import jp.alvotra.ichiba.common.helper.TempRegisterInfoPreferencesHelper
import jp.alvotra.ichiba.presentation.login.LoginView

class FollowConfirmResultHandler(private val outer: FollowConfirmHandler) : Function1<Boolean, Unit>{
    override fun invoke(result: Boolean) {
        if (result) {
            outer.activity.showFollowConfirmDialog()
        } else {
            LoginInfoPreferenceHelper.deleteJwt()
            CommonHelper.deleteSnsInfo()
            CommonHelper.userInfo = null
            ApiHelper.setFirebaseUser(null)
            // Loading is dismissed only on the false path; the true path leaves it to the dialog
            // flow.
            outer.activity.dismissLoading()
            // type 6 の場合は仮登録画面を表示する
            if (outer.activity.type == 6) {
                TempRegisterInfoPreferencesHelper.deleteTempRegisterInfo()
                // The temp register screen is posted to the activity's handler only after the
                // stored temp register info is deleted.
                outer.activity.handler.post {
                    LoginView(outer.activity).showTempRegister()
                }
            }
        }
    }
}
