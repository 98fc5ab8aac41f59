/*
 * Label text and selection flag for one gender option, unselected by default.
 */
package de.bravivan.messenger.app.login.registration.searchgender.view.model

data class SearchGenderInformation(
    val genderText: String,
    val isSelected: Boolean = false
)
