// Stand-in for Firebase Firestore ktx (com.google.firebase:firebase-firestore-ktx), written from
// the app's calls: the `Firebase.firestore` entry point.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
