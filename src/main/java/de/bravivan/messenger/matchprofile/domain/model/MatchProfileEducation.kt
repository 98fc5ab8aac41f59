/*
 * Holds education details; only the highest education is required, other fields may be null.
 */
package de.bravivan.messenger.matchprofile.domain.model

data class MatchProfileEducation(
    val highestEducation: String,
    val title: String?,
    val acadamicDegree: String?,
    val university: String?,
    val courseOfStudy: String?
)
