/*
 * Serializable response mapping string keys to partner suggestions, plus unavailable chiffres.
 */
package de.bravivan.brivetro.list.data.model

import kotlinx.serialization.Serializable

@Serializable
data class BriveTroResponse(
    val briveTro: Map<String, PartnerSuggestionResponse>,
    val unavailableChiffres: List<String>,
)
