/*
 * Plain domain value pairing a user id with a current index and profile count.
 */
package de.bravivan.syvalio.domain.model

data class RegistrationFeaturedProfile(
    val userId: String,
    val currentIndex: Int,
    val amountProfiles: Int
)
