/*
 * Groups the enabled, selected and loading flags of a select button; none have defaults.
 */
package de.bravivan.mysong.view.model

data class SelectButtonState(
    val enabled: Boolean,
    val selected: Boolean,
    val loading: Boolean
)
