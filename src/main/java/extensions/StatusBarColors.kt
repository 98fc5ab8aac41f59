package extensions

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/**
 * Colours the status bar with [colorRes]. [isLightStatusBar] draws its icons dark, so they stay
 * readable on a light colour; otherwise they are drawn light.
 */
fun Activity.setStatusBarColor(@ColorRes colorRes: Int, isLightStatusBar: Boolean) {
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightStatusBar
    // getColor with the activity's theme resolves themed colour resources against this activity.
    window.statusBarColor = resources.getColor(colorRes, theme)
}

/** Colours the status bar of the activity that hosts this fragment; see [Activity.setStatusBarColor]. */
fun Fragment.setStatusBarColor(@ColorRes colorRes: Int, isLightStatusBar: Boolean) {
    // requireActivity throws when the fragment is not attached, unlike setStatusBarAppearance,
    // which simply returns.
    requireActivity().setStatusBarColor(colorRes, isLightStatusBar)
}

/** Colours the status bar of [activity]; see [Activity.setStatusBarColor]. */
@JvmName("setStatusBarColorOf")
fun setStatusBarColor(activity: Activity, @ColorRes colorRes: Int, isLightStatusBar: Boolean) {
    // The JVM name avoids a clash with the extension, which compiles to the same static signature.
    activity.setStatusBarColor(colorRes, isLightStatusBar)
}
