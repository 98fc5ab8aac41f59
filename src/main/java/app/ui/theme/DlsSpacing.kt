package app.ui.theme

import androidx.compose.ui.unit.Dp

/**
 * Spacing by role on the component size steps: small 8dp, medium 16dp, large 24dp, extra large
 * 32dp.
 */
object DlsSpacing {
    /**
     * Returns the object itself, for callers that reach the spacings through an instance.
     */
    val instance: DlsSpacing get() = this

    val small: Dp = ComponentSizeTokens.componentSize8
    val medium: Dp = ComponentSizeTokens.componentSize16
    val large: Dp = ComponentSizeTokens.componentSize24
    val xLarge: Dp = ComponentSizeTokens.componentSize32

    /**
     * These are aliases of the four steps, so changing small or medium moves every alias with it.
     */
    val spacingS: Dp = small
    val spacingSm: Dp = small
    val spacingM: Dp = medium
    val S: Dp = small
    val SMALL: Dp = small
    val M: Dp = medium
    val L: Dp = large

    val horizontal: Dp = medium
    val vertical: Dp = medium
    val contentPadding: Dp = medium
    val contentHorizontal: Dp = medium
    val contentVertical: Dp = medium
    val screenPadding: Dp = medium
    val textFieldHorizontal: Dp = medium
    /**
     * Chip padding uses the 12 and 4 component sizes, which are not among the four role steps.
     */
    val chipHorizontalPadding: Dp = ComponentSizeTokens.componentSize12
    val chipVerticalPadding: Dp = ComponentSizeTokens.componentSize4
    val infoRowTop: Dp = small
    val counterEnd: Dp = small
}
