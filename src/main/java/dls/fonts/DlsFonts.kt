/*
 * Groups the nineteen design-system text styles, named as in DlsFontStyles, into one value.
 */
package dls.fonts

import androidx.compose.ui.text.TextStyle

/**
 * Because this is a data class, copy can replace one style and keep the rest.
 */
data class DlsFonts(
    val f400Default: TextStyle,
    val f300Default: TextStyle,
    val f200Default: TextStyle,
    val f100Default: TextStyle,
    val f075Default: TextStyle,
    val f050Default: TextStyle,
    val f400Highlight: TextStyle,
    val f300Highlight: TextStyle,
    val f200Highlight: TextStyle,
    val f100Highlight: TextStyle,
    val f075Highlight: TextStyle,
    val f050Highlight: TextStyle,
    val d300: TextStyle,
    val d200: TextStyle,
    val d100: TextStyle,
    val b400: TextStyle,
    val b300: TextStyle,
    val b200: TextStyle,
    val b100: TextStyle,
)
