/*
 * Pairs a monthly price text with the palette colour it is drawn in.
 */
package de.bravivan.paywall.inapppurchase.view.model

import theme.PaletteColor

data class MonthlyPrice(
    val text: String,
    val textColor: PaletteColor
)
