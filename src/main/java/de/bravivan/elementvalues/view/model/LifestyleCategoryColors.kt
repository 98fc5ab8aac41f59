/*
 * Bundles three palette colors: main, background, and the background used when selected.
 */
package de.bravivan.elementvalues.view.model

import theme.PaletteColor as ColorValue

data class LifestyleCategoryColors(
    val main: ColorValue,
    val background: ColorValue,
    val selectedBackground: ColorValue
)
