/*
 * Two states that share the free match unlock count, so it is readable without matching on the
 * state.
 */
package de.bravivan.profileunlock.freeunlock.view.model.state

sealed interface FreeUnlocksUiState {
    val numberOfFreeMatchUnlocks: Int
    data class Execution(override val numberOfFreeMatchUnlocks: Int) : FreeUnlocksUiState
    data class Content(override val numberOfFreeMatchUnlocks: Int) : FreeUnlocksUiState
}
