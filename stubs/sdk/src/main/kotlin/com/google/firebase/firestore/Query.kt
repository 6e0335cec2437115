// Stand-in for Firebase Firestore queries and references (com.google.firebase:firebase-firestore),
// written from the app's calls. A query reads the whole collection from the backend stand-in and
// applies its filters, ordering, cursor and limit here, with Firestore's rules: documents lacking
// a filtered or ordered field drop out, ties are ordered by document id.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.StandInBackend
import com.google.firebase.Timestamp
import java.util.Date

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<Filter> = emptyList(),
    private val orders: List<Pair<FieldPath, Direction>> = emptyList(),
    private val limit: Long? = null,
    private val startAfter: List<Any?>? = null,
) {
    enum class Direction { ASCENDING, DESCENDING }

    internal class Filter(val field: FieldPath, val op: String, val value: Any?)

    private fun copy(
        filters: List<Filter> = this.filters,
        orders: List<Pair<FieldPath, Direction>> = this.orders,
        limit: Long? = this.limit,
        startAfter: List<Any?>? = this.startAfter,
    ) = Query(firestore, collectionPath, filters, orders, limit, startAfter)

    private fun where(field: FieldPath, op: String, value: Any?) =
        copy(filters = filters + Filter(field, op, Values.normalize(value)))

    fun whereEqualTo(field: String, value: Any?): Query = where(FieldPath.fromDotted(field), "==", value)

    fun whereEqualTo(fieldPath: FieldPath, value: Any?): Query = where(fieldPath, "==", value)

    /**
     * No check of the list here; Firestore throws IllegalArgumentException for an empty list in an
     * in filter.
     */
    fun whereIn(field: String, values: List<Any?>): Query = where(FieldPath.fromDotted(field), "in", values)

    fun whereGreaterThanOrEqualTo(field: String, value: Any): Query = where(FieldPath.fromDotted(field), ">=", value)

    fun whereGreaterThan(field: String, value: Any): Query = where(FieldPath.fromDotted(field), ">", value)

    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query =
        copy(orders = orders + (FieldPath.fromDotted(field) to direction))

    /**
     * No check of the value here; Firestore throws for a limit that is not positive, while here 0
     * gives an empty result and a negative limit throws only when the query is run.
     */
    fun limit(limit: Long): Query = copy(limit = limit)

    /**
     * Cursor values beyond the ordered fields are ignored here; Firestore throws when startAfter
     * gets more values than there are orderBy clauses.
     */
    fun startAfter(vararg fieldValues: Any?): Query = copy(startAfter = fieldValues.map { Values.normalize(it) })

    /**
     * Every get reads the server here and fails with UNAVAILABLE when it cannot be reached;
     * Firestore's default get may return cached data when offline.
     */
    fun get(): Task<QuerySnapshot> = StandInBackend.task {
        val docs = try {
            fetch()
        } catch (e: Exception) {
            throw FirebaseFirestoreException(e.toString(), FirebaseFirestoreException.Code.UNAVAILABLE, e)
        }
        QuerySnapshot(docs, DocumentChange.between(emptyList(), docs))
    }

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        firestore.addWatcher(QueryWatcher(this, listener))

    /** Reads the collection (blocking) and applies this query to it. */
    internal fun fetch(): List<QueryDocumentSnapshot> {
        val json = firestore.read(collectionPath) ?: return emptyList()
        val array = json.getJSONArray("documents")
        val all = (0 until array.length()).map { firestore.snapshotOf(array.getJSONObject(it)) }
        return apply(all)
    }

    private fun apply(all: List<QueryDocumentSnapshot>): List<QueryDocumentSnapshot> {
        // With no orderBy, only a >= filter sets an implicit order here, so a > filter alone
        // leaves the result in document id order; Firestore orders by the inequality field in both
        // cases.
        val effectiveOrders = orders.ifEmpty {
            filters.firstOrNull { it.op == ">=" }?.let { listOf(it.field to Direction.ASCENDING) } ?: emptyList()
        }
        val lastDirection = effectiveOrders.lastOrNull()?.second ?: Direction.ASCENDING
        val byOrder = Comparator<QueryDocumentSnapshot> { a, b -> compareOn(effectiveOrders, a, b) }
        val comparator = byOrder.thenComparing { a, b ->
            val c = a.id.compareTo(b.id)
            if (lastDirection == Direction.DESCENDING) -c else c
        }
        var result = all.filter { doc ->
            filters.all { matches(it, doc) } && effectiveOrders.all { (field, _) -> field.isPresentIn(doc) }
        }.sortedWith(comparator)
        startAfter?.let { cursor ->
            result = result.filter { doc -> compareToCursor(effectiveOrders, doc, cursor) > 0 }
        }
        limit?.let { result = result.take(it.toInt()) }
        return result
    }

    private fun matches(filter: Filter, doc: QueryDocumentSnapshot): Boolean {
        if (!filter.field.isPresentIn(doc)) return false
        val actual = filter.field.valueIn(doc)
        return when (filter.op) {
            "==" -> Values.equal(actual, filter.field.comparable(filter.value))
            "in" -> (filter.value as List<*>).any { Values.equal(actual, filter.field.comparable(it)) }
            ">" -> Values.sameKind(actual, filter.value) && Values.compare(actual, filter.value) > 0
            else -> Values.sameKind(actual, filter.value) && Values.compare(actual, filter.value) >= 0
        }
    }

    private fun compareOn(orders: List<Pair<FieldPath, Direction>>, a: DocumentSnapshot, b: DocumentSnapshot): Int {
        for ((field, direction) in orders) {
            val c = Values.compare(field.valueIn(a), field.valueIn(b))
            if (c != 0) return if (direction == Direction.DESCENDING) -c else c
        }
        return 0
    }

    private fun compareToCursor(orders: List<Pair<FieldPath, Direction>>, doc: DocumentSnapshot, cursor: List<Any?>): Int {
        for ((i, pair) in orders.withIndex()) {
            if (i >= cursor.size) return 0
            val c = Values.compare(pair.first.valueIn(doc), pair.first.comparable(cursor[i]))
            if (c != 0) return if (pair.second == Direction.DESCENDING) -c else c
        }
        return 0
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, val path: String) :
    Query(firestore, path) {
    val id: String get() = path.substringAfterLast('/')

    fun document(documentPath: String): DocumentReference = firestore.document("$path/${documentPath.trim('/')}")
}

class DocumentReference internal constructor(internal val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String): CollectionReference = firestore.collection("$path/${collectionPath.trim('/')}")

    /**
     * As with Query.get, there is no cache fallback here.
     */
    fun get(): Task<DocumentSnapshot> = StandInBackend.task {
        val json = try {
            firestore.read(path)
        } catch (e: Exception) {
            throw FirebaseFirestoreException(e.toString(), FirebaseFirestoreException.Code.UNAVAILABLE, e)
        }
        DocumentSnapshot(this, json?.let { Values.decodeMap(firestore, it.getJSONObject("data")) })
    }

    override fun equals(other: Any?): Boolean = other is DocumentReference && other.path == path

    override fun hashCode(): Int = path.hashCode()

    override fun toString(): String = "DocumentReference($path)"
}

