package jp.alvotra.ichiba

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.firebase.FirebaseApp
import java.io.File
import timber.log.Timber

/**
 * Sets the app-wide context before any helper object reads it, starts the SDKs and holds the
 * cache that movies of collection cards are played through.
 */
class IchibaApplication : Application() {

    /** Lazily built so the cache directory is opened only when a movie is played. */
    val movieCacheDataSourceFactory: CacheDataSource.Factory by lazy {
        CacheDataSource.Factory()
            .setCache(movieCache(this))
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(this))
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) Timber.plant(Timber.DebugTree())
        FirebaseApp.initializeApp(this)
    }

    companion object {
        private const val MOVIE_CACHE_SIZE = 200L * 1024 * 1024
        private var movieCache: SimpleCache? = null

        private lateinit var context: Context

        /** Kotlin callers read `appContext`; Java and older Kotlin code call `getAppContext()`. */
        var appContext: Context
            @JvmName("appContextValue") get() = context
            @JvmName("setAppContext") set(value) {
                context = value
            }

        @JvmStatic
        fun getAppContext(): Context = context

        // One SimpleCache per directory may exist in a process.
        @Synchronized
        private fun movieCache(context: Context): SimpleCache = movieCache ?: SimpleCache(
            File(context.cacheDir, "movie"),
            LeastRecentlyUsedCacheEvictor(MOVIE_CACHE_SIZE),
            StandaloneDatabaseProvider(context)
        ).also { movieCache = it }
    }
}
