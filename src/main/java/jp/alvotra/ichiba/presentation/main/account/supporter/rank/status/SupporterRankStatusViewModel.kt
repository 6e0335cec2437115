/*
 * Loads one user's supporter rank status in a community through the repository and exposes it to
 * the screen as a ResultState, alongside a loading state and two navigation events. Constructing
 * the view model starts the first load, and reload runs the same load with a different start
 * state. Each load posts its start state and then, in the repository callback, either maps the
 * response into SupporterRankStatus or posts an Error, and in both cases posts the matching end
 * state. A login error triggers reLogin, and if that succeeds the same load runs again with the
 * same start state.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.rank.status

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import jp.alvotra.ichiba.common.ResultState
import jp.alvotra.ichiba.common.helper.CommonHelper
import jp.alvotra.ichiba.presentation.main.account.supporter.rank.SupporterRankRepository
import jp.alvotra.ichiba.presentation.main.chart.portfolio.StateType
import jp.alvotra.ichiba.presentation.main.livedata.SingleLiveEvent

import timber.log.Timber

class SupporterRankStatusViewModel(
  private val app: Application,
  private val repository: SupporterRankRepository,
  targetUserId: String,
  communityId: String
) : AndroidViewModel(app) {
  /**
   * Holds either the mapped SupporterRankStatus or an Error whose message may be null, when no
   * error object was returned or the data was incomplete.
   */
  private val _resultState: MutableLiveData<ResultState<SupporterRankStatus>> = MutableLiveData()
  val resultState: LiveData<ResultState<SupporterRankStatus>> get() = _resultState

  /**
   * Receives a start state when a load begins and its toEnd counterpart when that load finishes,
   * whether it succeeded or failed.
   */
  private val _loadingState: MutableLiveData<StateType> = MutableLiveData()
  val loadingState: LiveData<StateType> get() = _loadingState

  private val _toSupporterBenefit = SingleLiveEvent<String>()
  val toSupporterBenefit: LiveData<String> get() = _toSupporterBenefit

  private val _toSupporterPromotion = SingleLiveEvent<Pair<String, String>>()
  val toSupporterPromotion: LiveData<Pair<String, String>> get() = _toSupporterPromotion

  init {
    // The first load starts as soon as the view model is built, so observers may receive
    // INIT_LOAD_START before they attach.
    initLoad(userId = targetUserId, communityId = communityId)
  }

  private fun loadUserSupporterRankStatus(
    userId: String,
    communityId: String,
    startLoadingState: StateType
  ) {
    // If the start state has no end counterpart, the method returns at once: it posts no loading
    // state and sends no request.
    val endLoadingState = startLoadingState.toEnd() ?: return
    _loadingState.postValue(startLoadingState)

    repository.loadUserSupporterRankStatus(userId = userId, communityId = communityId) { response, error ->
      if (error != null || response == null) {
        Timber.d("【Apollo API Query】loadUserSupporterRankStatus#error:$error")
        // Errorへ流す
        if (error != null) {
          // ログインエラーの場合は再ログインを試みる
          if (CommonHelper.isLoginError(error.code)) {
            // After a successful reLogin the whole load repeats, which posts the start state
            // again; a failed reLogin reports the original error's message.
            repository.reLogin(app.applicationContext) { isReLoginDone ->
              if (isReLoginDone) {
                // データを再取得
                loadUserSupporterRankStatus(
                  userId = userId,
                  communityId = communityId,
                  startLoadingState = startLoadingState
                )
              } else {
                _resultState.postValue(ResultState.Error(error.message))
                _loadingState.postValue(endLoadingState)
              }
            }
          } else {
            _resultState.postValue(ResultState.Error(error.message))
            _loadingState.postValue(endLoadingState)
          }
        } else {
          // A null response with no error still counts as a failure, with no message.
          _resultState.postValue(ResultState.Error(null))
          _loadingState.postValue(endLoadingState)
        }
      } else {
        Timber.d("【Apollo API Query】loadUserSupporterRankStatus#response:$response")
        val community = response.data?.community()
        val followingInfo = community?.followingInfo()
        // Missing community data or missing followingInfo is treated as an error. The labelled
        // return leaves only the repository callback.
        if (followingInfo == null) {
          _resultState.postValue(ResultState.Error(null))
          _loadingState.postValue(endLoadingState)
          return@loadUserSupporterRankStatus
        }
        // 取得レスポンスをData Classへ変換
        val supporterRankStatus = SupporterRankStatus(
          owner = community.owner().run {
            // Absent job and image path become empty strings, so consumers never see null for
            // them.
            SupporterRankStatus.CommunityOwner(
              userId = id(),
              name = name(),
              job = job() ?: "",
              imageFullPath = imageFullPath() ?: ""
            )
          },
          followingInfo = followingInfo.run {
            SupporterRankStatus.FollowingInfo(
              userCardBalance = userCardBalance() ?: "0",
              isInitialSupporter = isInitialSupporter,
              roleName = roleName(),
              displayActiveScore = displayActiveScore(),
              user = SupporterRankStatus.FollowingInfo.User(name = user().name())
            )
          },
          userSupporterRank = community.userSupporterRank()?.run {
            SupporterRankStatus.UserSupporterRank(
              supporterRank = supporterRank().run {
                SupporterRankStatus.UserSupporterRank.SupporterRank(
                  communitySupporterRankId = communitySupporterRankId(),
                  name = name(),
                  iconPath = iconPath(),
                  defaultIcon = defaultIcon(),
                  isSupporterRankBenefit = supporterRank().isSupporterRankBenefit()
                )
              },
              nextSupporterRank = nextSupporterRank()?.run {
                SupporterRankStatus.UserSupporterRank.NextSupporterRank(
                  name = name(),
                  amount = amount()
                )
              },
              leftDays = leftDays() ?: 0,
              continuityDays = continuityDays() ?: 0
            )
          }
        )
        // The result is posted before the end loading state.
        _resultState.postValue(ResultState.Success(supporterRankStatus))
        _loadingState.postValue(endLoadingState)
      }
    }
  }

  /**
   * 初回ロード
   */
  fun initLoad(userId: String, communityId: String) {
    loadUserSupporterRankStatus(
      userId = userId,
      communityId = communityId,
      startLoadingState = StateType.INIT_LOAD_START
    )
  }

  /**
   * 再ロード
   */
  fun reload(userId: String, communityId: String) {
    loadUserSupporterRankStatus(
      userId = userId,
      communityId = communityId,
      startLoadingState = StateType.RELOAD_START
    )
  }

  /**
   * 特典画面へ遷移
   */
  fun toSupporterBenefit(communitySupporterRankId: String?) {
    // Unlike toSupporterPromotion, this posts the id even when it is null.
    _toSupporterBenefit.postValue(communitySupporterRankId)
  }

  /**
   * プロモーション画面へ遷移
   * @param communitySupporterRankId サポーターランクID
   * @param ownerName コミュニティオーナーの名前
   */
  fun toSupporterPromotion(
    communitySupporterRankId: String?,
    ownerName: String?
  ) {
    // If either value is null, no event is posted and the call has no effect.
    if (communitySupporterRankId == null || ownerName == null) return
    _toSupporterPromotion.postValue(communitySupporterRankId to ownerName)
  }
}
