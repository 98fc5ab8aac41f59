/*
 * Defines the text tokens: two font families built from font resource ids, a line-height style,
 * and fixed sizes, weights, line heights and letter spacings. Each family picks a face by the
 * weight a text style requests. The line-height style puts 90% of any extra line height above the
 * glyphs, and with Trim.None it keeps that space on the first and last lines as well.
 */
package app.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.notification.strings.IntegerIds

internal object TypographyTokens {
    // Primary Font Family
    val primaryFontFamily = FontFamily(
        Font(
            resId = IntegerIds.primaryRegular,
            weight = FontWeight.Normal
        ),
        Font(
            resId = IntegerIds.primaryBold,
            weight = FontWeight.Bold
        ),
        Font(
            resId = IntegerIds.primarySemiBold,
            weight = FontWeight.SemiBold
        )
    )

    // Secondary Font Family
    private val secondaryFontFamily = FontFamily(
        Font(
            resId = IntegerIds.secondaryBold,
            weight = FontWeight.Bold
        ),
        Font(
            resId = IntegerIds.secondaryMedium,
            weight = FontWeight.Medium
        )
    )

    // Line Height Style
    val lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment(0.9f),
        trim = LineHeightStyle.Trim.None
    )

    // Default Fonts
    val fallbackFontFamily = secondaryFontFamily
    /**
     * defaultFontFamily and fallbackFontFamily are the same secondary family, which has only Bold
     * and Medium faces. A request for Normal weight therefore resolves to the nearest face,
     * Medium.
     */
    val defaultFontFamily = secondaryFontFamily

    // Font Sizes
    val fontSizeXxl: TextUnit = 36.sp
    val fontSizeXl: TextUnit = 28.sp
    val fontSizeLg: TextUnit = 22.sp
    val fontSizeMd: TextUnit = 18.sp
    val fontSizeSm: TextUnit = 14.sp
    val fontSizeXs: TextUnit = 11.sp
    /**
     * Sizes run 11, 14, 18, 22, 28, 36 and 42sp. fontSizeXxxl is the largest even though it is
     * declared last.
     */
    val fontSizeXxxl: TextUnit = 42.sp

    // Font Weights
    val textStyleXxl: FontWeight = FontWeight.Normal
    /**
     * These textStyle values are font weights only: Xxxl is SemiBold, Xxl, Xl and Lg are Normal,
     * and Md, Sm and Xs are Bold.
     */
    val textStyleXxxl: FontWeight = FontWeight.SemiBold
    val textStyleXl: FontWeight = FontWeight.Normal
    val textStyleLg: FontWeight = FontWeight.Normal
    val textStyleMd: FontWeight = FontWeight.Bold
    val textStyleSm: FontWeight = FontWeight.Bold
    val textStyleXs: FontWeight = FontWeight.Bold

    // Font style
    val regularFontWeight = FontStyle.Normal

    // Line heights in sp
    val lineHeightMd = 34.sp
    val lineHeightLg = 40.sp
    val lineHeightSm = 30.sp
    /**
     * The Alt line heights repeat the base values of 30, 34 and 40sp as separate literals.
     */
    val lineHeightSmAlt = 30.sp
    val lineHeightMdAlt = 34.sp
    val lineHeightLgAlt = 40.sp

    // Font weights and style
    val textStyleLineSm = FontWeight.Bold
    val textStyleMdWide = FontWeight.Bold
    val textStyleLgWide = FontWeight.Bold
    /**
     * boldFontWeight holds FontStyle.Normal, which is a style rather than a weight, just as
     * regularFontWeight does. textStyleBold is FontWeight.Medium.
     */
    val boldFontWeight = FontStyle.Normal
    val textStyleBold = FontWeight.Medium

    // Letter spacing in sp
    val letterSpacingLg = 40.sp
    /**
     * Letter spacing is given in sp, so it is an absolute width added between characters rather
     * than a fraction of the font size.
     */
    val letterSpacingXl = 44.sp
    val letterSpacingXxl = 48.sp
    val letterSpacingXxxl = 52.sp
    /**
     * The Alt set repeats 40, 44, 48 and 52sp.
     */
    val letterSpacingLgAlt = 40.sp
    val letterSpacingXlAlt = 44.sp
    val letterSpacingXxlAlt = 48.sp
    val letterSpacingXxxlAlt = 52.sp
}
