/*
 * Carries a featured user's id together with a current index and profile count.
 */
package de.bravivan.evretra.domain.model

data class FeaturedProfile(
    val userId: String,
    val currentIndex: Int,
    val amountProfiles: Int
)
