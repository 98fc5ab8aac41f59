/*
 * Selects the DlsFonts TextStyle field that matches a ShadeColor token and returns a copy carrying
 * the given color and text direction. The when has no else branch, so every token must be matched.
 */
package styleguide.ktx

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import dls.fonts.DlsFonts
import theme.ShadeColor
import theme.ShadeColor.*

fun DlsFonts.resolveTextStyle(
    token: ShadeColor,
    color: Color = Color.Unspecified,
    textDirection: TextDirection = TextDirection.Unspecified,
): TextStyle {
    // The Default and Highlight families each cover sizes 400, 300, 200, 100, 075 and 050. D
    // covers 300 to 100, and B covers 400 to 100.
    val style = when (token) {
        F400Default -> f400Default
        F300Default -> f300Default
        F200Default -> f200Default
        F100Default -> f100Default
        F075Default -> f075Default
        F050Default -> f050Default
        F400Highlight -> f400Highlight
        F300Highlight -> f300Highlight
        F200Highlight -> f200Highlight
        F100Highlight -> f100Highlight
        F075Highlight -> f075Highlight
        F050Highlight -> f050Highlight
        D300 -> d300
        D200 -> d200
        D100 -> d100
        B400 -> b400
        B300 -> b300
        B200 -> b200
        B100 -> b100
    }
    // copy leaves the DlsFonts style untouched. Color and direction are always replaced, so the
    // defaults set both to Unspecified.
    return style.copy(color = color, textDirection = textDirection)
}
