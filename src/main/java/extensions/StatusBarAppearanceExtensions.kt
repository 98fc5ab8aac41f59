package extensions

import android.graphics.Color
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import statusbar.StatusBarAppearance

/**
 * Sets the icon colour of the host activity's status bar to [appearance]. With [transparent] the
 * bar itself becomes transparent, so a screen drawn behind the system bars shows through it.
 * Does nothing when the fragment is not attached to an activity.
 */
fun Fragment.setStatusBarAppearance(appearance: StatusBarAppearance, transparent: Boolean) {
    val window = activity?.window ?: return
    // A light appearance means dark icons, which is what DARK asks for; any other value gets light
    // icons.
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
        appearance == StatusBarAppearance.DARK
    // Without transparent, the bar keeps its current colour.
    if (transparent) {
        window.statusBarColor = Color.TRANSPARENT
    }
}
