/*
 * Builds the design system's fixed set of Compose TextStyle values from shared typography tokens
 * and a few local line-height constants. Every style goes through one private factory, so they all
 * share the token line-height style. They differ only in family, size, font style, weight and line
 * height. The f-styles come in Default and Highlight pairs per size step, while the d- and
 * b-styles name their own font families. As a Kotlin object, its values are created once, on first
 * access, in declaration order.
 */
package dls.fonts

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.ui.theme.TypographyTokens

/**
 * Holds only read-only vals, so every caller gets the same TextStyle instances.
 */
internal object DlsFontStyles {

    // Line heights; declared first so they are initialized before the styles that use them
    private val Size14 = 14.sp
    /**
     * Together with Size14, these line heights pair with the font size steps below: Size14 with
     * Xs, Size17 with Sm, Size22 with Md, Size28 with Lg and Size34 with Xl. So f300Default gets
     * fontSizeXl with a 34.sp line height.
     */
    private val Size17 = 17.sp
    private val Size22 = 22.sp
    private val Size28 = 28.sp
    private val Size34 = 34.sp

    /**
     * Defaults give the f-styles primaryFontFamily and FontStyle.Normal. The token lineHeightStyle
     * is applied to every style and has no parameter, so callers cannot replace it. A null
     * fontFamily leaves the family unspecified in the TextStyle.
     */
    private fun createTextStyle(
        fontFamily: FontFamily? = TypographyTokens.primaryFontFamily,
        fontSize: TextUnit,
        fontStyle: FontStyle = FontStyle.Normal,
        fontWeight: FontWeight,
        lineHeight: TextUnit,
    ) = TextStyle(
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
        lineHeightStyle = TypographyTokens.lineHeightStyle,
    )

    // Default variants
    val f400Default = createTextStyle(
        fontSize = TypographyTokens.fontSizeXxl,
        fontWeight = TypographyTokens.textStyleXxl,
        lineHeight = TypographyTokens.fontSizeXxxl,
    )

    /**
     * Unlike f400Default, which takes its line height from a token, this and the smaller Default
     * styles use the local constants, and each takes the weight token of its own size step.
     */
    val f300Default = createTextStyle(
        fontSize = TypographyTokens.fontSizeXl,
        fontWeight = TypographyTokens.textStyleXl,
        lineHeight = Size34,
    )

    val f200Default = createTextStyle(
        fontSize = TypographyTokens.fontSizeLg,
        fontWeight = TypographyTokens.textStyleLg,
        lineHeight = Size28,
    )

    val f100Default = createTextStyle(
        fontSize = TypographyTokens.fontSizeMd,
        fontWeight = TypographyTokens.textStyleMd,
        lineHeight = Size22,
    )

    val f075Default = createTextStyle(
        fontSize = TypographyTokens.fontSizeSm,
        fontWeight = TypographyTokens.textStyleSm,
        lineHeight = Size17,
    )

    val f050Default = createTextStyle(
        fontSize = TypographyTokens.fontSizeXs,
        fontWeight = TypographyTokens.textStyleXs,
        lineHeight = Size14,
    )

    // Highlight variants
    val f400Highlight = createTextStyle(
        fontSize = TypographyTokens.fontSizeXxl,
        fontWeight = TypographyTokens.textStyleXxxl,
        lineHeight = TypographyTokens.fontSizeXxxl,
    )

    /**
     * Each Highlight style repeats the size and line height of the matching Default style and
     * changes only the weight. The weight is textStyleXxxl at every step, so changing that token
     * changes all six Highlight styles.
     */
    val f300Highlight = createTextStyle(
        fontSize = TypographyTokens.fontSizeXl,
        fontWeight = TypographyTokens.textStyleXxxl,
        lineHeight = Size34,
    )

    val f200Highlight = createTextStyle(
        fontSize = TypographyTokens.fontSizeLg,
        fontWeight = TypographyTokens.textStyleXxxl,
        lineHeight = Size28,
    )

    val f100Highlight = createTextStyle(
        fontSize = TypographyTokens.fontSizeMd,
        fontWeight = TypographyTokens.textStyleXxxl,
        lineHeight = Size22,
    )

    val f075Highlight = createTextStyle(
        fontSize = TypographyTokens.fontSizeSm,
        fontWeight = TypographyTokens.textStyleXxxl,
        lineHeight = Size17,
    )

    val f050Highlight = createTextStyle(
        fontSize = TypographyTokens.fontSizeXs,
        fontWeight = TypographyTokens.textStyleXxxl,
        lineHeight = Size14,
    )

    /**
     * The d-styles use fallbackFontFamily and take every other argument from tokens, so none of
     * the local constants affects them.
     */
    val d300 = createTextStyle(
        fontFamily = TypographyTokens.fallbackFontFamily,
        fontSize = TypographyTokens.lineHeightLg,
        fontStyle = TypographyTokens.regularFontWeight,
        fontWeight = TypographyTokens.textStyleLgWide,
        lineHeight = TypographyTokens.lineHeightLgAlt,
    )

    val d200 = createTextStyle(
        fontFamily = TypographyTokens.fallbackFontFamily,
        fontSize = TypographyTokens.lineHeightMd,
        fontStyle = TypographyTokens.regularFontWeight,
        fontWeight = TypographyTokens.textStyleMdWide,
        lineHeight = TypographyTokens.lineHeightMdAlt,
    )

    val d100 = createTextStyle(
        fontFamily = TypographyTokens.fallbackFontFamily,
        fontSize = TypographyTokens.lineHeightSm,
        fontStyle = TypographyTokens.regularFontWeight,
        fontWeight = TypographyTokens.textStyleLineSm,
        lineHeight = TypographyTokens.lineHeightSmAlt,
    )

    /**
     * The b-styles share defaultFontFamily, boldFontWeight as font style and textStyleBold as
     * weight. Only size and line height change from b400 to b100.
     */
    val b400 = createTextStyle(
        fontFamily = TypographyTokens.defaultFontFamily,
        fontSize = TypographyTokens.letterSpacingXxxl,
        fontStyle = TypographyTokens.boldFontWeight,
        fontWeight = TypographyTokens.textStyleBold,
        lineHeight = TypographyTokens.letterSpacingXxxlAlt,
    )

    val b300 = createTextStyle(
        fontFamily = TypographyTokens.defaultFontFamily,
        fontSize = TypographyTokens.letterSpacingXxl,
        fontStyle = TypographyTokens.boldFontWeight,
        fontWeight = TypographyTokens.textStyleBold,
        lineHeight = TypographyTokens.letterSpacingXxlAlt,
    )

    val b200 = createTextStyle(
        fontFamily = TypographyTokens.defaultFontFamily,
        fontSize = TypographyTokens.letterSpacingXl,
        fontStyle = TypographyTokens.boldFontWeight,
        fontWeight = TypographyTokens.textStyleBold,
        lineHeight = TypographyTokens.letterSpacingXlAlt,
    )

    val b100 = createTextStyle(
        fontFamily = TypographyTokens.defaultFontFamily,
        fontSize = TypographyTokens.letterSpacingLg,
        fontStyle = TypographyTokens.boldFontWeight,
        fontWeight = TypographyTokens.textStyleBold,
        lineHeight = TypographyTokens.letterSpacingLgAlt,
    )
}
