/*
 * Groups the lower and upper zoom limits and the starting zoom in one immutable value.
 */
package de.bravivan.photoeditor.view.model

data class ScaleConfig(val minScale: Float, val maxScale: Float, val initialScale: Float)
