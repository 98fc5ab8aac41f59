/*
 * Integer matching scores for a profile, plus an approximated flag that may be null.
 */
package de.bravivan.messenger.matchprofile.data.model

data class HowWeMatchResponse(
    val matchingpoints: Int,
    val personality: Int,
    val habits: Int,
    val interests: Int,
    val approximated: Boolean?
)
