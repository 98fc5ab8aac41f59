/*
 * Adds an isFrance check that matches the country code exactly, case-sensitively, against FR.
 */
@file:JvmName("SignUpCountryKt")

package de.bravivan.authentication.registration.country.domain.model

const val COUNTRY_CODE_FRANCE = "FR"

fun SignUpCountry.isFrance() = country == COUNTRY_CODE_FRANCE
