package dralavan

import android.app.Activity

/**
 * Abstraction for launching the splash screen activity.
 */
interface SplashActivityLauncher {

    /**
     * Launches the splash screen with the specified [flags].
     *
     * @param activity The [Activity] that initiates navigation (used as context)
     * @param flags    Activity launch flags (e.g., [android.content.Intent.FLAG_ACTIVITY_NEW_TASK])
     */
    fun launch(activity: Activity, flags: Int)
}
