package dls

import androidx.compose.ui.text.TextStyle
import app.ui.theme.MessageThemeColors
import dls.fonts.DlsFonts
import dls.fonts.defaultDlsFonts
import styleguide.ktx.resolveTextStyle
import theme.ShadeColor

/** Gives the design-system text styles outside composition, from [fonts] (the default font set). */
class DlsFontProvider(private val fonts: DlsFonts = defaultDlsFonts()) {
    /**
     * Resolves against the font set chosen at construction, not the composition's current fonts.
     */
    fun getTextStyle(token: ShadeColor): TextStyle = fonts.resolveTextStyle(token)
}

/** Gives the design-system colours outside composition: [colors] (the default theme colours). */
class DlsColorsProvider(val colors: MessageThemeColors = MessageThemeColors()) {
    /**
     * Returns the same instance on every call; it is not rebuilt.
     */
    fun create(): MessageThemeColors = colors
}
