/*
 * Closed set of three UI events, matchable exhaustively in a when expression.
 */
package de.bravivan.authentication.dialog.hold.view.model

sealed interface SydeVelUiEvent {
    data object OnViewCreated : SydeVelUiEvent

    data object Cancel : SydeVelUiEvent

    data object OpenGooglePlay : SydeVelUiEvent
}
