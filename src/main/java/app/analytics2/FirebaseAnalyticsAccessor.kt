package app.analytics2

import com.google.firebase.analytics.FirebaseAnalytics
import firebase.FirebaseEntry
import firebase.defaultApp

private val lock = Any()

@Volatile
private var analyticsInstance: FirebaseAnalytics? = null

/**
 * Double-checked locking: the volatile read skips the lock once set, and the re-read inside the
 * lock keeps concurrent first calls to one instance.
 */
fun FirebaseEntry.getFirebaseAnalytics(): FirebaseAnalytics =
  analyticsInstance ?: synchronized(lock) {
    analyticsInstance
      ?: FirebaseAnalytics.getInstance(FirebaseEntry.defaultApp().applicationContext)
        .also { analyticsInstance = it }
  }
