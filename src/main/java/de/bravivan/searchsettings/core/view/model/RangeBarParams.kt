/*
 * Holds the bounds, step size and minimum gap that configure a range bar.
 */
package de.bravivan.searchsettings.core.view.model

data class RangeBarParams(val minValue: Int, val maxValue: Int, val stepSize: Int, val minSeparation: Int)
