/*
 * Pairs a negative and a positive motivation description; neither has a default.
 */
package de.bravivan.soldafen.domain.model

data class PersonalityMotivation(
    val negative: MotivationDescription,
    val positive: MotivationDescription
)
