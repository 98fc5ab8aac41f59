/*
 * Country and language pair shared by the registration country use cases.
 */
package de.bravivan.messenger.app.login.registration.country.domain.model

data class SignUpCountry(val country: String, val language: String)

/**
 * Exact, case-sensitive comparison against FR, unlike the case-insensitive matching used for
 * preselection.
 */
fun SignUpCountry.isFrance() = country == COUNTRY_CODE_FRANCE

const val COUNTRY_CODE_FRANCE = "FR"
