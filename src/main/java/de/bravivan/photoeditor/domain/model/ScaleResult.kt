/*
 * Pairs a set of scale levels with the scale to start from.
 */
package de.bravivan.photoeditor.domain.model

data class ScaleResult(
    val scaleLevels: ScaleLevels,
    val initialScale: Float
)
