package app.crashreporting

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.Firebase
import app.crashlytics.crashlytics

class CrashlyticsModule {
    fun provideCrashlytics(): FirebaseCrashlytics {
        // The instance comes from the crashlytics extension on the Firebase entry point.
        return Firebase.crashlytics
    }
}
