/*
 * Lazily creates one FirebaseAnalytics instance from the default app's context and caches it.
 */
package app.analytics2

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.Firebase
import com.google.firebase.app

private val lock = Any()

@Volatile
private var analyticsInstance: FirebaseAnalytics? = null

fun Firebase.getFirebaseAnalytics(): FirebaseAnalytics =
  analyticsInstance ?: synchronized(lock) {
    analyticsInstance
      ?: FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
        .also { analyticsInstance = it }
  }
