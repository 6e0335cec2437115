// Stand-in support for the Firebase client stand-ins (Firestore, Storage, Auth),
// written from the app's calls: finds the application Context and the app's `server_url` setting,
// runs HTTP work off the main thread and completes Tasks.
package com.google.firebase

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal object StandInBackend {
    val executor: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "firebase-stand-in").apply { isDaemon = true }
    }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** The running Application (ActivityThread first: FirebaseApp may hold an older one). */
    fun appContext(): Context {
        val app = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        } catch (e: ReflectiveOperationException) {
            null
        }
        return app ?: FirebaseApp.getInstance().applicationContext
    }

    fun serverUrl(): String {
        val ctx = appContext()
        val url = ctx.getString(ctx.resources.getIdentifier("server_url", "string", ctx.packageName))
        return if (url.endsWith("/")) url else "$url/"
    }

    /** {server_url}{prefix}{path} with every path segment encoded. */
    fun url(prefix: String, path: String): String =
        serverUrl() + prefix + path.split('/').filter { it.isNotEmpty() }.joinToString("/") { Uri.encode(it) }

    /** GET the URL; null when the server answers 404. */
    fun get(url: String): ByteArray? = request("GET", url)

    fun request(method: String, url: String, body: ByteArray? = null): ByteArray? {
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = method
            conn.connectTimeout = 10_000
            conn.readTimeout = 30_000
            if (body != null) {
                conn.doOutput = true
                conn.outputStream.use { it.write(body) }
            }
            val code = conn.responseCode
            if (code == HttpURLConnection.HTTP_NOT_FOUND) return null
            if (code >= 400) throw IOException("HTTP $code for $method $url")
            return conn.inputStream.use { it.readBytes() }
        } finally {
            conn.disconnect()
        }
    }

    /** Runs work on a background thread; the Task's listeners run on the main thread. */
    fun <T> task(work: () -> T): Task<T> {
        val source = TaskCompletionSource<T>()
        executor.execute {
            try {
                source.setResult(work())
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    fun onMain(block: () -> Unit) {
        mainHandler.post(block)
    }
}
