/*
 * Sends the community settings GraphQL query and the community profile mutation through one Apollo
 * client, and reports each outcome to a handler supplied by the caller. Both calls use enqueue, so
 * the handler runs when Apollo delivers the callback, not before the method returns. HTTP errors
 * go down the same path as other failures. GraphQL errors in a response become an AlvotraError
 * before any data is passed on.
 */
package jp.alvotra.ichiba.presentation.main.account.communitysettings

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException

import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CommunitySettingsQuery
import jp.alvotra.ichiba.api.UpdateCommunityProfileMutation
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator

import timber.log.Timber

/**
 * Runs the community settings query and profile mutation. Each handler call carries either a
 * result or a AlvotraError, and the other argument is null.
 */
class CommunitySettingsRepository {
    /**
     * Obtained once per repository and shared by the query and the mutation.
     */
    private val client: ApolloClient = ApolloClientCreator.getApolloClient()

    /**
     * Fetches one community's settings by id. Failures carry the get_data_failure string as the
     * fallback message.
     */
    fun loadSettings(
        communityId: String,
        handler: (community: CommunitySettingsQuery.Community?, error: AlvotraError?) -> Unit
    ) {
        client.query(
            CommunitySettingsQuery.builder()
                .communityId(communityId)
                .build()
        ).enqueue(object : ApolloCall.Callback<CommunitySettingsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                Timber.d("START")
                handler(null, AlvotraError.get(errors = null, defaultMessage = IchibaApplication.appContext.getString(R.string.get_data_failure)))
            }

            // HTTP errors have no handling of their own and fall through to onFailure, so the
            // caller sees the same load-failure error.
            override fun onHttpError(e: ApolloHttpException) {
                Timber.d("START")
                onFailure(e)
            }

            override fun onResponse(response: Response<CommunitySettingsQuery.Data>) {
                Timber.d("START")
                // Any GraphQL error wins over data: even partial data is dropped and only the
                // error is reported.
                if (response.hasErrors()) {
                    handler(null, AlvotraError.get(errors = response.errors, defaultMessage = IchibaApplication.appContext.getString(R.string.get_data_failure)))
                    return
                }
                // If data or community is absent, the handler receives null for both arguments,
                // which the ViewModel counts as a failure.
                handler(response.data?.community(), null)
            }
        })
    }

    fun updateCommunitySettings(
        communityId: String,
        data: CommunitySettingsData,
        handler: (response: Response<UpdateCommunityProfileMutation.Data>?, error: AlvotraError?) -> Unit
    ) {
        val mutate: UpdateCommunityProfileMutation.Builder = UpdateCommunityProfileMutation.builder()
        mutate.communityId(communityId)
        // Only the non-null fields of data are set on the builder. A CommunitySettingsData that
        // carries just referralStatus leaves the other five variables unset.
        data.referralStatus?.let { mutate.referralStatus(it) }
        data.tokenGiftAvailable?.let { mutate.tokenGiftAvailable(it) }
        data.bonusSupporterAvailable?.let { mutate.bonusSupporterAvailable(it) }
        data.bonusBudgetLimit?.let { mutate.bonusBudgetLimit(it) }
        data.bonusStartDate?.let { mutate.bonusStartDate(it) }
        data.bonusEndDate?.let { mutate.bonusEndDate(it) }

        this.client.mutate(mutate.build())
            .enqueue(object : ApolloCall.Callback<UpdateCommunityProfileMutation.Data>() {
                override fun onFailure(e: ApolloException) {
                    Timber.d("START")
                    // Transport failures, including HTTP errors forwarded from onHttpError, report
                    // ERROR_UNKNOWN rather than anything taken from the exception.
                    handler(null, AlvotraError.ERROR_UNKNOWN)
                }

                override fun onHttpError(e: ApolloHttpException) {
                    Timber.d("START")
                    onFailure(e)
                }

                override fun onResponse(response: Response<UpdateCommunityProfileMutation.Data>) {
                    Timber.d("START")
                    if (response.hasErrors()) {
                        handler(null, AlvotraError.get(errors = response.errors, defaultMessage = IchibaApplication.appContext.getString(R.string.get_data_failure)))
                        return
                    }
                    // On success the whole Response is handed on, not just its data.
                    handler(response, null)
                }
            })
    }
}
