/*
 * Holds the country and language strings chosen at sign-up, compared by value.
 */
package de.bravivan.authentication.registration.country.domain.model

data class SignUpCountry(val country: String, val language: String)
