package app.convert

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import app.ui.theme.MessageThemeColors
import dls.fonts.DlsFonts
import ui.shape.Shapes
import androidx.compose.material3.Shapes as MaterialShapes

/**
 * The Material colour scheme for the DLS colours, so Material components inside ProvideDlsTheme
 * take the theme's roles.
 */
fun MessageThemeColors.toColorScheme(): ColorScheme = lightColorScheme(
    primary = mainColor,
    onPrimary = onMainColor,
    primaryContainer = main100Light,
    onPrimaryContainer = main100Dark,
    secondary = secondaryColor,
    onSecondary = onSecondaryColor,
    secondaryContainer = secondary100,
    onSecondaryContainer = supportDark100,
    tertiary = offer100,
    onTertiary = supportLight100,
    background = backgroundColor,
    onBackground = onBackgroundColor,
    surface = surfaceColor,
    onSurface = onSurfaceColor,
    surfaceVariant = supportLight080,
    onSurfaceVariant = supportDark300,
    inverseSurface = supportDark100,
    inverseOnSurface = supportLight100,
    error = errorColor,
    onError = supportLight100,
    errorContainer = alertError200,
    onErrorContainer = alertError100,
    outline = supportLight050,
    outlineVariant = supportLight070,
    scrim = supportDark050,
)

/** The Material typography for the DLS fonts: display from f400/f300, body from f100/f075. */
fun DlsFonts.toTypography(): Typography = Typography(
    displayLarge = f400Highlight,
    displayMedium = f400Default,
    displaySmall = f300Highlight,
    headlineLarge = f300Default,
    headlineMedium = f200Highlight,
    headlineSmall = f200Default,
    titleLarge = f200Highlight,
    titleMedium = f100Highlight,
    titleSmall = f075Highlight,
    bodyLarge = f100Default,
    bodyMedium = f075Default,
    bodySmall = f050Default,
    labelLarge = f075Highlight,
    labelMedium = f050Highlight,
    labelSmall = f050Default,
)

/** The Material shapes for the DLS shapes: small, medium and large map one to one. */
fun Shapes.toMaterialShapes(): MaterialShapes = MaterialShapes(
    extraSmall = small,
    small = small,
    medium = medium,
    large = large,
    extraLarge = large,
)
