/*
 * Fetches owner lists for the chart screens through Apollo GraphQL queries, and keeps one chart
 * preference in a private SharedPreferences file. Both queries take a cursor and report to a
 * handler with either the query's user object or an AlvotraError, never both non-null. The
 * callbacks run on whichever thread Apollo delivers them. HTTP errors go through the base callback
 * to onFailure and then on to ApiHelper.checkStatusCode. The preference methods and
 * deleteChartSharedPreferencesFile all work on the file named by PREFERENCES_FILE_NAME.
 */
package jp.alvotra.ichiba.presentation.channel.repository

import android.content.Context
import android.os.Build
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import java.io.File
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.api.ChartOwnerListQuery
import jp.alvotra.ichiba.api.PortfolioOwnerListQuery
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import jp.alvotra.ichiba.infrastructure.graphql.ApolloClientCreator
import timber.log.Timber

class ChartRepository {
    /**
     * This is declared before dataStore because property initializers run in order. If the two
     * were swapped, the file name would still be null when getSharedPreferences runs.
     */
    private val PREFERENCES_FILE_NAME = "Chart"
    private val dataStore = IchibaApplication.appContext.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)

    companion object {
        // Each call builds a new instance. All instances open the same preferences file, so saved
        // values are shared between them.
        fun getInstance(): ChartRepository {
            return ChartRepository()
        }
    }

    fun getPortfolioOwnerList(
        cursor: String?,
        handler: (PortfolioOwnerListQuery.User?, AlvotraError?) -> Unit
    ) {
        Timber.d("START")

        // The cursor goes into the query as given, null included.
        ApolloClientCreator.getApolloClient()
            .query(PortfolioOwnerListQuery.builder()
                .after(cursor)
                .build())
            .enqueue(object: ApolloCall.Callback<PortfolioOwnerListQuery.Data>() {
                override fun onResponse(response: Response<PortfolioOwnerListQuery.Data>) {
                    Timber.d("START")
                    // GraphQL errors win over any partial data. The handler then gets only the
                    // error, built from the server errors with a generic fetch-failure message.
                    if (response.hasErrors()) {
                        handler.invoke(
                            null,
                            AlvotraError.get(
                                response.errors,
                                IchibaApplication.appContext.getString(R.string.get_data_failure)
                            )
                        )
                    } else {
                        handler.invoke(response.data?.user(), null)
                    }
                }

                // Network or parse failures carry no server errors, so only the generic message
                // reaches the handler.
                override fun onFailure(e: ApolloException) {
                    Timber.d("START")
                    handler.invoke(
                        null,
                        AlvotraError.get(
                            null,
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        )
                    )
                }

                override fun onHttpError(e: ApolloHttpException) {
                    Timber.d("START")
                    // super.onHttpError forwards to onFailure above, so the handler still gets the
                    // generic error before the status code is checked with an empty completion.
                    super.onHttpError(e)
                    ApiHelper.checkStatusCode(
                        IchibaApplication.appContext,
                        e
                    ) {}
                }
            })
    }

    fun getChartOwnerList(
        cursor: String?,
        order: SortType,
        filter: FilterType,
        filterCommunity: FilterType,
        handler: (ChartOwnerListQuery.User?, AlvotraError?) -> Unit
    ) {
        Timber.d("START#cursor:${cursor}, order:${order}, filter:${filter}, filterCommunity:${filterCommunity}")

        // order contributes its sortKey, while filter and filterCommunity each contribute their
        // value field.
        ApolloClientCreator.getApolloClient()
            .query(
                ChartOwnerListQuery.builder()
                    .after(cursor)
                    .order(order.sortKey)
                    .filter(filter.value)
                    .filterCommunity(filterCommunity.value)
                    .build()
            )
            .enqueue(object: ApolloCall.Callback<ChartOwnerListQuery.Data>() {
                override fun onResponse(response: Response<ChartOwnerListQuery.Data>) {
                    Timber.d("START")
                    if (response.hasErrors()) {
                        handler.invoke(
                            null,
                            AlvotraError.get(
                                response.errors,
                                IchibaApplication.appContext.getString(R.string.get_data_failure)
                            )
                        )
                    } else {
                        handler.invoke(response.data?.user(), null)
                    }
                }

                override fun onFailure(e: ApolloException) {
                    Timber.d("START")
                    handler.invoke(
                        null,
                        AlvotraError.get(
                            null,
                            IchibaApplication.appContext.getString(R.string.get_data_failure)
                        )
                    )
                }

                override fun onHttpError(e: ApolloHttpException) {
                    Timber.d("START")
                    // As in getPortfolioOwnerList, the handler is reached through onFailure first,
                    // and checkStatusCode runs afterwards.
                    super.onHttpError(e)
                    ApiHelper.checkStatusCode(
                        IchibaApplication.appContext,
                        e
                    ) {}
                }
            })
    }

    fun reLogin(completion: (Boolean) -> Unit) {
        Timber.d("START")
        // Passes ApiHelper's success flag straight to completion.
        ApiHelper.reLogin(IchibaApplication.appContext) {
            completion(it)
        }
    }

    fun saveRankingChartDefaultPage(isDefault: Boolean) {
        val editor = dataStore.edit()
        // The key is shared with isRankingChartDefaultPage. apply writes to disk asynchronously,
        // but later reads from this preferences object see the new value at once.
        editor.putBoolean("isMiniChartDefaultPage", isDefault)
        editor.apply()
    }

    fun isRankingChartDefaultPage(): Boolean {
        // Returns true when nothing has been saved yet, so the ranking chart counts as the default
        // page on a fresh install or after the file is deleted.
        return dataStore.getBoolean("isMiniChartDefaultPage", true)
    }

    fun deleteChartSharedPreferencesFile(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Returns whether the platform removed the file.
            IchibaApplication.appContext.deleteSharedPreferences(PREFERENCES_FILE_NAME)
        } else {
            // SharedPreferencesのエントリ全削除
            dataStore.edit().clear().apply()
            // XMLファイル本体の削除
            val dir = File(IchibaApplication.appContext.applicationInfo.dataDir, "shared_prefs")
            // Here the result comes from File.delete, so a file that was never written gives false
            // even though the entries were cleared.
            File(dir, "$PREFERENCES_FILE_NAME.xml").delete()
        }
    }
}
