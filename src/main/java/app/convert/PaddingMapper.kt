/*
 * Builds ShapeValues from Shapes, using each of small and large for both the top and bottom corner
 * radii.
 */
package app.convert

import ui.shape.Shapes
import material.ShapeValues

fun Shapes.toPadding(): ShapeValues = ShapeValues(
    smallTopCornerRadius = small(),
    smallBottomCornerRadius = small(),
    largeTopCornerRadius = large(),
    largeBottomCornerRadius = large(),
    extraSmallTopCornerRadius = extraSmall()
)
