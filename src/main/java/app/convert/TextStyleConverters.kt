/*
 * Builds TextStyleValues from MessageThemeColors through the textStyleValues factory, passing one
 * theme color getter per argument.
 */
package app.convert

import app.ui.theme.MessageThemeColors
import material.TextStyleValues
import material.textStyleValues

/**
 * Getters are reused across arguments: surface() alone supplies surfaceBlue, onPrimaryRed,
 * errorRed, errorGreen, statusBarColor and scaleX, so changing that theme color changes all six.
 */
fun MessageThemeColors.toTextStyle(): TextStyleValues {
    // Other shared sources: accent feeds backgroundRed and backgroundBlue, accentAlternative feeds
    // primaryGreen and secondaryBlue, and outline feeds outlineGreen and buttonGreen.
    return textStyleValues(
        backgroundRed = accent(),
        backgroundGreen = onAccent(),
        backgroundBlue = accent(),
        primaryRed = onAccent(),
        primaryGreen = accentAlternative(),
        primaryBlue = secondary(),
        secondaryRed = onSecondary(),
        secondaryGreen = secondaryContainer(),
        secondaryBlue = accentAlternative(),
        surfaceRed = secondary(),
        surfaceGreen = onSecondary(),
        surfaceBlue = surface(),
        onBackgroundRed = onSurface(),
        onBackgroundGreen = background(),
        onBackgroundBlue = onBackground(),
        onPrimaryRed = surface(),
        onPrimaryGreen = onSurface(),
        onPrimaryBlue = surfaceVariant(),
        onSecondaryRed = onSurface(),
        onSecondaryGreen = surfaceTint(),
        onSecondaryBlue = inverseSurface(),
        onSurfaceRed = surfaceTint(),
        onSurfaceGreen = errorColor(),
        onSurfaceBlue = onError(),
        outlineRed = errorContainer(),
        outlineGreen = outline(),
        outlineBlue = border(),
        buttonRed = borderVariant(),
        buttonGreen = outline(),
        errorRed = surface(),
        errorGreen = surface(),
        errorBlue = surfaceVariant(),
        statusBarColor = surface(),
        scaleX = surface()
    )
}
