/*
 * UI actions the screen sends: dismissing it, and tracking its screen view.
 */
package de.bravivan.messaging.cydevel.view.model

internal sealed class CydeVelUiEvent {
    data object Dismiss : CydeVelUiEvent()

    data object TrackScreenViewEvent : CydeVelUiEvent()
}
