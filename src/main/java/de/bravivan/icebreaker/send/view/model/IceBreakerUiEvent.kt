/*
 * Sealed set of two singleton UI events, matched exhaustively by `when`.
 */
package de.bravivan.icebreaker.send.view.model

sealed class IceBreakerUiEvent {

    data object Initialize : IceBreakerUiEvent()

    data object OnBackPressed : IceBreakerUiEvent()
}
