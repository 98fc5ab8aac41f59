package ui.shape

import g1.Dp
import app.ui.theme.RadiusTokens

import Z.I0_2
import Z.x_2

/**
 * Composition local holding the default [CornerRadius], built from [RadiusTokens].
 */
val defaultRadiusState: I0_2<CornerRadius> =
    x_2.f { buildDefaultRadius() }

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
