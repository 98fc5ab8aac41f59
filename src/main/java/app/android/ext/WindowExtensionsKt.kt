/*
 * Window helpers for system bar colors and icon appearance, edge-to-edge layout and content
 * lookups. Contrast enforcement is set only on Android 10 (Q) and above.
 */
package app.android.ext

import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

fun Window.applyNavigationBar(color: Int, isLightIcons: Boolean, enforceContrast: Boolean) {
    navigationBarColor = color
    // True requests the light-bar appearance, which draws dark icons.
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightNavigationBars = isLightIcons
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        isNavigationBarContrastEnforced = enforceContrast
    }
}

fun Window.applyStatusBar(color: Int, isLightIcons: Boolean) {
    statusBarColor = color
    WindowInsetsControllerCompat(this, decorView).isAppearanceLightStatusBars = isLightIcons
}

fun Window.clearTitle() {
    setTitle(" ")
}

fun Window.disableFitsSystemWindows() {
    // With false, content lays out behind the system bars and must handle insets itself, as
    // applySystemBarsMargins does.
    WindowCompat.setDecorFitsSystemWindows(this, false)
}

fun Window.getContentView(): View? {
    return decorView.findViewById(android.R.id.content)
}

/**
 * The window's decor view, or null while the window has not created it yet.
 */
fun Window.findDecorView(): View? {
    // peekDecorView does not create the decor view, unlike the decorView property used above.
    return peekDecorView()
}
