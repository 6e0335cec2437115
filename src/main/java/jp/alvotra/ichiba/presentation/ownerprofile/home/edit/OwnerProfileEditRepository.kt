/*
 * Fetches and updates a community's owner profile over GraphQL with an Apollo client, and reports
 * each outcome to a handler the caller supplies instead of returning a value. Both methods enqueue
 * their call, so the handler runs later from Apollo's callback. In every callback path, the error
 * argument is null on success and the result argument is null on failure. HTTP errors are routed
 * into the same failure branch as other Apollo exceptions, so callers see one kind of error.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.home.edit

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.CommunityOwnerProfileQuery
import jp.alvotra.ichiba.api.UpdateCommunityProfileMutation
import jp.alvotra.ichiba.api.fragment.CommunityOwnerProfileFragment
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import timber.log.Timber

class OwnerProfileEditRepository {

    /**
     * The client is obtained once for each repository instance and is reused by both the query and
     * the mutation.
     */
    private val client = ApolloClientCreator.getApolloClient()

    /**
     * オーナープロフィール取得
     */
    fun getOwnerProfile(
        communityId: String,
        handler: (fragment: CommunityOwnerProfileFragment?, error: AlvotraError?) -> Unit
    ) {
        val query = CommunityOwnerProfileQuery
            .builder()
            .communityId(communityId)
            .build()
        val call = client.query(query)
        call.enqueue(
            object : ApolloCall.Callback<CommunityOwnerProfileQuery.Data>() {
                override fun onResponse(response: Response<CommunityOwnerProfileQuery.Data>) {
                    Timber.d("START")
                    // GraphQL errors in an otherwise delivered response are converted, together
                    // with the get_data_failure text, into an AlvotraError.
                    val error = if (response.hasErrors()) {
                        AlvotraError.get(
                            response.errors,
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        )
                    } else {
                        // The fragment can still be null when the data or community is absent, in
                        // which case the handler receives (null, null).
                        handler(
                            response.data?.community()?.fragments()?.communityOwnerProfileFragment(),
                            null
                        )
                        // The else branch must leave here: without the return its value would be
                        // Unit and the handler would also run again below with that value.
                        return
                    }
                    handler(null, error)
                }

                override fun onFailure(e: ApolloException) {
                    Timber.d("START")
                    // The exception itself is dropped, and a null error list is passed, so the
                    // resulting error carries only the get_data_failure text.
                    handler(
                        null,
                        AlvotraError.get(
                            null,
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        )
                    )
                }

                override fun onHttpError(e: ApolloHttpException) {
                    Timber.d("START")
                    // Delegating here makes an HTTP status failure produce exactly the same
                    // handler call as a network failure.
                    onFailure(e)
                }
            }
        )
    }

    /**
     * オーナープロフィール更新
     */
    fun updateOwnerProfile(
        data: CommunityOwnerProfileData,
        communityId: String,
        handler: (response: Response<UpdateCommunityProfileMutation.Data>?, error: AlvotraError?) -> Unit
    ) {
        // Field names differ from the mutation's: profileText and profileVideo go to aboutMe, and
        // messageText and messageVideo go to dream. Null fields are passed through unchanged.
        val query = UpdateCommunityProfileMutation.builder()
            .communityId(communityId)
            .catchphrase(data.catchphrase)
            .aboutMeText(data.profileText)
            .aboutMeVideo(data.profileVideo)
            .dreamText(data.messageText)
            .dreamVideo(data.messageVideo)
            .wishText(data.wishText)
            .wishVideo(data.wishVideo)
            .build()
        val call = client.mutate(query)
        call.enqueue(object : ApolloCall.Callback<UpdateCommunityProfileMutation.Data>() {
            override fun onResponse(response: Response<UpdateCommunityProfileMutation.Data>) {
                Timber.d("START")
                // Same error pattern as getOwnerProfile, including the get_data_failure text even
                // though this is an update.
                val error = if (response.hasErrors()) {
                    AlvotraError.get(
                        response.errors,
                        IchibaApplication.appContext.getString(R.string.get_data_failure)
                    )
                } else {
                    // The whole response is handed back rather than extracted data, so the caller
                    // decides what to read from it.
                    handler(response, null)
                    return
                }
                handler(null, error)
            }

            override fun onFailure(e: ApolloException) {
                Timber.d("START")
                handler(
                    null,
                    AlvotraError.get(
                        null,
                        IchibaApplication.appContext.getString(R.string.get_data_failure)
                    )
                )
            }

            override fun onHttpError(e: ApolloHttpException) {
                Timber.d("START")
                onFailure(e)
            }
        })
    }
}
