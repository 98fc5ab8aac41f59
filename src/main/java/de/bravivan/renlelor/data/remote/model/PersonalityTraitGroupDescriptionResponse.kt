/*
 * Holds a headline, text, tip and premium-teaser flag, each defaulting to empty or false.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalityTraitGroupDescriptionResponse(
    val headline: String = "",
    val text: String = "",
    val tip: String = "",
    val showPremiumTeaser: Boolean = false
)
