/*
 * Domain entry for one gender option, its selection state and translation.
 */
package de.bravivan.settings.profilesettings.searchgender.domain.model

data class SearchGender(
    val gender: String,
    val selected: Boolean,
    val translation: String
)
