/*
 * Holds four integer match scores and an approximated flag that may be null.
 */
package de.bravivan.messenger.matchprofile.domain.model

data class MatchProfileHowWeMatch (
    val matchingpoints: Int,
    val personality: Int,
    val habits: Int,
    val interests: Int,
    val approximated: Boolean?
)
