package jp.alvotra.ichiba.presentation.collectioncard.detail

import android.content.Context
import androidx.core.net.toUri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.ByteArrayDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.ktx.storage
import java.io.File
import jp.alvotra.ichiba.presentation.collectioncard.StorageBucket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * Handling Http access for Storage
 */
class MediaRepository(private val context: Context) {

    companion object {
        private const val AUDIO_FORMAT = "byte:///audio"
    }

    private val bucketName =
        StorageBucket.getBucketName()
    private val ref: StorageReference =
        if (bucketName == null) Firebase.storage.reference else Firebase.storage(
            bucketName
        ).reference

    /**
     * Returns maybe [MediaSource] resolved from audio in cloud storage or local cache
     * if [path] is `null` or when caught [Exception] then null will be returned
     */
    suspend fun createAudioSourceFromByteArray(path: String?): MediaSource? {
        if (path == null) {
            return null
        }

        val source: ByteArrayDataSource = try {
            val audioByteArray = getAudio(path)
            // An empty byte array is rejected by this constructor; the exception is caught below,
            // so the method returns null.
            ByteArrayDataSource(audioByteArray!!).apply {
                withContext(Dispatchers.IO) {
                    // open() has to run before source.uri is read below, because that uri comes
                    // from this DataSpec; it also does not depend on any network data.
                    open(DataSpec(AUDIO_FORMAT.toUri()))
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }

        return try {
            // Every data source the factory creates is this same, already opened instance, which
            // holds the whole audio in memory.
            ProgressiveMediaSource.Factory { source }
                .createMediaSource(MediaItem.fromUri(source.uri!!))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Download asynchronously from cloud storage
     * if success at saving to local, return stored file from the local
     */
    private suspend fun getAudio(path: String): ByteArray? {
        if (isCached(path)) {
            // The cache file sits at the storage path under cacheDir. If it exists but can't be
            // read, the result is null and it is not downloaded again.
            return File(context.cacheDir, path).convertFileToBytes()
        }
        val downloadResult = withContext(Dispatchers.IO) {
            downloadToLocal(path)
        }

        // A null or zero-byte result falls back to downloading the bytes straight into memory.
        return if ((downloadResult?.totalByteCount ?: 0) > 0) {
            if (isCached(path)) {
                File(context.cacheDir, path).convertFileToBytes()
            } else {
                getMemoryDownloadedByteArray(path)
            }
        } else {
            getMemoryDownloadedByteArray(path)
        }
    }

    /**
     * Returns whether the file exists in the cache directory
     */
    private fun isCached(path: String): Boolean {
        return File(context.cacheDir, path).exists()
    }

    /**
     * Returns bytes or null
     */
    private fun File.convertFileToBytes(): ByteArray? {
        return try {
            this.inputStream().use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Try to download file object from cloud storage into the cache directory
     */
    private suspend fun downloadToLocal(path: String): FileDownloadTask.TaskSnapshot? =
        try {
            val targetAudioRef = ref.child(path)

            // A path with no directory part gives a null parent, so the File constructor throws
            // and the method returns null.
            splitDirectoryAndFileName(path)?.let { pair ->
                val directory = File(context.cacheDir, pair.first)
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                val cacheFile = File(directory, pair.second)
                withContext(Dispatchers.Default) {
                    targetAudioRef.getFile(cacheFile).await()
                }
            }
        } catch (e: Exception) {
            null
        }

    /**
     * Returns pair of directory path and file name from the given [path]
     * or null
     */
    private fun splitDirectoryAndFileName(path: String?): Pair<String, String>? {
        return path?.let {
            File(it).let { file ->
                file.parent to file.name
            }
        }
    }

    /**
     * Returns downloaded bytes or null
     */
    private suspend fun getMemoryDownloadedByteArray(path: String): ByteArray? {
        return try {
            val targetAudioRef = ref.child(path)
            withContext(Dispatchers.Default) {
                // There is no size cap, so the whole object is held in memory.
                val maxDownloadSizeBytes: Long = Long.MAX_VALUE
                targetAudioRef.getBytes(maxDownloadSizeBytes).await()
            }
        } catch (e: Exception) {
            null
        }
    }
}
