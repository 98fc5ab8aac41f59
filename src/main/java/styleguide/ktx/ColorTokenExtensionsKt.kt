/*
 * Maps each PaletteColor token to the color field of the same name in DlsTheme.colors. Because the
 * function is composable, it can only be called from composable code. The when is used as an
 * expression and has no else branch, so adding a PaletteColor entry stops compilation until a
 * branch is added here. Each branch reads one field directly, with no fallback or blending.
 */
package styleguide.ktx

import androidx.compose.runtime.Composable
import app.ui.theme.DlsTheme
import theme.PaletteColor
import theme.PaletteColor.*

@Composable
fun PaletteColor.asColor() = when (this) {
    // The main tokens give base, dark, light and inverse variants of 100, plus a single 200.
    MAIN_100 -> DlsTheme.colors.main100
    MAIN_100_DARK -> DlsTheme.colors.main100Dark
    MAIN_100_LIGHT -> DlsTheme.colors.main100Light
    MAIN_INVERSE -> DlsTheme.colors.mainInverse
    MAIN_200 -> DlsTheme.colors.main200
    // SECONDARY_100 is the only secondary token.
    SECONDARY_100 -> DlsTheme.colors.secondary100
    // Decoration steps 100 through 400 each carry base, _DARK and _LIGHT variants, which makes
    // twelve branches.
    DECORATION_100 -> DlsTheme.colors.decoration100
    DECORATION_100_DARK -> DlsTheme.colors.decoration100Dark
    DECORATION_100_LIGHT -> DlsTheme.colors.decoration100Light
    DECORATION_200 -> DlsTheme.colors.decoration200
    DECORATION_200_DARK -> DlsTheme.colors.decoration200Dark
    DECORATION_200_LIGHT -> DlsTheme.colors.decoration200Light
    DECORATION_300 -> DlsTheme.colors.decoration300
    DECORATION_300_DARK -> DlsTheme.colors.decoration300Dark
    DECORATION_300_LIGHT -> DlsTheme.colors.decoration300Light
    DECORATION_400 -> DlsTheme.colors.decoration400
    DECORATION_400_DARK -> DlsTheme.colors.decoration400Dark
    DECORATION_400_LIGHT -> DlsTheme.colors.decoration400Light
    // Premium has three steps and offer has two. Unlock adds a 150 between its 100 and 200.
    PREMIUM_100 -> DlsTheme.colors.premium100
    PREMIUM_200 -> DlsTheme.colors.premium200
    PREMIUM_300 -> DlsTheme.colors.premium300
    OFFER_100 -> DlsTheme.colors.offer100
    OFFER_200 -> DlsTheme.colors.offer200
    UNLOCK_100 -> DlsTheme.colors.unlock100
    UNLOCK_150 -> DlsTheme.colors.unlock150
    UNLOCK_200 -> DlsTheme.colors.unlock200
    // Info, error, success and warning alerts come in 100/200 pairs. Online has only 100.
    ALERT_INFO_100 -> DlsTheme.colors.alertInfo100
    ALERT_INFO_200 -> DlsTheme.colors.alertInfo200
    ALERT_ERROR_100 -> DlsTheme.colors.alertError100
    ALERT_ERROR_200 -> DlsTheme.colors.alertError200
    ALERT_SUCCESS_100 -> DlsTheme.colors.alertSuccess100
    ALERT_SUCCESS_200 -> DlsTheme.colors.alertSuccess200
    ALERT_WARNING_100 -> DlsTheme.colors.alertWarning100
    ALERT_WARNING_200 -> DlsTheme.colors.alertWarning200
    ALERT_ONLINE_100 -> DlsTheme.colors.alertOnline100
    // Support light runs from 040 to 100 in steps of ten.
    SUPPORT_LIGHT_040 -> DlsTheme.colors.supportLight040
    SUPPORT_LIGHT_050 -> DlsTheme.colors.supportLight050
    SUPPORT_LIGHT_060 -> DlsTheme.colors.supportLight060
    SUPPORT_LIGHT_070 -> DlsTheme.colors.supportLight070
    SUPPORT_LIGHT_080 -> DlsTheme.colors.supportLight080
    SUPPORT_LIGHT_090 -> DlsTheme.colors.supportLight090
    SUPPORT_LIGHT_100 -> DlsTheme.colors.supportLight100
    // Support dark repeats the 040 to 100 range and then continues from 200 to 600 in steps of one
    // hundred.
    SUPPORT_DARK_040 -> DlsTheme.colors.supportDark040
    SUPPORT_DARK_050 -> DlsTheme.colors.supportDark050
    SUPPORT_DARK_060 -> DlsTheme.colors.supportDark060
    SUPPORT_DARK_070 -> DlsTheme.colors.supportDark070
    SUPPORT_DARK_080 -> DlsTheme.colors.supportDark080
    SUPPORT_DARK_090 -> DlsTheme.colors.supportDark090
    SUPPORT_DARK_100 -> DlsTheme.colors.supportDark100
    SUPPORT_DARK_200 -> DlsTheme.colors.supportDark200
    SUPPORT_DARK_300 -> DlsTheme.colors.supportDark300
    SUPPORT_DARK_400 -> DlsTheme.colors.supportDark400
    SUPPORT_DARK_500 -> DlsTheme.colors.supportDark500
    SUPPORT_DARK_600 -> DlsTheme.colors.supportDark600
}
