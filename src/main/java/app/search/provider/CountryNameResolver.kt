package app.search.provider

import java.util.Locale

internal class CountryNameResolver {

    fun getCountryDisplayName(countryCode: String): String {
        val bestLocale = resolveLocale(countryCode)

        // The country name is rendered in the chosen locale itself, e.g. de_DE gives
        // "Deutschland".
        return bestLocale.getDisplayCountry(bestLocale)
    }

    fun resolveLocale(countryCode: String): Locale {
        val candidates = findLocalesForCountry(countryCode)
        // With no locale for the code, the device default is used. The name returned is then that
        // locale's own country.
        return pickLocale(candidates) ?: Locale.getDefault()
    }

    /**
     * Finds locales that can be used for the given ISO 3166-1 alpha-2 country code.
     * e.g. DE -> de_DE", "de_CH", ...
     */
    private fun findLocalesForCountry(countryCode: String): List<Locale> {
        val localesForCountry = mutableListOf<Locale>()

        for (locale in Locale.getAvailableLocales()) {
            // The match is case-insensitive, so "de" and "DE" find the same locales.
            if (locale.country.equals(countryCode, ignoreCase = true)) {
                // Add country-specific locale
                localesForCountry.add(locale)
            }
        }

        return localesForCountry
    }

    /**
     * Given a list of locale candidates, pick the best fallback to determine the country name in the native language of the country.
     */
    private fun pickLocale(localesForCountry: List<Locale>): Locale? {

        // Exact match: language == country, e.g. de_DE, fr_FR, es_ES.
        val exact = localesForCountry.firstOrNull { it.country.equals(it.language, ignoreCase = true) }
        // With no exact match, e.g. for CH (de_CH, fr_CH, ...), the result depends on the
        // platform's locale order.
        if (exact != null) {
            return exact
        }

        // Fallback: just take the first available one
        return localesForCountry.firstOrNull()
    }
}
