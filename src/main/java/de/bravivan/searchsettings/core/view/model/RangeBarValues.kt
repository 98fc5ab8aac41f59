/*
 * Holds a range bar's current start and end values with their display labels.
 */
package de.bravivan.searchsettings.core.view.model

data class RangeBarValues(val startValue: Int, val endValue: Int, val startLabel: String, val endLabel: String)
