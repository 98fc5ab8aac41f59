/*
 * Pairs partner suggestions keyed by string with a list of unavailable chiffres.
 */
package de.bravivan.messenger.matches.model

data class BriveTroResponse(
    val briveTro: Map<String, PartnerSuggestion>,
    val unavailableChiffres: List<String>
)
