/*
 * Forwards the Logger calls to Firebase Crashlytics: init just sets the user identifier from the
 * given value, exceptions are recorded as non-fatal reports, and messages go into the Crashlytics
 * log.
 */
package crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import crash.reporting.Logger

internal class CrashlyticsLogger(private val firebaseCrashlytics: FirebaseCrashlytics) : Logger {
    override fun init(chiffre: String) {
        setUserIdentifier(chiffre)
    }

    override fun logException(throwable: Throwable) {
        throwable?.let {
            firebaseCrashlytics.recordException(it)
        }
    }

    override fun logMessage(message: String) {
        firebaseCrashlytics.log(message)
    }

    override fun setUserIdentifier(userIdentifier: String) {
        firebaseCrashlytics.setUserId(userIdentifier)
    }
}
