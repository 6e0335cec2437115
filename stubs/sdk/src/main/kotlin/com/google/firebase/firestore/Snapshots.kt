// Stand-in for Firebase Firestore snapshots (com.google.firebase:firebase-firestore), written from
// the app's calls: document data and fields, query results and their changes since the last one.
package com.google.firebase.firestore

open class DocumentSnapshot internal constructor(val reference: DocumentReference, private val fields: Map<String, Any?>?) {
    val id: String get() = reference.id

    @Suppress("UNCHECKED_CAST")
    open val data: Map<String, Any>?
        get() = fields?.let { HashMap(it) as Map<String, Any> }

    fun exists(): Boolean = fields != null

    operator fun get(field: String): Any? = lookup(field.split('.'))

    /**
     * A value of another type gives null here; Firestore's getString, getTimestamp and
     * getDocumentReference throw a RuntimeException instead.
     */
    fun getString(field: String): String? = get(field) as? String

    fun getTimestamp(field: String): com.google.firebase.Timestamp? = get(field) as? com.google.firebase.Timestamp

    fun getDocumentReference(field: String): DocumentReference? = get(field) as? DocumentReference

    internal fun lookup(segments: List<String>): Any? {
        var value: Any? = fields
        for (name in segments) value = (value as? Map<*, *>)?.get(name) ?: return null
        return value
    }

    internal fun has(segments: List<String>): Boolean {
        var value: Any? = fields
        for (name in segments) {
            val map = value as? Map<*, *> ?: return false
            if (!map.containsKey(name)) return false
            value = map[name]
        }
        return true
    }

    internal fun sameAs(other: DocumentSnapshot) = reference == other.reference && fields == other.fields

    override fun toString(): String = "DocumentSnapshot(${reference.path}, $fields)"
}

class QueryDocumentSnapshot internal constructor(reference: DocumentReference, fields: Map<String, Any?>) :
    DocumentSnapshot(reference, fields) {
    override val data: Map<String, Any>
        get() = super.data!!
}

class QuerySnapshot internal constructor(
    private val docs: List<QueryDocumentSnapshot>,
    val documentChanges: List<DocumentChange>,
) {
    val documents: List<DocumentSnapshot> get() = docs

    fun size(): Int = docs.size
}

/**
 * Indexes here are positions in the whole old and new results; Firestore gives each oldIndex and
 * newIndex as if all earlier changes in the list had already been applied.
 */
class DocumentChange internal constructor(val document: QueryDocumentSnapshot, val type: Type, val oldIndex: Int, val newIndex: Int) {
    enum class Type { ADDED, MODIFIED, REMOVED }

    internal companion object {
        /** Changes that turn the old result into the new one (all ADDED for a first result). */
        fun between(old: List<QueryDocumentSnapshot>, new: List<QueryDocumentSnapshot>): List<DocumentChange> {
            val oldIndex = old.withIndex().associate { it.value.reference.path to it.index }
            val newPaths = new.map { it.reference.path }.toSet()
            val changes = mutableListOf<DocumentChange>()
            old.forEachIndexed { i, doc ->
                if (doc.reference.path !in newPaths) changes += DocumentChange(doc, Type.REMOVED, i, -1)
            }
            new.forEachIndexed { i, doc ->
                val before = oldIndex[doc.reference.path]
                when {
                    before == null -> changes += DocumentChange(doc, Type.ADDED, -1, i)
                    !old[before].sameAs(doc) -> changes += DocumentChange(doc, Type.MODIFIED, before, i)
                }
            }
            return changes
        }
    }
}
