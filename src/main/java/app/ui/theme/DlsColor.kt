package app.ui.theme

import androidx.compose.runtime.Composable
import compose.lerpColor

/**
 * Getters marked Composable read DlsTheme.colors on every access and so follow the current theme;
 * they can only be read from composition.
 */
object DlsColor {
    val secondary100: Long @Composable get() = DlsTheme.colors.colorGrayPale
    /**
     * Blends unlock100 with unlock150, so it changes whenever either theme color changes.
     */
    val matchUnlockproductTabArrow: Long @Composable get() = unlock100.lerpColor(unlock150)
    val unlock100: Long @Composable get() = DlsTheme.colors.unlock100
    val unlock150: Long @Composable get() = DlsTheme.colors.unlock150
    val unlock200: Long @Composable get() = DlsTheme.colors.unlock200
    val premium100: Long @Composable get() = DlsTheme.colors.colorBlack
    val premium200: Long @Composable get() = DlsTheme.colors.colorGrayBlue
    val offer100: Long @Composable get() = DlsTheme.colors.colorSurfaceAlt
    val alertError100: Long @Composable get() = DlsTheme.colors.colorAccent
    val decoration300: Long @Composable get() = DlsTheme.colors.colorWarning
    val alertSuccess100: Long @Composable get() = DlsTheme.colors.colorFocus
    val mainInverse: Long @Composable get() = DlsTheme.colors.colorSecondary
    val main200: Long @Composable get() = DlsTheme.colors.colorSecondaryDark
    val alertError200: Long @Composable get() = DlsTheme.colors.colorAccentLight
    val main100: Long @Composable get() = DlsTheme.colors.colorIconActive
    val main100Light: Long @Composable get() = DlsTheme.colors.colorPrimary
    val main100Dark: Long @Composable get() = DlsTheme.colors.colorPrimaryDark
    val supportLight080: Long @Composable get() = DlsTheme.colors.colorLink
    val supportDark300: Long @Composable get() = DlsTheme.colors.colorHover
    val supportDark400: Long @Composable get() = DlsTheme.colors.colorPressed
    val supportDark500: Long @Composable get() = DlsTheme.colors.colorActive
    val supportDark600: Long @Composable get() = DlsTheme.colors.supportDark600
    val supportLight070: Long @Composable get() = DlsTheme.colors.colorDotSmall
    val supportLight060: Long @Composable get() = DlsTheme.colors.colorNotification
    val supportLight100: Long @Composable get() = DlsTheme.colors.supportLight100
    val supportLight040: Long @Composable get() = DlsTheme.colors.supportLight040
    val supportDark200: Long @Composable get() = DlsTheme.colors.colorWarningBackground
    val supportDark080: Long @Composable get() = DlsTheme.colors.colorOverlayMedium
    val supportDark040: Long @Composable get() = DlsTheme.colors.supportDark040
    val supportDark100: Long @Composable get() = DlsTheme.colors.colorWhite
    val alertOnline100: Long @Composable get() = DlsTheme.colors.colorBorder
    val supportDark050: Long @Composable get() = DlsTheme.colors.colorShadowMedium
    val supportDark070: Long @Composable get() = DlsTheme.colors.colorOverlayDark
    val supportDark090: Long @Composable get() = DlsTheme.colors.colorOverlayLight
    val supportLight090: Long @Composable get() = DlsTheme.colors.colorRipple
    val alertInfo100: Long @Composable get() = DlsTheme.colors.colorAccentDark
    val alertInfo200: Long @Composable get() = DlsTheme.colors.colorDivider
    val decoration100: Long @Composable get() = DlsTheme.colors.colorSuccessLight
    val decoration200: Long @Composable get() = DlsTheme.colors.colorInfoLight
    val supportLight050: Long @Composable get() = DlsTheme.colors.colorBadge

    /**
     * Unlike the getters above, these and the gradient and accent values read ColorTokens or
     * DlsBrandColors, so they ignore the active theme.
     */
    val brandPrimary = DlsBrandColors.brandPrimary
    val brandSecondary = DlsBrandColors.brandSecondary

    val gradientStart = ColorTokens.colorIconDefault
    val gradientEnd = ColorTokens.colorIconActive
    /**
     * A plain getter, so the blend is computed again on each read instead of being stored.
     */
    val gradient get() = gradientStart.lerpColor(gradientEnd)

    val accent = ColorTokens.colorHover
}
