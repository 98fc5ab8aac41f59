/*
 * Holds the app's fixed Compose palette as ARGB literals: brand greens, info blues, error and
 * warning reds and oranges, greys, translucent white overlays and translucent near-black text
 * colours. Each value is its own constant and none is derived from another, so tokens that share a
 * value do not change together when one is edited.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

internal object ColorTokens {
    val colorPrimary = Color(0xFF307D58)
    val colorPrimaryDark = Color(0xFF1E5A32)
    /**
     * Same colour as colorSurfaceAlt.
     */
    val colorPrimaryLight = Color(0xFFF0F5F2)
    val colorSecondary = Color(0xFF8CDCB4)
    val colorSurfaceAlt = Color(0xFFF0F5F2)
    val colorNeutralWarm = Color(0xFFFFFAF5)
    val colorSecondaryDark = Color(0xFF527052)
    val colorNeutralLight = Color(0xFFF1F4F1)
    val colorNeutralDark = Color(0xFF203E20)

    val colorInfoDark = Color(0xFF00325A)
    val colorInfo = Color(0xFF006E96)
    val colorInfoLight = Color(0xFFEBF3F7)

    val colorErrorDark = Color(0xFF770000)
    val colorErrorDeep = Color(0xFF3B0C0C)
    val colorWarningDark = Color(0xFF77390B)
    val colorWarningLight = Color(0xFFF4EFEC)
    val colorError = Color(0xFFA91E1E)
    val colorErrorLight = Color(0xFFF8EDED)

    val colorBlack = Color(0xFF000000)
    val colorWhite = Color(0xFFFFFFFF)

    /**
     * Overlays and shadows are all white, with alpha falling from 0xF0 (about 94%) through 0xB3
     * (70%), 0x80 (50%), 0x54 (33%) and 0x29 (16%) to 0x1A (10%).
     */
    val colorOverlayLight = Color(0xF0FFFFFF)
    val colorOverlayMedium = Color(0xB3FFFFFF)
    val colorOverlayDark = Color(0x80FFFFFF)
    val colorShadowLight = Color(0x54FFFFFF)
    val colorShadowMedium = Color(0x29FFFFFF)
    val colorShadowDark = Color(0x1AFFFFFF)

    val colorGrayDark = Color(0xFF404047)
    val colorGrayMid = Color(0xFF75757B)
    val colorGrayLight = Color(0xFF99999D)
    val colorGrayPale = Color(0xFFD9D9DB)
    val colorGrayLightest = Color(0xFFF2F2F2)

    /**
     * Text colours share the near-black RGB 00000A and differ only in alpha: Muted 0xD9 (about
     * 85%), Secondary 0x99 (60%), Primary 0x8A (54%), Disabled 0x57 (34%) and Hint 0x26 (15%).
     */
    val colorTextMuted = Color(0xD900000A)
    val colorTextSecondary = Color(0x9900000A)
    val colorTextPrimary = Color(0x8A00000A)
    val colorTextDisabled = Color(0x5700000A)
    val colorTextHint = Color(0x2600000A)
    /**
     * RGB 000005 at alpha 0x0D, about 5%, so it is nearly transparent over any background.
     */
    val colorTextInverse = Color(0x0D000005)

    val colorLink = Color(0xFF0270C9)
    val colorBackgroundMuted = Color(0xFFEBF4FB)

    val colorSuccess = Color(0xFF198000)
    val colorSuccessLight = Color(0xFFEDF5EB)

    val colorWarning = Color(0xFFEF5602)
    val colorWarningBackground = Color(0xFFFEF5F0)

    val colorBadge = Color(0xFFDC001A)
    val colorBadgeBackground = Color(0xFFFDEBED)

    val colorHighlight = Color(0xFFEF6054)
    val colorAccent = Color(0xFFE84034)
    val colorFocus = Color(0xFFF89637)

    private val colorTint1 = Color(0x26EF6054)
    private val colorTint2 = Color(0x26F89637)

    /**
     * Both selection tokens have the same value as colorAccent, and colorHover below has the same
     * value as colorInfo.
     */
    val colorSelection = Color(0xFFE84034)
    val colorSelectionAlt = Color(0xFFE84034)
    val colorHover = Color(0xFF006E96)
    val colorPressed = Color(0xFF0890A5)
    val colorActive = Color(0xFF0EADB2)

    private val colorHoverOverlay = Color(0xE6006E96)
    private val colorPressedOverlay = Color(0x800890A5)
    private val colorActiveTransparent = Color(0x000EADB2)

    val colorSuccessBright = Color(0xFF00DF9A)

    /**
     * Icon tints: the default is the mid grey, the active one the primary green.
     */
    val colorIconDefault = Color(0xFF75757B)
    /**
     * Repeats colorPrimary's value as its own literal, as colorIconDefault does with colorGrayMid,
     * so editing those tokens leaves the icon tints unchanged.
     */
    val colorIconActive = Color(0xFF307D58)
    private val colorRipple = Color(0x40FFFFFF)
}
