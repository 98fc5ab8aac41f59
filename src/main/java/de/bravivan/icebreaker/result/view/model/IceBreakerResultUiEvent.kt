/*
 * Declares the events the icebreaker result screen can emit, each a singleton object with no
 * payload.
 */
package de.bravivan.icebreaker.result.view.model

// Custom Events
sealed class IceBreakerResultUiEvent {
    data object Initialize : IceBreakerResultUiEvent()
    data object OnBackPressed : IceBreakerResultUiEvent()
    data object OnBackButtonClicked : IceBreakerResultUiEvent()
}
