/*
 * Holds button background and label colours, each also converted once to a packed ARGB Int.
 */
package de.bravivan.impl.consents.view.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

data class ConsentsButtonColors(
    val primaryBackground: Color,
    val secondaryBackground: Color,
    val primaryLabel: Color,
    val secondaryLabel: Color,
) {
    /**
     * Declared in the body, so these ARGB values are left out of equals, hashCode and toString.
     */
    val primaryBackgroundArgb = primaryBackground.toArgb()
    val secondaryBackgroundArgb = secondaryBackground.toArgb()
    val primaryLabelArgb = primaryLabel.toArgb()
    val secondaryLabelArgb = secondaryLabel.toArgb()
}
