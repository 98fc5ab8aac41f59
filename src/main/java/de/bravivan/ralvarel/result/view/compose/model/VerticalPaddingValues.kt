/*
 * Holds a top and a bottom padding amount as two Float values.
 */
package de.bravivan.ralvarel.result.view.compose.model

data class VerticalPaddingValues(
    val top: Float,
    val bottom: Float
)
