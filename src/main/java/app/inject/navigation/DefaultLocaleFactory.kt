/*
 * Builds a Locale directly from the given language and country codes.
 */
package app.inject.navigation

import java.util.Locale

class DefaultLocaleFactory : LocaleFactory {
    override fun create(language: String, country: String): Locale {
        return Locale(language, country)
    }
}
