/*
 * Groups a border's width, Compose color and draw stroke, and its constructor is private to the
 * class.
 */
package de.bravivan.ixdelin.solrilor.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

data class SolriLorBorder private constructor(
    val width: Dp,
    val color: Color,
    val stroke: Stroke,
)
