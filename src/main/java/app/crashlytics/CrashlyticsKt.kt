package app.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import m7.c_2

/**
 * Every receiver gets the same process-wide instance; the receiver itself is never read.
 */
val c_2.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
