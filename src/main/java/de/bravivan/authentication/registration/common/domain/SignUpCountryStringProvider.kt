/*
 * Builds a tag from a SignUpCountry: the language is lowercased and the country is kept as stored,
 * so language "DE" with country "AT" gives "de-AT".
 */
package de.bravivan.authentication.registration.common.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry

class SignUpCountryStringProvider {

    fun get(signUpCountry: SignUpCountry): String {
        return "${signUpCountry.language.lowercase()}-${signUpCountry.country}"
    }
}
