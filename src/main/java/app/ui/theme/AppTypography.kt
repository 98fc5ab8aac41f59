package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Text styles by role on the DLS fonts: titles take the highlight weights, body and labels the
 * default ones. Each takes the same colour and alignment overrides as [DlsFont].
 */
object AppTypography {
    /**
     * title is f200 while titleStyle is f100, one size step apart despite the similar names.
     */
    @Composable
    fun title(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f200Highlight(color, textAlign)

    @Composable
    fun titleStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f100Highlight(color, textAlign)

    /**
     * body and bodyLarge give the same style, f100Default.
     */
    @Composable
    fun body(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f100Default(color, textAlign)

    /**
     * bodyStyle and label are both f075Default, one step smaller than body.
     */
    @Composable
    fun bodyStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f075Default(color, textAlign)

    @Composable
    fun bodyLarge(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f100Default(color, textAlign)

    @Composable
    fun label(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f075Default(color, textAlign)

    /**
     * valueLabel is label's size with the highlight weight.
     */
    @Composable
    fun valueLabel(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f075Highlight(color, textAlign)

    /**
     * The smallest style in this object: f050 with the highlight weight.
     */
    @Composable
    fun tagLabelStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f050Highlight(color, textAlign)

    @Composable
    fun f075Highlight(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f075Highlight(color, textAlign)

    @Composable
    fun f050Default(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f050Default(color, textAlign)
}

/**
 * Text styles by size and emphasis: emphasis takes the highlight weight; X-large is f300, large
 * f200, medium f100 and small f075 for titles, medium f075 and small f050 for labels.
 */
object DlsTypography {
    /**
     * The largest style in this object, f300 with the highlight weight.
     */
    @Composable
    fun titleXLargeEmphasis(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f300Highlight(color, textAlign)

    @Composable
    fun titleMediumEmphasis(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f100Highlight(color, textAlign)

    @Composable
    fun labelMediumEmphasis(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f075Highlight(color, textAlign)

    @Composable
    fun labelSmallEmphasis(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f050Highlight(color, textAlign)

    /**
     * title, titleStyle, body and bodyStyle match the AppTypography functions of the same names,
     * so the two objects only stay alike if both change.
     */
    @Composable
    fun title(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f200Highlight(color, textAlign)

    @Composable
    fun titleStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f100Highlight(color, textAlign)

    /**
     * dialogTitle gives the same style as title.
     */
    @Composable
    fun dialogTitle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f200Highlight(color, textAlign)

    @Composable
    fun body(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f100Default(color, textAlign)

    @Composable
    fun bodyStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f075Default(color, textAlign)

    /**
     * textStyle gives the same style as body.
     */
    @Composable
    fun textStyle(color: Color = Color.Unspecified, textAlign: TextAlign = TextAlign.Unspecified): TextStyle =
        DlsFont.f100Default(color, textAlign)
}
