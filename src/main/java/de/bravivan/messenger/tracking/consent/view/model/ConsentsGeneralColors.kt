/*
 * Background, tab, link and text colors for the consent screen, each paired with an ARGB int
 * computed at construction. Only the four Color values take part in equals and copy.
 */
package de.bravivan.messenger.tracking.consent.view.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

data class ConsentsGeneralColors(
    val background: Color,
    val tabTextColor: Color,
    val linkTextColor: Color,
    val textColor: Color,
) {
    val backgroundArgb: Int = background.toArgb()
    val tabTextColorArgb: Int = tabTextColor.toArgb()
    val linkTextColorArgb: Int = linkTextColor.toArgb()
    val textColorArgb: Int = textColor.toArgb()
}
