/*
 * Holds switch colors for each toggle state as Compose colors and also exposes each one as a
 * packed ARGB int.
 */
package de.bravivan.impl.consents.view.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

data class ConsentsToggleColors(
    val activeBackground: Color,
    val inactiveBackground: Color,
    val disabledBackground: Color,
    val inactiveThumbColor: Color,
    val disableThumbColor: Color,
    val thumbColor: Color
) {
    // ARGB values computed once for consumers that need plain Android color ints
    val activeBackgroundArgb = activeBackground.toArgb()
    /**
     * These body properties sit outside the constructor, so equals, hashCode and toString ignore
     * them; copy still recomputes them from the new colors.
     */
    val inactiveBackgroundArgb = inactiveBackground.toArgb()
    val disabledBackgroundArgb = disabledBackground.toArgb()
    val disableThumbColorArgb = disableThumbColor.toArgb()
    val thumbColorArgb = thumbColor.toArgb()
    val inactiveThumbColorArgb = inactiveThumbColor.toArgb()
}
