/*
 * Immutable display model for one entry, where isSelected defaults to false and position to 0 when
 * not given.
 */
package de.bravivan.dorsano.lifestyle.highlights.view.compose.model

import theme.PaletteColor

data class CydaLorUiModel(
    val identifier: Long,
    val color: PaletteColor,
    val label: String,
    val isSelected: Boolean = false,
    val lifestyleIconRes: Int,
    val position: Int = 0
)
