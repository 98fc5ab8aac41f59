/*
 * Immutable fact-file value that combines nested location, education and kids objects with scalar
 * profile attributes; the first twelve fields are required, the last eight nullable.
 */
package de.bravivan.matchprofile.domain.model

/**
 * As a data class, its equals, hashCode and copy cover all twenty constructor fields.
 */
data class MatchProfileFactFile(
    val location: MatchProfileLocation,
    val occupation: String,
    val bodyType: String,
    val bodyHeight: Int,
    val education: MatchProfileEducation,
    val languages: String,
    val smoker: String,
    val sportivity: String,
    val pets: String,
    val maritialStatus: String,
    val kids: MatchProfileKids,
    val childDesire: String,
    val ethnicity: String?,
    val drinkingHabits: String?,
    val politicalView: String?,
    val zodiacSign: String?,
    val religion: String?,
    val favoriteCuisine: String?,
    val quameTra: String?,
    val userGender: String?
)
