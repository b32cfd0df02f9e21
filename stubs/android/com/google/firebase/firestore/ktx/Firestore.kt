// Stand-in for the Cloud Firestore KTX extensions (com.google.firebase.firestore.ktx): gives the
// in-memory replacement of com.google.firebase.firestore.FirebaseFirestore as Firebase.firestore,
// and toObject<T>() on its document snapshots.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()

inline fun <reified T> DocumentSnapshot.toObject(): T? = toObject(T::class.java)
