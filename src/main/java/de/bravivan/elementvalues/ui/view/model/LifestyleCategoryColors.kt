package de.bravivan.elementvalues.ui.view.model

import theme.PaletteColor

/**
 * The colours of each lifestyle category as palette tokens: the main tint, its dark variant and
 * the light background. The four decoration hues go to the four main categories; character traits
 * take the main colour, unknown categories the neutral secondary colours.
 */
enum class LifestyleCategoryColors(
    val main: PaletteColor,
    val mainDark: PaletteColor,
    val background: PaletteColor,
) {
    /**
     * Arguments are main, mainDark, background in that order; swapping them changes where each
     * token is used.
     */
    INTERESTS_AND_HOBBIES(PaletteColor.DECORATION_100, PaletteColor.DECORATION_100_DARK, PaletteColor.DECORATION_100_LIGHT),
    SPORTS(PaletteColor.DECORATION_200, PaletteColor.DECORATION_200_DARK, PaletteColor.DECORATION_200_LIGHT),
    FOOD_AND_DRINKS(PaletteColor.DECORATION_300, PaletteColor.DECORATION_300_DARK, PaletteColor.DECORATION_300_LIGHT),
    TRAVELLING(PaletteColor.DECORATION_400, PaletteColor.DECORATION_400_DARK, PaletteColor.DECORATION_400_LIGHT),
    CHARACTER_TRAITS(PaletteColor.MAIN_100, PaletteColor.MAIN_100_DARK, PaletteColor.MAIN_100_LIGHT),
    /**
     * UNKNOWN breaks the dark/light naming: its dark variant is SUPPORT_DARK_100 and its
     * background SECONDARY_100.
     */
    UNKNOWN(PaletteColor.SUPPORT_DARK_300, PaletteColor.SUPPORT_DARK_100, PaletteColor.SECONDARY_100),
}
