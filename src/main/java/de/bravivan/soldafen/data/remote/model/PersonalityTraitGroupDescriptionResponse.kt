/*
 * Decoded text group; absent keys fall back to empty strings and a false premium-teaser flag.
 */
package de.bravivan.soldafen.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonalityTraitGroupDescriptionResponse(
    val headline: String = "",
    val text: String = "",
    val tip: String = "",
    val showPremiumTeaser: Boolean = false
)
