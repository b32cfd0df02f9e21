// Part of the small working replacement of Cloud Firestore's client (see FirebaseFirestore.kt):
// queries, collection and document references, set options and snapshot listeners.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<Filter> = emptyList(),
    internal val limit: Long? = null
) {
    internal class Filter(val field: String, val lessThan: Boolean, val value: Any?)

    fun whereEqualTo(field: String, value: Any?): Query =
        Query(firestore, collectionPath, filters + Filter(field, false, ObjectMapper.encode(value)), limit)

    fun whereLessThan(field: String, value: Any): Query =
        Query(firestore, collectionPath, filters + Filter(field, true, ObjectMapper.encode(value)), limit)

    fun limit(limit: Long): Query = Query(firestore, collectionPath, filters, limit)

    fun get(): Task<QuerySnapshot> = Tasks.forResult(firestore.run(this))

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        firestore.listen(this, listener)

    /** A document lacking a filtered field never matches; values of different kinds never compare. */
    internal fun matches(data: Map<String, Any?>) = filters.all { filter ->
        data.containsKey(filter.field) && data[filter.field].let { value ->
            if (filter.lessThan) (compare(value, filter.value) ?: 0) < 0
            else compare(value, filter.value) == 0 || value == filter.value
        }
    }

    /** By the field of an inequality filter first, if any, then by document path. */
    internal fun order(): Comparator<Map.Entry<String, Map<String, Any?>>> {
        val field = filters.firstOrNull { it.lessThan }?.field
        return Comparator { a, b ->
            (field?.let { compare(a.value[it], b.value[it]) } ?: 0).takeIf { it != 0 } ?: a.key.compareTo(b.key)
        }
    }

    private fun compare(a: Any?, b: Any?): Int? = when {
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        a is String && b is String -> a.compareTo(b)
        a is Boolean && b is Boolean -> a.compareTo(b)
        else -> null
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) :
    Query(firestore, path) {

    val id: String get() = collectionPath.substringAfterLast('/')
    val path: String get() = collectionPath

    /** A new document with a generated id. */
    fun document(): DocumentReference = document(autoId())

    fun document(documentPath: String): DocumentReference = firestore.document("$collectionPath/$documentPath")

    private fun autoId(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return (1..20).map { chars[random.nextInt(chars.length)] }.joinToString("")
    }

    private companion object {
        val random = SecureRandom()
    }
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    val path: String
) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(collectionPath: String): CollectionReference = firestore.collection("$path/$collectionPath")

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(this, firestore.read(path)))

    /** Replaces the document with the fields of data (a map or an object). */
    fun set(data: Any): Task<Void> = set(data, SetOptions(false))

    /** With merge, fields of data replace those of the stored document (maps merge field by field). */
    fun set(data: Any, options: SetOptions): Task<Void> {
        @Suppress("UNCHECKED_CAST")
        val fields = ObjectMapper.encode(data) as Map<String, Any?>
        val old = firestore.read(path)
        firestore.write(path, if (options.merge && old != null) merge(old, fields) else fields)
        return Tasks.forResult(null)
    }

    /** Deleting a document that does not exist succeeds too. */
    fun delete(): Task<Void> {
        firestore.write(path, null)
        return Tasks.forResult(null)
    }

    private fun merge(old: Map<String, Any?>, new: Map<String, Any?>): Map<String, Any?> {
        val result = LinkedHashMap(old)
        for ((key, value) in new) {
            val previous = result[key]
            @Suppress("UNCHECKED_CAST")
            result[key] = if (previous is Map<*, *> && value is Map<*, *>) {
                merge(previous as Map<String, Any?>, value as Map<String, Any?>)
            } else value
        }
        return result
    }
}

class SetOptions internal constructor(internal val merge: Boolean) {
    companion object {
        @JvmStatic
        fun merge(): SetOptions = SetOptions(true)
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: Exception?)
}

fun interface ListenerRegistration {
    fun remove()
}
