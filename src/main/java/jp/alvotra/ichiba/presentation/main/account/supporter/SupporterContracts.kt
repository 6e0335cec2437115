/*
 * Declares the four roles of the supporter profile screen: the presenter turns requests for a user
 * slug into interactor fetches, and the interactor's output passes each result or error back to
 * the view. Every fetch ends in the same untyped reload call.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter

import android.content.Context
import jp.alvotra.ichiba.common.error.AlvotraError

interface SupporterContracts {
    interface View {
        fun reload(data: Any?, error: AlvotraError?)
        fun reloadView()
    }

    interface Presenter {
        fun reloadUser(userSlug: String)
        fun reloadCommunity(userSlug: String, cursor: String?)
        fun reloadActivityMission(userSlug: String, cursor: String?)
        fun reloadActivityReward(userSlug: String, cursor: String?)
    }

    interface Interactor {
        fun getUser(context: Context, userSlug: String)
        fun getCommunity(context: Context, userSlug: String, cursor: String?)
        fun getActivityMission(context: Context, userSlug: String, cursor: String?)
        fun getActivityReward(context: Context, userSlug: String, cursor: String?)
    }

    interface InteractorOutput {
        /**
         * Carries no tag saying which request produced the data.
         */
        fun reloadView(data: Any?, error: AlvotraError?)
    }
}
