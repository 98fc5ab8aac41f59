/*
 * Single-method abstraction for creating a Locale, so callers can substitute how it is built.
 */
package app.inject.navigation

import java.util.Locale

fun interface LocaleFactory {
    fun create(language: String, country: String): Locale
}
