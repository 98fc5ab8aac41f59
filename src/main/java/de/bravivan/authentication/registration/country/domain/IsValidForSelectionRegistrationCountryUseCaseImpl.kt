/*
 * Accepts a country only if it is not equal to the current selection and has non-empty country and
 * language strings. Selecting the same country again returns false, and when nothing is selected
 * only the emptiness checks apply.
 */
package de.bravivan.authentication.registration.country.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry

internal class IsValidForSelectionRegistrationCountryUseCaseImpl(
    private val signUpCountryRepository: SignUpCountryRepository,
) : IsValidForSelectionRegistrationCountryUseCase {
    override fun invoke(country: SignUpCountry): Boolean {
        val selectedCountry = signUpCountryRepository.getSelectedCountry()
        return (selectedCountry == null || country != selectedCountry) &&
            country.country.isNotEmpty() &&
            country.language.isNotEmpty()
    }
}
