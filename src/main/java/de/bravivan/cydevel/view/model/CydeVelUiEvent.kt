/*
 * UI events for the celebration screen: dismiss, or track a screen view.
 */
package de.bravivan.cydevel.view.model

sealed class CydeVelUiEvent {
    data object Dismiss : CydeVelUiEvent()
    data object TrackScreenViewEvent : CydeVelUiEvent()
}
