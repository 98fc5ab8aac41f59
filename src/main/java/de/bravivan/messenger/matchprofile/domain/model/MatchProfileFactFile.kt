/*
 * Gathers one profile's facts into a single value: location, education and kids use nested types,
 * height is an Int, the rest are strings, and the last six may be null.
 */
package de.bravivan.messenger.matchprofile.domain.model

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
    val favoriteCuisine: String?
)