/** A field path (dot-separated names), or the document id. */
class FieldPath private constructor(private val segments: List<String>?) {
    internal fun isPresentIn(doc: DocumentSnapshot): Boolean = segments == null || doc.has(segments)

    internal fun valueIn(doc: DocumentSnapshot): Any? = if (segments == null) doc.id else doc.lookup(segments)

    /** For the document id, a reference given as the value compares by its id. */
    internal fun comparable(value: Any?): Any? =
        if (segments == null && value is DocumentReference) value.id else value

    companion object {
        private val DOCUMENT_ID = FieldPath(null)

        @JvmStatic
        fun documentId(): FieldPath = DOCUMENT_ID

        @JvmStatic
        fun of(vararg fieldNames: String): FieldPath = FieldPath(fieldNames.toList())

        internal fun fromDotted(field: String) = FieldPath(field.split('.'))
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException : FirebaseException {
    val code: Code

    constructor(detailMessage: String, code: Code) : super(detailMessage) {
        this.code = code
    }

    constructor(detailMessage: String, code: Code, cause: Throwable) : super(detailMessage, cause) {
        this.code = code
    }

    /**
     * Only two codes exist here; Firestore's Code enum also has values such as NOT_FOUND and
     * PERMISSION_DENIED.
     */
    enum class Code { UNKNOWN, UNAVAILABLE }
}

/** Firestore value rules: type order, numbers compared by value, Date stored as Timestamp. */
internal object Values {
    fun normalize(value: Any?): Any? = when (value) {
        is Date -> Timestamp(value)
        is List<*> -> value.map { normalize(it) }
        else -> value
    }

    private fun rank(v: Any?): Int = when (v) {
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is Timestamp -> 3
        is String -> 4
        is DocumentReference -> 6
        is List<*> -> 8
        is Map<*, *> -> 9
        else -> 10
    }

    fun sameKind(a: Any?, b: Any?) = rank(a) == rank(b)

    fun equal(a: Any?, b: Any?) = sameKind(a, b) && compare(a, b) == 0

    fun compare(a: Any?, b: Any?): Int {
        val ra = rank(a)
        val rb = rank(b)
        if (ra != rb) return ra.compareTo(rb)
        return when (a) {
            is Boolean -> a.compareTo(b as Boolean)
            is Number -> compareNumbers(a, b as Number)
            is Timestamp -> a.compareTo(b as Timestamp)
            is String -> a.compareTo(b as String)
            is DocumentReference -> a.path.compareTo((b as DocumentReference).path)
            is List<*> -> compareLists(a, b as List<*>)
            is Map<*, *> -> {
                val ka = a.keys.map { it.toString() }.sorted()
                val kb = (b as Map<*, *>).keys.map { it.toString() }.sorted()
                val c = compareLists(ka, kb)
                if (c != 0) c else compareLists(ka.map { a[it] }, kb.map { b[it] })
            }
            else -> 0
        }
    }

    private fun compareLists(a: List<*>, b: List<*>): Int {
        for (i in 0 until minOf(a.size, b.size)) {
            val c = compare(a[i], b[i])
            if (c != 0) return c
        }
        return a.size.compareTo(b.size)
    }

    private fun compareNumbers(a: Number, b: Number): Int {
        val integral = { n: Number -> n is Long || n is Int || n is Short || n is Byte }
        return if (integral(a) && integral(b)) a.toLong().compareTo(b.toLong()) else a.toDouble().compareTo(b.toDouble())
    }

    /** JSON "data" as the backend sends it -> Firestore values (Long, Double, Timestamp, references...). */
    fun decodeMap(firestore: FirebaseFirestore, json: org.json.JSONObject): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        json.keys().forEach { key -> map[key] = decode(firestore, json.get(key)) }
        return map
    }

    private fun decode(firestore: FirebaseFirestore, v: Any?): Any? = when (v) {
        null, org.json.JSONObject.NULL -> null
        is org.json.JSONObject -> when {
            v.has("__timestamp") -> v.getJSONObject("__timestamp").let { Timestamp(it.getLong("seconds"), it.optInt("nanos")) }
            v.has("__ref") -> firestore.document(v.getString("__ref"))
            else -> decodeMap(firestore, v)
        }
        is org.json.JSONArray -> (0 until v.length()).map { decode(firestore, v.get(it)) }
        is Int, is Long, is Short, is Byte -> (v as Number).toLong()
        is Number -> v.toDouble()
        else -> v
    }
}
