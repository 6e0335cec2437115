/*
 * Turns a storage path into a playable media source. It first fetches the object's download URL
 * from Firebase Storage on the IO dispatcher, then wraps that URL in a progressive source that
 * reads through the application's movie cache factory. The default bucket is used when
 * StorageBucket gives no name. Any failure yields null.
 */
package jp.alvotra.ichiba.presentation.collectioncard.detail.movie

import android.app.Application
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import jp.alvotra.ichiba.IchibaApplication
import jp.alvotra.ichiba.presentation.collectioncard.StorageBucket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class MovieRepository(private val app: Application) {

    private val bucketName = StorageBucket.getBucketName()
    private val ref =
        if (bucketName == null) Firebase.storage.reference else Firebase.storage(bucketName).reference

    suspend fun createVideoSource(path: String): MediaSource? {
        try {
            val url = withContext(Dispatchers.IO) {
                ref.child(path).downloadUrl.await()
            }
            // A non-IchibaApplication here throws a ClassCastException, which the catch below
            // turns into null.
            val scheme = (app as IchibaApplication).movieCacheDataSourceFactory
            return ProgressiveMediaSource.Factory(scheme).createMediaSource(MediaItem.fromUri(url))
        } catch (e: Exception) {
            // Network, storage and setup failures are all reported the same way, as null, which
            // callers must handle.
            return null
        }
    }
}
