/*
 * Pairs a gender's display text with whether the user selected it; entries start unselected.
 */
package de.bravivan.messenger.app.login.registration.searchgender.domain.model

data class SearchGenderInformation(val genderText: String, val isSelected: Boolean = false)
