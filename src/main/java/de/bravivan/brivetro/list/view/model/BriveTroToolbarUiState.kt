/*
 * Holds two visibility flags for the list's toolbar controls.
 */
package de.bravivan.brivetro.list.view.model

data class BriveTroToolbarUiState(
    val isSortingMenuVisible: Boolean,
    val isEvreTraButtonVisible: Boolean
)
