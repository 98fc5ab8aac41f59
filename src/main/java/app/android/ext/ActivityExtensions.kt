/*
 * Adjusts an activity's system bar colors and icon appearance, edge-to-edge layout, toolbar and
 * title. It also reads the night mode, reports keyboard visibility and hands out intent-backed
 * argument delegates whose key defaults to the property name. The bar helpers work through
 * WindowInsetsControllerCompat and the window. isImeVisible is private and is reached only through
 * setInsetsListener.
 */
package app.android.ext

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.activity.SystemBarStyle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge as enableEdgeToEdgeWithStyles
import kotlin.properties.ReadWriteProperty
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowCompat
import de.bravivan.core.android.model.SystemTheme

fun Activity.setNavigationBarAppearance(
    @ColorRes navigationBarColorId: Int,
    dark: Boolean,
    enforceContrastIfAvailable: Boolean
) {
    window.navigationBarColor = resources.getColor(navigationBarColorId, theme)

    // dark goes straight into isAppearanceLightNavigationBars, so true asks for dark navigation
    // icons meant for a light bar.
    WindowInsetsControllerCompat(window, window.decorView)
        .isAppearanceLightNavigationBars = dark

    // Contrast enforcement exists only from API 29 (Q); on older devices
    // enforceContrastIfAvailable is ignored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        window.isNavigationBarContrastEnforced = enforceContrastIfAvailable
    }
}

fun Activity.setStatusBarAppearance(
    @ColorRes statusBarColor: Int,
    dark: Boolean,
) {
        val decorView = window.decorView
        val windowInsetsController = WindowInsetsControllerCompat(window, decorView)
        windowInsetsController.isAppearanceLightStatusBars = dark
        window.statusBarColor = resources.getColor(statusBarColor, theme)
}


@Suppress("SameParameterValue")
fun AppCompatActivity.setupToolbar(
    toolbar: Toolbar,
    title: String,
    showBackAsUp: Boolean = false,
    @DrawableRes navigationIcon: Int? = null
) {
    toolbar.title = title
    navigationIcon?.let(toolbar::setNavigationIcon)
    // supportActionBar reflects this toolbar only after setSupportActionBar, so the up button
    // setting has to follow it.
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(showBackAsUp)
}

fun Activity.hideTitle() {
    title = " "
}

fun ComponentActivity.enableEdgeToEdge() {
    // Both bars use auto styles with fully transparent scrims, so their icon colors follow the
    // system night mode.
    enableEdgeToEdgeWithStyles(SystemBarStyle.auto(0, 0), SystemBarStyle.auto(0, 0))
}

@PB.e_2
fun Activity.disableFitsSystemWindows() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
}

fun <T : Any> activityArgument(
    key: String?
): ReadWriteProperty<Activity, T> =
    ActivityArgumentDelegate(key = key)

fun Activity.getSystemTheme(): SystemTheme {
    // Masks uiMode down to its night bits; UI_MODE_NIGHT_UNDEFINED or any other value gives
    // UNKNOWN.
    return when (
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    ) {
        Configuration.UI_MODE_NIGHT_NO -> SystemTheme.LIGHT
        Configuration.UI_MODE_NIGHT_YES -> SystemTheme.DARK
        else -> SystemTheme.UNKNOWN
    }
}


private fun isImeVisible(v: View, insets: WindowInsets, ignoreSmallIme: Boolean): Boolean {
    val windowInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, v)
    // The IME counts as visible only if its type is visible and, when ignoreSmallIme is set, its
    // bottom inset exceeds 70 px. For example, a 50 px inset with ignoreSmallIme gives false,
    // while 300 px gives true.
    return windowInsets.isVisible(WindowInsetsCompat.Type.ime()) &&
            !(ignoreSmallIme && windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom <= 70)
}

fun <T> activityOptionalArgument(
    key: String?
): ReadWriteProperty<Activity, T?> =
    OptionalActivityArgumentDelegate(key = key)

/**
 * Listens to insets applied to the decor view and passes the IME visibility to [callback].
 * If [ignoreSmallIme], an IME whose inset is at most 70 is reported as not visible.
 */
fun Activity.setInsetsListener(
    ignoreSmallIme: Boolean,
    callback: (isImeVisible: Boolean) -> Unit
) {
    // Setting the listener replaces any earlier one on the decor view. The insets are returned as
    // received, so this listener only observes them.
    window.decorView.setOnApplyWindowInsetsListener { v, insets ->
        callback(isImeVisible(v, insets, ignoreSmallIme))
        insets
    }
}

fun Fragment.setInsetsListenerFragment(
    ignoreSmallIme: Boolean,
    callback: (isSystemImeVisible: Boolean) -> Unit
) {
    activity?.setInsetsListener(ignoreSmallIme, callback)
}

/**
 * Throws IllegalStateException naming the key when the extra is missing or null.
 */
fun Activity.getRequiredStringExtra(key: String): String =
    checkNotNull(intent.getStringExtra(key)) { "Intent requires '$key' extra" }

fun Activity.setLightStatusBars(dark: Boolean) {
    val window = window
    val statusBarController = WindowInsetsControllerCompat(window, window.decorView)
    statusBarController.let {
        // Writes only on change, so repeated calls with the same value leave the controller
        // untouched.
        if (it.isAppearanceLightStatusBars != dark)
            it.isAppearanceLightStatusBars = dark
    }
}
