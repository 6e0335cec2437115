/*
 * Runs the supporter profile fetches through ApiHelper and relays each callback's response and
 * error, unchanged, to the output it was built with. The four methods differ only in which
 * ApiHelper call they make and whether a cursor is passed along.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter

import android.content.Context
import jp.alvotra.ichiba.common.helper.ApiHelper

class SupporterInteractor(interactorOutput: SupporterContracts.InteractorOutput?) : SupporterContracts.Interactor {

    /**
     * Read when each callback fires, not when the request starts, so reassigning or nulling it
     * redirects or drops the results of requests already in flight.
     */
    var output: SupporterContracts.InteractorOutput? = interactorOutput

    override fun getUser(context: Context, userSlug: String) {
        ApiHelper.getUserBySlug(context, userSlug) { response, error ->
            this.output?.reloadView(response, error)
        }
    }

    override fun getCommunity(context: Context, userSlug: String, cursor: String?) {
        ApiHelper.getSupporterProfileCommunityList(context, userSlug, cursor) { response, error ->
            this.output?.reloadView(response, error)
        }
    }

    override fun getActivityMission(context: Context, userSlug: String, cursor: String?) {
        ApiHelper.getSupporterProfileActivityMissionList(context, userSlug, cursor) { response, error ->
            this.output?.reloadView(response, error)
        }
    }

    override fun getActivityReward(context: Context, userSlug: String, cursor: String?) {
        ApiHelper.getSupporterProfileActivityRewardList(context, userSlug, cursor) { response, error ->
            this.output?.reloadView(response, error)
        }
    }
}
