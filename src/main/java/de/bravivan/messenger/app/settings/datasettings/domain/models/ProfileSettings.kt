/*
 * Holds the user gender and the search genders as plain strings.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.models

data class ProfileSettings(val userGender: String, val searchGenders: List<String>)
