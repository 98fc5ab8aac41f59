/*
 * Picks the first list entry whose country matches the given code, case-insensitively. The
 * language must also match unless that country has at most one entry. When language is ignored, a
 * code of nz also matches an au entry.
 */
package de.bravivan.authentication.registration.country.domain

import de.bravivan.authentication.registration.country.domain.model.SignUpCountry

private const val MINIMUM_NUMBER_OF_ELEMENTS = 1
private const val COUNTRY_CODE_NEW_ZEALAND = "nz"
private const val COUNTRY_CODE_AUSTRALIA = "au"

internal class GetPreSelectedCountryRegistrationCountryUseCaseImpl : GetPreSelectedCountryRegistrationCountryUseCase {

    override fun invoke(country: String, language: String, signUpCountries: List<SignUpCountry>): SignUpCountry? {
        val shouldIgnoreLanguageInMatching = shouldIgnoreLanguage(country, signUpCountries)
        // Example: code "CH" with language "fr" on the list [de-CH, fr-CH] has two CH entries, so
        // the language must match and fr-CH is returned; with language "it" the result is null.
        // With only de-CH listed, de-CH is returned whatever the language.
        return signUpCountries.firstOrNull {
            (shouldIgnoreLanguageInMatching && countryMatches(country, it)) ||
                countryAndLanguageMatches(country, language, it)
        }
    }

    private fun countryMatches(countryCode: String, country: SignUpCountry): Boolean {
        return countryCode.equals(country.country, ignoreCase = true) ||
            convertNewZealandToAustralia(countryCode, country)
    }

    private fun countryAndLanguageMatches(countryCode: String, languageCode: String, country: SignUpCountry): Boolean {
        return countryCode.equals(country.country, ignoreCase = true) &&
            languageCode.equals(country.language, ignoreCase = true)
    }

    private fun getNumberOfElementsForCountry(countryCode: String, signUpCountries: List<SignUpCountry>): Int {
        return signUpCountries.filter { countryCode.equals(it.country, ignoreCase = true) }.count()
    }

    /**
     * A count of zero also counts as at most one. This lets a code with no entry of its own, such
     * as nz, skip the language check and reach the au fallback.
     */
    private fun shouldIgnoreLanguage(countryCode: String, signUpCountries: List<SignUpCountry>): Boolean {
        return getNumberOfElementsForCountry(countryCode, signUpCountries) <= MINIMUM_NUMBER_OF_ELEMENTS
    }

    private fun convertNewZealandToAustralia(countryCode: String, country: SignUpCountry): Boolean {
        return countryCode.equals(COUNTRY_CODE_NEW_ZEALAND, ignoreCase = true) &&
            country.country.equals(COUNTRY_CODE_AUSTRALIA, ignoreCase = true)
    }
}
