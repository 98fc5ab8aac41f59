/*
 * Signals telling a new-unlocks dialog to dismiss or to animate its counter.
 */
package de.bravivan.profileunlock.domain.model

sealed class NewUnlocksDialogEvent {
    object DismissDialog : NewUnlocksDialogEvent()
    object AnimateCounter : NewUnlocksDialogEvent()
}
