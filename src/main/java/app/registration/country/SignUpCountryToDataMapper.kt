/*
 * Copies a sign-up country's country and language codes into a new SignUpData, leaving its other
 * fields as its constructor sets them.
 */
package app.registration.country

import app.mapping.Mapper
import de.bravivan.authentication.registration.country.domain.model.SignUpCountry
import de.bravivan.contract.auth.domain.model.SignUpData

class SignUpCountryToDataMapper : Mapper<SignUpCountry, SignUpData> {

    override fun map(from: SignUpCountry): SignUpData = SignUpData().apply {
        country = from.country
        language = from.language
    }
}
