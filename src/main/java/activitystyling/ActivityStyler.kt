package activitystyling

import android.app.Activity
import androidx.annotation.StyleRes

/**
 * Lays a style over an activity's theme after it was created, so screens that share the manifest
 * theme can still take their own colours.
 */
object ActivityStyler {

    /**
     * Applies [styleRes] to the activity's theme; with [force] its values replace those the theme
     * already has, otherwise only missing ones are added.
     */
    fun applyStyle(activity: Activity, @StyleRes styleRes: Int, force: Boolean) {
        // Call before views are inflated; views already created keep the attribute values they
        // resolved.
        activity.theme.applyStyle(styleRes, force)
    }
}
