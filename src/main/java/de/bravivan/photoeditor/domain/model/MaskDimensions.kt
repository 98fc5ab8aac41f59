/*
 * Groups a mask's height and width with its horizontal and vertical padding.
 */
package de.bravivan.photoeditor.domain.model

data class MaskDimensions(
    val height: Int,
    val width: Int,
    val horizontalPadding: Int,
    val verticalPadding: Int
)
