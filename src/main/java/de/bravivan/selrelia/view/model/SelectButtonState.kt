/*
 * Holds three independent flags for a song's select button: enabled, selected and loading.
 */
package de.bravivan.selrelia.view.model

data class SelectButtonState(
    val enabled: Boolean,
    val selected: Boolean,
    val loading: Boolean
)
