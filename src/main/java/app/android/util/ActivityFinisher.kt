package app.android.util

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * Finishes screens after navigation, optionally with a delay so the next screen is drawn before
 * this one goes away.
 */
object ActivityFinisher {
    fun finishActivity(activity: Activity) {
        // Skipped when the activity is already finishing, so a delayed call after a manual finish
        // does nothing.
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * The activity is finished on the main thread after delayMillis, unless it finished itself in
     * the meantime.
     */
    fun finishActivityDelayed(activity: Activity, delayMillis: Long) {
        // The posted runnable holds the activity until the delay has passed.
        Handler(Looper.getMainLooper()).postDelayed({ finishActivity(activity) }, delayMillis)
    }

    fun finishActivityDelayed(activity: Activity, delayMillis: Int) {
        finishActivityDelayed(activity, delayMillis.toLong())
    }
}
