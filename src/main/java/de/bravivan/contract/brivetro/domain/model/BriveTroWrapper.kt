/*
 * Holds PartnerSuggestion values keyed by string, alongside a list of unavailable chiffre strings.
 */
package de.bravivan.contract.brivetro.domain.model

data class BriveTroWrapper(
    val briveTro: Map<String, PartnerSuggestion>,
    val unavailableChiffres: List<String>
)
