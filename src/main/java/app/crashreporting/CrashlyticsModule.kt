package app.crashreporting

import com.google.firebase.crashlytics.FirebaseCrashlytics
import m7.c_2
import app.crashlytics.h_2

class CrashlyticsModule {
    fun provideCrashlytics(): FirebaseCrashlytics {
        // The instance comes from h_2.a with c_2.a as its argument.
        return h_2.a(c_2.a)
    }
}
