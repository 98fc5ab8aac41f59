/*
 * Holds the Compose colors for consent-screen buttons along with their ARGB integer forms. The
 * integers are converted once when the instance is built, for code that needs packed ints rather
 * than Color.
 */
package de.bravivan.messenger.tracking.consent.view.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

data class ConsentsButtonColors(
    val primaryBackground: Color,
    val secondaryBackground: Color,
    val primaryLabel: Color,
    val secondaryLabel: Color,
) {
    val primaryBackgroundArgb: Int = primaryBackground.toArgb()
    val secondaryBackgroundArgb: Int = secondaryBackground.toArgb()
    val primaryLabelArgb: Int = primaryLabel.toArgb()
    val secondaryLabelArgb: Int = secondaryLabel.toArgb()
}
