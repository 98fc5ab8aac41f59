/*
 * Navigation requests from the free-unlocks screen: finish it, or open a link.
 */
package de.bravivan.profileunlock.freeunlock.view.model.event

sealed interface FreeUnlocksNavigationEvent {
    object Finish : FreeUnlocksNavigationEvent
    data class NavToLegalDocument(val link: String) : FreeUnlocksNavigationEvent
}
