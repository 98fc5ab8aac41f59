/*
 * Groups categories with a negative and positive motivation pair; the defaults allow an empty
 * instance to be built.
 */
package de.bravivan.soldafen.domain.model

data class Personality(
    val categories: List<PersonalityCategory> = emptyList(),
    val motivations: PersonalityMotivation = PersonalityMotivation(MotivationDescription(), MotivationDescription())
) {
    val negativeMotivationGroup = motivations.negative
    val positiveMotivationGroup = motivations.positive

    /**
     * Returns the first category with that identifier, or null if none matches.
     */
    fun getCategory(identifier: PersonalityCategoryIdentifier): PersonalityCategory? =
        categories.find { identifier == it.identifier }
}
