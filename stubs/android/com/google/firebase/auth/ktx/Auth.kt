// Stand-in for the Firebase Authentication KTX extension (com.google.firebase.auth.ktx): gives the
// in-memory sign-in stand-in of com.google.firebase.auth.FirebaseAuth as Firebase.auth.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
