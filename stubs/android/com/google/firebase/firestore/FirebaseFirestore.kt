// Small working replacement of Cloud Firestore's client (com.google.firebase.firestore), a database
// server that can't be had here. Written from the app's callers: documents live in memory while the
// app runs, keyed by their paths; queries filter and order them; snapshot listeners are told of each
// change on the main thread. Collections are seeded at start from the class-path resource
// firestore/articles.json (stubs/android). Tasks are the served com.google.android.gms.tasks ones,
// completed before they are returned.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject

class FirebaseFirestore private constructor() {

    private val lock = Any()
    private val documents = HashMap<String, Map<String, Any?>>()
    private val listeners = ArrayList<Listener>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private class Listener(val query: Query, val listener: EventListener<QuerySnapshot>) {
        @Volatile
        var removed = false
    }

    fun collection(collectionPath: String): CollectionReference {
        require(segments(collectionPath) % 2 == 1) { "Not a collection path: $collectionPath" }
        return CollectionReference(this, collectionPath)
    }

    fun document(documentPath: String): DocumentReference {
        require(segments(documentPath) % 2 == 0) { "Not a document path: $documentPath" }
        return DocumentReference(this, documentPath)
    }

    internal fun read(path: String): Map<String, Any?>? = synchronized(lock) { documents[path] }

    /** Writes (or with null deletes) one document and tells the listeners of its collection. */
    internal fun write(path: String, data: Map<String, Any?>?) {
        synchronized(lock) {
            if (data == null) documents.remove(path) else documents[path] = data
            val collectionPath = path.substringBeforeLast('/')
            listeners.filter { it.query.collectionPath == collectionPath }.forEach { notify(it) }
        }
    }

    internal fun run(query: Query): QuerySnapshot = synchronized(lock) {
        val prefix = query.collectionPath + "/"
        val matching = documents.entries
            .filter { (path, data) ->
                path.startsWith(prefix) && path.indexOf('/', prefix.length) < 0 && query.matches(data)
            }
            .sortedWith(query.order())
            .take(query.limit?.toInt() ?: Int.MAX_VALUE)
        QuerySnapshot(matching.map { (path, data) -> QueryDocumentSnapshot(DocumentReference(this, path), data) })
    }

    internal fun listen(query: Query, listener: EventListener<QuerySnapshot>): ListenerRegistration {
        val entry = Listener(query, listener)
        synchronized(lock) {
            listeners.add(entry)
            notify(entry)
        }
        return ListenerRegistration {
            entry.removed = true
            synchronized(lock) { listeners.remove(entry) }
        }
    }

    private fun notify(entry: Listener) {
        val snapshot = run(entry.query)
        mainHandler.post { if (!entry.removed) entry.listener.onEvent(snapshot, null) }
    }

    private fun seed() {
        val stream = FirebaseFirestore::class.java.classLoader?.getResourceAsStream(SEED) ?: return
        val seed = JSONObject(stream.bufferedReader().use { it.readText() })
        for (collection in seed.keys()) {
            val docs = seed.getJSONObject(collection)
            for (id in docs.keys()) {
                @Suppress("UNCHECKED_CAST")
                documents["$collection/$id"] = fromJson(docs.get(id)) as Map<String, Any?>
            }
        }
    }

    private fun fromJson(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { fromJson(value.get(it)) }
        is JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
        is Int, is Long -> (value as Number).toLong()
        JSONObject.NULL -> null
        else -> value
    }

    companion object {
        private const val SEED = "firestore/articles.json"

        private val shared by lazy { FirebaseFirestore().apply { seed() } }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared

        internal fun segments(path: String) = path.split('/').count { it.isNotEmpty() }
    }
}
