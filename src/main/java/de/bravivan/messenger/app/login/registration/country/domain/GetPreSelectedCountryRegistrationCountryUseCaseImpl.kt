/*
 * Picks the sign-up entry to preselect for a given country and language. Both are compared
 * ignoring case. invoke first counts the entries for that country. With at most one, any entry for
 * that country is accepted, and an input of nz also accepts an au entry. With two or more, an
 * entry must match both country and language. The first accepted entry in list order wins, and
 * null is returned if none passes.
 */
package de.bravivan.messenger.app.login.registration.country.domain

import de.bravivan.messenger.app.login.registration.country.domain.model.SignUpCountry

private const val COUNTRY_CODE_AUSTRALIA = "au"
private const val COUNTRY_CODE_NEW_ZEALAND = "nz"
/**
 * Count at or below which the language is ignored. A count of zero also qualifies, and that is
 * what lets nz reach an au entry.
 */
private const val MINIMUM_NUMBER_OF_ELEMENTS = 1

class GetPreSelectedCountryRegistrationCountryUseCaseImpl : GetPreSelectedCountryRegistrationCountryUseCase {
    private fun convertNewZealandToAustralia(
        oldCountry: String,
        signUpCountry: SignUpCountry
    ) = oldCountry.equals(COUNTRY_CODE_NEW_ZEALAND, true) && signUpCountry.country.equals(COUNTRY_CODE_AUSTRALIA, true)

    private fun countryAndLanguageMatches(
        oldCountry: String,
        oldLanguage: String,
        signUpCountry: SignUpCountry
    ) = oldCountry.equals(signUpCountry.country, true) && oldLanguage.equals(signUpCountry.language, true)

    /**
     * Used only when the language is ignored, so the nz-to-au fallback never applies to a country
     * with several entries.
     */
    private fun countryMatches(oldCountry: String, signUpCountry: SignUpCountry) =
        oldCountry.equals(signUpCountry.country, true) || convertNewZealandToAustralia(oldCountry, signUpCountry)

    private fun getNumberOfElementsForCountry(oldCountry: String, signUpCountries: List<SignUpCountry>) =
        signUpCountries.count { signUpCountry -> oldCountry.equals(signUpCountry.country, true) }

    // The language only matters when the country is offered more than once
    private fun shouldIgnoreLanguage(oldCountry: String, signUpCountries: List<SignUpCountry>): Boolean =
        getNumberOfElementsForCountry(
            oldCountry,
            signUpCountries
        ) <= MINIMUM_NUMBER_OF_ELEMENTS

    override operator fun invoke(country: String, language: String, signUpCountries: List<SignUpCountry>): SignUpCountry? {
        val ignoreLanguage = shouldIgnoreLanguage(
            country,
            signUpCountries
        )
        // Example: with entries (ch,de) and (ch,fr), input ch/fr gives a count of 2, so only
        // (ch,fr) passes. With a single (de,de) entry, input de/en gives a count of 1 and returns
        // (de,de).
        return signUpCountries.firstOrNull { signUpCountry ->
            val isCountryValid = ignoreLanguage && countryMatches(country, signUpCountry)
            isCountryValid || countryAndLanguageMatches(
                country,
                language,
                signUpCountry
            )
        }
    }
}
