package app.android.ext

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.DrawableRes

/**
 * Status bar of a screen that draws under the system bars: the bar itself turns transparent and
 * [statusBarBackground] is drawn behind it as the window background; with [alwaysUsePrimaryColor]
 * the bar takes the theme's primary colour instead.
 */
fun setStatusBarAppearance(
    activity: Activity,
    @DrawableRes statusBarBackground: Int,
    alwaysUsePrimaryColor: Boolean,
) {
    val window = activity.window
    if (alwaysUsePrimaryColor) {
        val primaryColor = TypedValue()
        // With resolveRefs set to true, references are followed, so primaryColor.data holds the
        // colour itself rather than a resource id.
        activity.theme.resolveAttribute(android.R.attr.colorPrimary, primaryColor, true)
        window.statusBarColor = primaryColor.data
    } else {
        window.statusBarColor = Color.TRANSPARENT
        // The drawable becomes the window background and shows through the transparent bar.
        window.setBackgroundDrawableResource(statusBarBackground)
    }
}
