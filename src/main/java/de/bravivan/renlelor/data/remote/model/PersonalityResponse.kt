/*
 * Holds the personality categories and motivations, defaulting to an empty list and two empty
 * motivation descriptions.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.JsonClass
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier

@JsonClass(generateAdapter = true)
data class PersonalityResponse(
    val categories: List<PersonalityCategoryResponse> = emptyList(),
    val motivations: PersonalityMotivationResponse = PersonalityMotivationResponse(
        MotivationDescriptionResponse(),
        MotivationDescriptionResponse()
    )
) {
    /**
     * Computed once at construction from motivations; the adapter neither reads nor writes these
     * properties.
     */
    val negativeMotivationGroup = motivations.negative
    val positiveMotivationGroup = motivations.positive

    fun getCategory(identifier: PersonalityCategoryIdentifier): PersonalityCategoryResponse? =
        categories.firstOrNull { identifier == it.identifier }
}
