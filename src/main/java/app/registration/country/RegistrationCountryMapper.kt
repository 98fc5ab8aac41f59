/*
 * Converts between sign-up countries and their UI models, marking which country in the list is
 * currently selected.
 */
package app.registration.country

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry
import de.bravivan.authentication.registration.country.view.model.RegistrationCountryUi

interface RegistrationCountryMapper {

    fun toUiCountries(from: List<SignUpCountry>, selected: SignUpCountry?): List<RegistrationCountryUi>

    fun toSignUpCountry(country: RegistrationCountryUi): SignUpCountry
}
