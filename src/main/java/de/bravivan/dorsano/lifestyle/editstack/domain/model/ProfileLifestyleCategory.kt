/*
 * Groups the answers of one category under its numeric identifier.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.model

data class ProfileLifestyleCategory(
    val identifier: Long,
    val answers: List<ProfileLifestyleAnswer>
)
