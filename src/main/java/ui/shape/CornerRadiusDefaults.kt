package ui.shape

import androidx.compose.ui.unit.Dp
import app.ui.theme.RadiusTokens

import androidx.compose.runtime.ProvidableCompositionLocal as I0_2
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Composition local holding the default [CornerRadius], built from [RadiusTokens].
 */
val defaultRadiusState: I0_2<CornerRadius> =
    staticCompositionLocalOf { buildDefaultRadius() }

/**
 * Every radius comes from the defaults in createWithDefaults, so the local's default follows the
 * current token values.
 */
private fun buildDefaultRadius(): CornerRadius = createWithDefaults()

/**
 * Creates a [CornerRadius]; values that are not passed are taken from [RadiusTokens].
 *
 * @return A new [CornerRadius] instance with the specified values.
 */
fun createWithDefaults(
    small: Dp = RadiusTokens.radiusSm,
    medium: Dp = RadiusTokens.radiusMd,
    large: Dp = RadiusTokens.radiusLg,
): CornerRadius = CornerRadius(
    small = small,
    medium = medium,
    large = large,
)
