// Stand-in for Firebase Storage (com.google.firebase:firebase-storage), written from the app's
// calls: references, child paths, getBytes / getFile / downloadUrl. Objects are read from the
// backend stand-in at GET {server_url}storage/{path}; a gs://bucket/path reference maps to path.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.StandInBackend
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class FirebaseStorage private constructor(internal val bucket: String?) {
    val reference: StorageReference
        get() = StorageReference(this, "")

    companion object {
        // Each call builds a new FirebaseStorage with a null bucket, unlike Firebase, which
        // returns one shared instance per app that holds the app's configured bucket.
        @JvmStatic
        fun getInstance(): FirebaseStorage = FirebaseStorage(null)

        /** url: "gs://bucket/" (the bucket only names the store; paths are the same on the server). */
        @JvmStatic
        fun getInstance(url: String): FirebaseStorage = FirebaseStorage(Uri.parse(url).authority)
    }
}

class StorageReference internal constructor(val storage: FirebaseStorage, val path: String) {
    val name: String get() = path.substringAfterLast('/')

    val bucket: String? get() = storage.bucket

    fun child(pathString: String): StorageReference =
        StorageReference(storage, (path.split('/') + pathString.split('/')).filter { it.isNotEmpty() }.joinToString("/"))

    private fun url() = StandInBackend.url("storage/", path)

    private fun download(): ByteArray =
        StandInBackend.get(url()) ?: throw StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location: $path")

    fun getBytes(maxDownloadSizeBytes: Long): Task<ByteArray> = StandInBackend.task {
        val bytes = download()
        if (bytes.size > maxDownloadSizeBytes) {
            throw StorageException(StorageException.ERROR_UNKNOWN, "the maximum allowed buffer size was exceeded")
        }
        bytes
    }

    fun getFile(destinationFile: File): FileDownloadTask = FileDownloadTask(StandInBackend.task {
        val bytes = download()
        destinationFile.writeBytes(bytes)
        FileDownloadTask.TaskSnapshot(bytes.size.toLong(), bytes.size.toLong())
    })

    /** The object's URL on the server, once it is known to exist. */
    val downloadUrl: Task<Uri>
        get() = StandInBackend.task {
            val url = url()
            val conn = URL(url).openConnection() as HttpURLConnection
            val code = try {
                conn.requestMethod = "HEAD"
                conn.responseCode
            } finally {
                conn.disconnect()
            }
            if (code == HttpURLConnection.HTTP_NOT_FOUND || (code >= 400 && StandInBackend.get(url) == null)) {
                throw StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location: $path")
            }
            Uri.parse(url)
        }

    override fun equals(other: Any?): Boolean = other is StorageReference && other.path == path && other.bucket == bucket

    override fun hashCode(): Int = path.hashCode()

    override fun toString(): String = "gs://${bucket ?: ""}/$path"
}

class StorageException internal constructor(val errorCode: Int, message: String) : FirebaseException(message) {
    companion object {
        const val ERROR_UNKNOWN = -13000
        const val ERROR_OBJECT_NOT_FOUND = -13010
    }
}
