/*
 * Switch colors for the consent screen in active, inactive and disabled states, with separate
 * thumb colors for enabled and disabled. Each color is also stored as an ARGB int when
 * constructed.
 */
package de.bravivan.messenger.tracking.consent.view.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

data class ConsentsToggleColors(
    val activeBackground: Color,
    val inactiveBackground: Color,
    val disabledBackground: Color,
    val disableThumbColor: Color,
    val thumbColor: Color,
) {
    /**
     * These body properties are recomputed from the new colors on copy() because they are
     * initialized in the class body.
     */
    val activeBackgroundArgb: Int = activeBackground.toArgb()
    val inactiveBackgroundArgb: Int = inactiveBackground.toArgb()
    val disabledBackgroundArgb: Int = disabledBackground.toArgb()
    val disableThumbColorArgb: Int = disableThumbColor.toArgb()
    val thumbColorArgb: Int = thumbColor.toArgb()
}
