/*
 * Holds the consents screen's background, tab, link and text colours, each also converted once to
 * a packed ARGB Int.
 */
package de.bravivan.impl.consents.view.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

data class ConsentsGeneralColors(
    val background: Color,
    val tabTextColor: Color,
    val linkTextColor: Color,
    val textColor: Color,
) {
    val backgroundArgb = background.toArgb()
    val tabTextColorArgb = tabTextColor.toArgb()
    val linkTextColorArgb = linkTextColor.toArgb()
    val textColorArgb = textColor.toArgb()
}
