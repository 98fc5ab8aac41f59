/*
 * Pairs a set of scale levels with the scale to start from.
 */
package de.bravivan.messenger.photo.edit.data.model

data class ScaleResult(
    val scaleLevels: ScaleLevels,
    val initialScale: Float
)
