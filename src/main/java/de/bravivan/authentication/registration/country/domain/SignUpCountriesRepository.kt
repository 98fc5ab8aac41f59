package de.bravivan.authentication.registration.country.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry

/**
 * A specialized implementation of the idea of a Repository, that is used to provide all available
 * countries that can be selected by the user.
 */
interface SignUpCountriesRepository {

    /**
     * Returns a list of all available countries that the user can select from.
     */
    fun getSignUpCountries(): List<SignUpCountry>
}
