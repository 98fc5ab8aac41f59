/*
 * Corner radii in dp; only 10, 20 and 32 are public.
 */
package app.ui.theme

import androidx.compose.ui.unit.Dp

internal object RadiusTokens {
    private val radiusNone = Dp(0f)
    val radiusSm = Dp(10f)
    val radiusMd = Dp(20f)
    val radiusLg = Dp(32f)
    private val radiusPill = Dp(1000f)
}
