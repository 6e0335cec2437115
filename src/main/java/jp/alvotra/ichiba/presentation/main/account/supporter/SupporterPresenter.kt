/*
 * Connects the supporter view to SupporterInteractor: each reload request is forwarded with the
 * activity as the Android context, and results come back through reloadView, which hands them to
 * the view.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter

import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.view.BaseActivity

class SupporterPresenter(
    var activity: BaseActivity,
    var view: SupporterContracts.View?
) : SupporterContracts.Presenter,
    SupporterContracts.InteractorOutput {

    /**
     * Built with this presenter as its output, so every result returns here; if the field is set
     * to null, the reload calls do nothing.
     */
    var interactor: SupporterContracts.Interactor? = SupporterInteractor(this)

    override fun reloadUser(userSlug: String) {
        interactor?.getUser(this.activity, userSlug)
    }

    override fun reloadCommunity(userSlug: String, cursor: String?) {
        interactor?.getCommunity(this.activity, userSlug, cursor)
    }

    override fun reloadActivityMission(userSlug: String, cursor: String?) {
        interactor?.getActivityMission(this.activity, userSlug, cursor)
    }

    override fun reloadActivityReward(userSlug: String, cursor: String?) {
        interactor?.getActivityReward(this.activity, userSlug, cursor)
    }

    override fun reloadView(data: Any?, error: AlvotraError?) {
        this.view?.reload(data, error)
    }
}
