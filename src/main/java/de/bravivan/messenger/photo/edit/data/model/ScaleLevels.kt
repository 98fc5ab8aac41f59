/*
 * Groups three scale floats, named minimum, medium and maximum, into one value.
 */
package de.bravivan.messenger.photo.edit.data.model

data class ScaleLevels(
    val minimumScale: Float,
    val mediumScale: Float,
    val maximumScale: Float
)
