// Stand-in for Firebase In-App Messaging ktx (com.google.firebase:firebase-inappmessaging-ktx),
// written from the app's calls: the `Firebase.inAppMessaging` entry point.
package com.google.firebase.inappmessaging.ktx

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.ktx.Firebase

val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()
