package app.android.ext

import android.content.res.Configuration
import android.graphics.Color
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Bottom-sheet dialog windows draw behind transparent system bars; the bar icons follow the
 * day/night mode of the window's context (dark icons by day, light icons at night).
 */
private fun Window.isNightMode(): Boolean =
    (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES

fun Window.setStatusBarAppearance() {
    statusBarColor = Color.TRANSPARENT
    // A light status bar appearance means dark icons, so it is set only outside night mode,
    // keeping the icons readable on the transparent bar.
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = !isNightMode()
}

fun Window.setNavigationBarAppearance() {
    navigationBarColor = Color.TRANSPARENT
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightNavigationBars = !isNightMode()
}

fun Window.applyBottomSheetWindowStyle() {
    setStatusBarAppearance()
    setNavigationBarAppearance()
}

fun Window.applyBottomSheetWindowLayout() {
    // The sheet window spans the whole screen; the sheet itself positions its content.
    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

/**
 * Lets the dialog window draw behind the system bars, which stay transparent.
 */
fun Window.applyEdgeToEdge() {
    // With decor fitting off, content draws under the bars; the next call makes them transparent
    // and picks the icon colours.
    WindowCompat.setDecorFitsSystemWindows(this, false)
    applyBottomSheetWindowStyle()
}

fun Window.applyWindowInsets() = applyBottomSheetWindowLayout()
