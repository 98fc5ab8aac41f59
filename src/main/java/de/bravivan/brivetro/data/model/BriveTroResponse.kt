package de.bravivan.brivetro.data.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates BriveTroResponseJsonAdapter for this class from the annotation.
 */
@JsonClass(generateAdapter = true)
data class BriveTroResponse(val briveTro: Map<String, PartnerSuggestionResponse>, val unavailableChiffres: List<String>)
