package app.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colour set that DlsTheme provides. The first group is the palette (main, premium, offer,
 * unlock, alert, decoration and the dark and light support shades); the second group names roles
 * and defaults to a palette slot, so `copy(mainColor = ...)` changes that role only for the subtree
 * that gets the copy.
 *
 * Dark support shades are meant for text and icons on light surfaces, light support shades for
 * surfaces and for text on dark backgrounds.
 */
@Immutable
data class MessageThemeColors(
    val main100: Color = ColorTokens.colorPrimary,
    val main100Light: Color = ColorTokens.colorSecondary,
    val main100Dark: Color = ColorTokens.colorPrimaryDark,
    val main200: Color = ColorTokens.colorSecondaryDark,
    val main500: Color = ColorTokens.colorNeutralDark,
    val mainInverse: Color = ColorTokens.colorWhite,
    val secondary100: Color = ColorTokens.colorPrimaryLight,
    val premium100: Color = ColorTokens.colorBlack,
    val premium200: Color = ColorTokens.colorGrayDark,
    val premium300: Color = ColorTokens.colorGrayMid,
    val offer100: Color = ColorTokens.colorHighlight,
    val offer200: Color = ColorTokens.colorBadgeBackground,
    val unlock100: Color = ColorTokens.colorFocus,
    val unlock150: Color = ColorTokens.colorWarning,
    val unlock200: Color = ColorTokens.colorWarningBackground,
    val alertError100: Color = ColorTokens.colorError,
    val alertError200: Color = ColorTokens.colorErrorLight,
    val alertSuccess100: Color = ColorTokens.colorSuccess,
    val alertSuccess200: Color = ColorTokens.colorSuccessLight,
    val alertInfo100: Color = ColorTokens.colorInfo,
    val alertInfo200: Color = ColorTokens.colorInfoLight,
    val alertWarning100: Color = ColorTokens.colorWarning,
    val alertWarning200: Color = ColorTokens.colorWarningLight,
    val alertOnline100: Color = ColorTokens.colorSuccessBright,
    val decoration100: Color = Color(0xFF8CDCB4),
    val decoration100Light: Color = Color(0xFFEDF5EB),
    val decoration100Dark: Color = Color(0xFF307D58),
    val decoration200: Color = Color(0xFF7FB8D9),
    val decoration200Light: Color = Color(0xFFEBF3F7),
    val decoration200Dark: Color = Color(0xFF006E96),
    val decoration300: Color = Color(0xFFF89637),
    val decoration300Light: Color = Color(0xFFFEF5F0),
    val decoration300Dark: Color = Color(0xFF77390B),
    val decoration400: Color = Color(0xFFEF6054),
    val decoration400Light: Color = Color(0xFFFDEBED),
    val decoration400Dark: Color = Color(0xFFA91E1E),
    val supportDark100: Color = Color(0xFF1A1A1E),
    val supportDark200: Color = Color(0xFF2E2E33),
    val supportDark300: Color = Color(0xFF5C5C63),
    val supportDark400: Color = Color(0xFF75757B),
    val supportDark500: Color = Color(0xFF26262B),
    val supportDark600: Color = Color(0xFF101012),
    val supportDark090: Color = Color(0xE61A1A1E),
    val supportDark080: Color = Color(0xCC1A1A1E),
    val supportDark070: Color = Color(0xB31A1A1E),
    val supportDark060: Color = Color(0x991A1A1E),
    val supportDark050: Color = Color(0x801A1A1E),
    val supportDark040: Color = Color(0x661A1A1E),
    val supportLight100: Color = ColorTokens.colorWhite,
    val supportLight090: Color = Color(0xFFF7F7F7),
    val supportLight080: Color = Color(0xFFF0F0F0),
    val supportLight070: Color = Color(0xFFE6E6E8),
    val supportLight060: Color = Color(0xFFD9D9DB),
    val supportLight050: Color = Color(0xFFCCCCCF),
    val supportLight040: Color = Color(0xFFBFBFC2),
    // Roles; each defaults to a palette slot above.
    val mainColor: Color = main100,
    val onMainColor: Color = supportLight100,
    val secondaryColor: Color = main200,
    val onSecondaryColor: Color = supportLight100,
    val backgroundColor: Color = supportLight100,
    val onBackgroundColor: Color = supportDark100,
    val surfaceColor: Color = supportLight100,
    val onSurfaceColor: Color = supportDark100,
    val onSurfaceTeritaryColor: Color = supportDark300,
    val errorColor: Color = alertError100,
    val primaryButtonBackground: Color = main100,
    val tileBackground: Color = supportLight100,
    val tileContent: Color = supportDark100,
    val gradientStart: Color = main100,
    val gradientEnd: Color = main100Dark,
) {
    // These aliases are getters over the role fields, so a copy that changes mainColor changes
    // primary, cursor, logoTint and the rest with it. They are not constructor parameters, so copy
    // cannot set them, and equals and hashCode ignore them.
    val primary: Color get() = mainColor
    val onPrimary: Color get() = onMainColor
    val secondary: Color get() = secondaryColor
    val background: Color get() = backgroundColor
    val onBackground: Color get() = onBackgroundColor
    val surface: Color get() = surfaceColor
    val onSurface: Color get() = onSurfaceColor
    val contentColor: Color get() = onSurfaceColor
    val backgroundPrimary: Color get() = backgroundColor
    // Reads the palette slot secondary100 directly, so copying backgroundColor leaves it
    // unchanged.
    val backgroundRoot: Color get() = secondary100
    val cardBackground: Color get() = surfaceColor
    val dialogBackground: Color get() = surfaceColor
    val floatingButtonBackground: Color get() = surfaceColor
    val tabBackground: Color get() = surfaceColor
    val textPrimary: Color get() = onSurfaceColor
    // Reads the palette slot offer100, not a role, so no role copy moves it.
    val highlight: Color get() = offer100
    val cursor: Color get() = mainColor
    val support300: Color get() = supportDark300
    val logoTint: Color get() = mainColor
    val icon: Color get() = onSurfaceColor
    val iconTint: Color get() = onSurfaceColor
    // Reads the palette slot supportLight080, not a role, so copying backgroundColor or
    // surfaceColor leaves input fields as they are.
    val inputBackground: Color get() = supportLight080
    val inputCursor: Color get() = mainColor
    // Reads alertError100 rather than errorColor, so copy(errorColor = ...) leaves this and
    // errorBackgroundColor unchanged.
    val errorContentColor: Color get() = alertError100
    val errorBackgroundColor: Color get() = alertError200

    // Message bubbles and personality categories.
    val incomingBackground: Color get() = supportLight080
    val incomingContent: Color get() = supportDark100
    // Outgoing bubbles follow the main role and change with copy(mainColor = ...). Incoming
    // bubbles read palette slots and do not.
    val outgoingBackground: Color get() = mainColor
    val outgoingContent: Color get() = onMainColor
    // Each personality category pairs a decoration Light shade as background with the Dark shade
    // of the same number as content.
    val personalityStructureBackground: Color get() = decoration100Light
    val personalityStructureContent: Color get() = decoration100Dark
    val tendencyOfPersonalityBackground: Color get() = decoration200Light
    val tendencyOfPersonalityContent: Color get() = decoration200Dark
    val everydayBehaviourBackground: Color get() = decoration300Light
    val everydayBehaviourContent: Color get() = decoration300Dark
    val communicationStyleBackground: Color get() = decoration400Light
    val communicationStyleContent: Color get() = decoration400Dark
    val defaultBackground: Color get() = supportLight080
    val defaultContent: Color get() = supportDark100

    /*
     * The names DlsColor reads; each is the slot of the DlsColor member that reads it.
     */
    val colorGrayPale: Color get() = secondary100
    // These read palette slots, not roles, so a copy that changes a role leaves all of them
    // unchanged. When changing one, go by the slot on the right, not the name.
    val colorBlack: Color get() = premium100
    val colorGrayBlue: Color get() = premium200
    val colorSurfaceAlt: Color get() = offer100
    val colorAccent: Color get() = alertError100
    val colorWarning: Color get() = decoration300
    val colorFocus: Color get() = alertSuccess100
    val colorSecondary: Color get() = mainInverse
    val colorSecondaryDark: Color get() = main200
    val colorAccentLight: Color get() = alertError200
    val colorIconActive: Color get() = main100
    val colorPrimary: Color get() = main100Light
    val colorPrimaryDark: Color get() = main100Dark
    val colorLink: Color get() = supportLight080
    val colorHover: Color get() = supportDark300
    val colorPressed: Color get() = supportDark400
    val colorActive: Color get() = supportDark500
    val colorDotSmall: Color get() = supportLight070
    val colorNotification: Color get() = supportLight060
    val colorWarningBackground: Color get() = supportDark200
    val colorOverlayMedium: Color get() = supportDark080
    val colorWhite: Color get() = supportDark100
    val colorBorder: Color get() = alertOnline100
    val colorShadowMedium: Color get() = supportDark050
    val colorOverlayDark: Color get() = supportDark070
    val colorOverlayLight: Color get() = supportDark090
    val colorRipple: Color get() = supportLight090
    val colorAccentDark: Color get() = alertInfo100
    val colorDivider: Color get() = alertInfo200
    val colorSuccessLight: Color get() = decoration100
    val colorInfoLight: Color get() = decoration200
    val colorBadge: Color get() = supportLight050

    // Function forms of the properties above. They read the same fields, so a copy affects both
    // forms alike.
    fun primary(): Color = primary
    fun onPrimary(): Color = onPrimary
    fun secondary(): Color = secondary
    fun contentColor(): Color = contentColor
    fun surfaceColor(): Color = surfaceColor
    fun backgroundColor(): Color = backgroundColor
    fun titleContent(): Color = onSurfaceColor
    fun textColor(): Color = onSurfaceColor
    // Reads the palette slot alertInfo100 directly; no role feeds it.
    fun linkColor(): Color = alertInfo100
    fun containerColor(): Color = surfaceColor

    // Each of these JVM names avoids a signature clash with the getter that the property of the
    // same name already compiles to.
    @JvmName("contentColorValue")
    fun getContentColor(): Color = contentColor

    @JvmName("errorContentColorValue")
    fun getErrorContentColor(): Color = errorContentColor

    @JvmName("errorBackgroundColorValue")
    fun getErrorBackgroundColor(): Color = errorBackgroundColor

    @JvmName("backgroundColorValue")
    fun getBackgroundColor(): Color = backgroundColor

    @JvmName("gradientEndValue")
    fun getGradientEnd(): Color = gradientEnd
}
