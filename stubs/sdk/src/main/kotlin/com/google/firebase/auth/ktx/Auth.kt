// Stand-in for Firebase Auth ktx (com.google.firebase:firebase-auth-ktx), written from the app's
// calls: the `Firebase.auth` entry point.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
