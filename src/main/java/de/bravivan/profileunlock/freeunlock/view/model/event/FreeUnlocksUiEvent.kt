/*
 * User actions on the free-unlocks screen; HandleLink carries the link to handle.
 */
package de.bravivan.profileunlock.freeunlock.view.model.event

sealed interface FreeUnlocksUiEvent {
    object GetFreeUnlocks : FreeUnlocksUiEvent
    object Close : FreeUnlocksUiEvent
    data class HandleLink(val link: String) : FreeUnlocksUiEvent
}
