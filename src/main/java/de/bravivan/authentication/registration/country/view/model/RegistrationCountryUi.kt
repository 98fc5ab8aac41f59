/*
 * Holds one selectable country row with its language, description and selection flag.
 */
package de.bravivan.authentication.registration.country.view.model

data class RegistrationCountryUi(
    val country: String,
    val language: String,
    val description: String,
    val isSelected: Boolean
)
