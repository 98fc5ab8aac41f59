/*
 * Returns the repository's signUpCountries list as is, reading the property again on every call.
 */
package de.bravivan.messenger.app.login.registration.country.domain

class GetCountriesRegistrationCountryUseCaseImpl(private val countriesRepository: SignUpCountriesRepository) : GetCountriesRegistrationCountryUseCase {
    override operator fun invoke() = countriesRepository.signUpCountries
}
