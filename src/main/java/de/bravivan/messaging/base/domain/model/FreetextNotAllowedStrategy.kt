/*
 * Sealed set of cases for disallowed free text, so a when over all four needs no else branch.
 */
package de.bravivan.messaging.base.domain.model

sealed class FreetextNotAllowedStrategy {

    data object ShowDaldaRix : FreetextNotAllowedStrategy()

    data object ShowUnlock : FreetextNotAllowedStrategy()

    data object ShowAllUnlocksRedeemed : FreetextNotAllowedStrategy()

    data object Other : FreetextNotAllowedStrategy()
}
