/*
 * Holds the current user's name and profile picture URL, both nullable.
 */
package de.bravivan.messenger.matchprofile.domain.model

data class MatchProfileMyUser(
    val myName: String?,
    val myProfilePictureUrl: String?
)
