/*
 * Starts an activity and returns false, instead of throwing, when no activity handles the intent;
 * other exceptions still propagate.
 */
package app.android.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

fun Context.tryStartActivity(intent: Intent): Boolean {
    return try {
        startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
