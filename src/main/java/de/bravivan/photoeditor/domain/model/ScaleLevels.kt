/*
 * Holds three float scale factors, named minimum, medium and maximum.
 */
package de.bravivan.photoeditor.domain.model

data class ScaleLevels(
    val minimumScale: Float,
    val mediumScale: Float,
    val maximumScale: Float
)
