/*
 * State of the ZenteVan screen, holding only its current transition.
 */
package de.bravivan.authentication.zentevan.view.model

data class ZenteVanUiState(
    val transition: ZenteVanTransitionState,
)
