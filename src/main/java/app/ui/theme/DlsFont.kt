package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/**
 * Each accessor returns a copy of the theme's text style with only color and alignment overridden,
 * so the shared style in DlsTheme.fonts is never changed by a caller.
 */
object DlsFont {
    /**
     * Unspecified is the default for both arguments, so a plain call keeps whatever the theme
     * style sets, or lets the text inherit from its surroundings.
     */
    @Composable
    fun b100(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.b100.copy(color = color, textAlign = textAlign)

    @Composable
    fun b200(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.b200.copy(color = color, textAlign = textAlign)

    @Composable
    fun b300(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.b300.copy(color = color, textAlign = textAlign)

    @Composable
    fun b400(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.b400.copy(color = color, textAlign = textAlign)

    /**
     * Reads DlsTheme.fonts, which resolves a composition local, so these functions must be called
     * from composable code and follow the nearest provided font set.
     */
    @Composable
    fun d100(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.d100.copy(color = color, textAlign = textAlign)

    @Composable
    fun d200(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.d200.copy(color = color, textAlign = textAlign)

    @Composable
    fun d300(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.d300.copy(color = color, textAlign = textAlign)

    /**
     * The Default and Highlight variants at each size differ only in the base theme style they
     * copy; the override rules are the same.
     */
    @Composable
    fun f050Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f050Default.copy(color = color, textAlign = textAlign)

    @Composable
    fun f050Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f050Highlight.copy(color = color, textAlign = textAlign)

    @Composable
    fun f075Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f075Default.copy(color = color, textAlign = textAlign)

    @Composable
    fun f075Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f075Highlight.copy(color = color, textAlign = textAlign)

    @Composable
    fun f100Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f100Default.copy(color = color, textAlign = textAlign)

    @Composable
    fun f100Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f100Highlight.copy(color = color, textAlign = textAlign)

    @Composable
    fun f200Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f200Default.copy(color = color, textAlign = textAlign)

    @Composable
    fun f200Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f200Highlight.copy(color = color, textAlign = textAlign)

    @Composable
    fun f300Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f300Default.copy(color = color, textAlign = textAlign)

    @Composable
    fun f300Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f300Highlight.copy(color = color, textAlign = textAlign)

    @Composable
    fun f400Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f400Default.copy(color = color, textAlign = textAlign)

    @Composable
    fun f400Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified) =
        DlsTheme.fonts.f400Highlight.copy(color = color, textAlign = textAlign)
}
