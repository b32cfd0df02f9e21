// Part of the small working replacement of Cloud Firestore's client (see FirebaseFirestore.kt):
// document and query snapshots, read into the app's model classes by ObjectMapper.
package com.google.firebase.firestore

open class DocumentSnapshot internal constructor(
    val reference: DocumentReference,
    private val data: Map<String, Any?>?
) {
    val id: String get() = reference.id

    fun exists(): Boolean = data != null

    fun get(field: String): Any? = data?.get(field)

    /** Null when the document does not exist. */
    fun <T> toObject(valueType: Class<T>): T? = data?.let { ObjectMapper.toObject(it, valueType) }
}

class QueryDocumentSnapshot internal constructor(reference: DocumentReference, data: Map<String, Any?>) :
    DocumentSnapshot(reference, data)

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    val isEmpty: Boolean get() = documents.isEmpty()
}
