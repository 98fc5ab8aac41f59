/*
 * Delegates each call to SignUpCountryRepository.getSelectedCountry and keeps no copy of the
 * selection here.
 */
package de.bravivan.authentication.registration.country.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry

internal class GetSelectedCountryRegistrationCountryUseCaseImpl(
    private val signUpCountryRepository: SignUpCountryRepository,
) : GetSelectedCountryRegistrationCountryUseCase {
    override fun invoke(): SignUpCountry? {
        return signUpCountryRepository.getSelectedCountry()
    }
}
