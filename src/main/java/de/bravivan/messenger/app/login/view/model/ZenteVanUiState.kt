/*
 * Holds the login screen's UI state, which is only its transition phase.
 */
package de.bravivan.messenger.app.login.view.model

internal data class ZenteVanUiState(
    val transition: ZenteVanTransitionState,
)
