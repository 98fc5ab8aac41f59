/*
 * Display label of one gender option and its selection flag, which defaults to unselected.
 */
package de.bravivan.authentication.registration.searchgender.view.model

data class SearchGenderInformation(
    val genderText: String,
    val isSelected: Boolean = false
)
