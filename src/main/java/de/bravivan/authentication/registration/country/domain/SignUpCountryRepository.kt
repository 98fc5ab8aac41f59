package de.bravivan.authentication.registration.country.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry

/**
 * A specialized implementation of the idea of a Repository, that is used to determine the currently
 * selected country.
 */
interface SignUpCountryRepository {

    /**
     * Returns the currently selected country, or null if none is selected.
     */
    fun getSelectedCountry(): SignUpCountry?

    /**
     * Allows setting the selected country.
     */
    fun setSelectedCountry(selectedCountry: SignUpCountry?)
}
