package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colours by role, read from the current DlsTheme: dark support shades for text and icons, light
 * ones for surfaces, decoration hues for the status backgrounds.
 */
object AppColors {
    /**
     * Each getter reads the theme on every access, so the colours follow a theme change. Read them
     * only during composition.
     */
    val supportDark100: Color @Composable get() = DlsTheme.colors.supportDark100
    val supportDark300: Color @Composable get() = DlsTheme.colors.supportDark300
    val supportDark400: Color @Composable get() = DlsTheme.colors.supportDark400
    val supportDark600: Color @Composable get() = DlsTheme.colors.supportDark600
    val supportLight100: Color @Composable get() = DlsTheme.colors.supportLight100
    /**
     * Roles share shades: primaryText, iconTint and TagLabelColor are all supportDark100, so
     * changing that shade moves all three.
     */
    val primaryText: Color @Composable get() = DlsTheme.colors.supportDark100
    val secondaryText: Color @Composable get() = DlsTheme.colors.supportDark300
    val iconTint: Color @Composable get() = DlsTheme.colors.supportDark100
    /**
     * cardBackground, tabBackground and barBorder share supportLight100.
     */
    val cardBackground: Color @Composable get() = DlsTheme.colors.supportLight100
    val tabBackground: Color @Composable get() = DlsTheme.colors.supportLight100
    val barTrack: Color @Composable get() = DlsTheme.colors.supportLight070
    val barFill: Color @Composable get() = DlsTheme.colors.main100
    val barBorder: Color @Composable get() = DlsTheme.colors.supportLight100
    val TagLabelColor: Color @Composable get() = DlsTheme.colors.supportDark100
    /**
     * The status backgrounds use the 200 steps of the alert hues.
     */
    val InReviewBg: Color @Composable get() = DlsTheme.colors.alertWarning200
    val RejectedBg: Color @Composable get() = DlsTheme.colors.alertError200
}

/** Dimensions by role on the component size steps. */
object AppDimensions {
    val componentSize12 = ComponentSizeTokens.componentSize12
    val contentSpacing = ComponentSizeTokens.componentSize16
    val bottomPadding = ComponentSizeTokens.componentSize24
}

/** Shapes by role; see [AppShapes]. */
object DlsShape {
    val medium = AppShapes.medium
    val large = AppShapes.large
    val dialog = AppShapes.dialog
    /**
     * A radius, not a shape: it goes into a RoundedCornerShape.
     */
    val cornerRadius = RadiusTokens.radiusSm
}

/** Spacing by size on the component size steps: extra small 4dp, small 8dp, medium 16dp, large 24dp. */
object Spacing {
    val extraSmall = ComponentSizeTokens.componentSize4
    val small = ComponentSizeTokens.componentSize8
    val medium = ComponentSizeTokens.componentSize16
    val large = ComponentSizeTokens.componentSize24
    /**
     * These names are aliases of the four sizes above, not separate values.
     */
    val spaceXs = extraSmall
    val spaceS = small
    val spaceM = medium
    val spaceL = large
    val iconTextGap = small
    val contentHorizontal = medium
    val cardPadding = medium
}
