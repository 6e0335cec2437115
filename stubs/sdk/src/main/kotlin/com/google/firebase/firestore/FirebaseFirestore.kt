// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore), written from the app's
// calls. Documents live on the backend stand-in: GET {server_url}firestore/{path} reads a collection
// or a document, GET {server_url}firestore-version tells when any document changed. Snapshot
// listeners poll that version every 500 ms off the main thread and are called on the main thread.
package com.google.firebase.firestore

import com.google.firebase.StandInBackend
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseFirestore private constructor() {
    private val watchers = CopyOnWriteArrayList<QueryWatcher>()
    private var polling = false

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath.trim('/'))

    fun document(documentPath: String): DocumentReference = DocumentReference(this, documentPath.trim('/'))

    /** Reads a path from the server: a JSON object, or null when the server answers 404. */
    internal fun read(path: String): JSONObject? =
        StandInBackend.get(StandInBackend.url("firestore/", path))?.let { JSONObject(String(it, Charsets.UTF_8)) }

    internal fun snapshotOf(json: JSONObject): QueryDocumentSnapshot =
        QueryDocumentSnapshot(document(json.getString("path")), Values.decodeMap(this, json.getJSONObject("data")))

    internal fun addWatcher(watcher: QueryWatcher): ListenerRegistration {
        synchronized(this) {
            watchers.add(watcher)
            if (!polling) {
                polling = true
                StandInBackend.executor.execute(::poll)
            }
        }
        StandInBackend.executor.execute(watcher::refresh)
        return ListenerRegistration {
            watcher.active = false
            watchers.remove(watcher)
        }
    }

    private fun poll() {
        var lastVersion: Long? = null
        while (true) {
            synchronized(this) {
                if (watchers.isEmpty()) {
                    polling = false
                    return
                }
            }
            try {
                val bytes = StandInBackend.get(StandInBackend.serverUrl() + "firestore-version")
                val version = bytes?.let { JSONObject(String(it, Charsets.UTF_8)).getLong("version") }
                if (version != null && version != lastVersion) {
                    // also on the first round: a write may have come after a listener's first read
                    watchers.forEach { it.refresh() }
                    lastVersion = version
                }
            } catch (e: Exception) {
                // server not reachable now: try again on the next round
            }
            Thread.sleep(500)
        }
    }

    companion object {
        private val default by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = default
    }
}

/** One snapshot listener on a query: re-reads it and calls back when the result changed. */
internal class QueryWatcher(private val query: Query, private val listener: EventListener<QuerySnapshot>) {
    @Volatile
    var active = true
    private var previous: List<QueryDocumentSnapshot>? = null

    @Synchronized
    fun refresh() {
        if (!active) return
        val docs = try {
            query.fetch()
        } catch (e: Exception) {
            if (previous == null) {
                val error = FirebaseFirestoreException(e.toString(), FirebaseFirestoreException.Code.UNAVAILABLE, e)
                StandInBackend.onMain { if (active) listener.onEvent(null, error) }
            }
            return
        }
        val old = previous
        val changes = DocumentChange.between(old ?: emptyList(), docs)
        if (old != null && changes.isEmpty() && old.map { it.id } == docs.map { it.id }) return
        previous = docs
        val snapshot = QuerySnapshot(docs, changes)
        StandInBackend.onMain { if (active) listener.onEvent(snapshot, null) }
    }
}
