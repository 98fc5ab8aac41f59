/*
 * Adds a crashlytics extension property on Firebase that calls FirebaseCrashlytics.getInstance()
 * on every read.
 */
package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
