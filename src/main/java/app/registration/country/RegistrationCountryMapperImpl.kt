/*
 * Maps sign-up countries to UI rows with an English display name, and maps a row back by its
 * country and language codes. Names come from locales built by the locale factory, while the
 * unspecified entry takes its label from a string resource.
 */
package app.registration.country

import android.content.res.Resources
import app.inject.navigation.LocaleFactory
import app.notification.strings.StringIds
import de.bravivan.authentication.registration.country.domain.model.SignUpCountry
import de.bravivan.authentication.registration.country.view.model.RegistrationCountryUi
import java.util.Locale

class RegistrationCountryMapperImpl(private val localeFactory: LocaleFactory, private val resources: Resources) : RegistrationCountryMapper {

    override fun toUiCountries(from: List<SignUpCountry>, selected: SignUpCountry?): List<RegistrationCountryUi> =
        from.map {
            val formattedCountryName = when {
                // An entry with both codes empty gets the resource string instead of a locale
                // name.
                it.country.isEmpty() && it.language.isEmpty() -> resources.getString(StringIds.unspecifiedCountry)
                else -> formatCountryName(it)
            }
            // Selection is decided by equality, so a null selected marks no row.
            RegistrationCountryUi(it.country, it.language, formattedCountryName, it == selected)
        }

    private fun formatCountryName(country: SignUpCountry): String {
        val countryDisplayLocale = Locale.ENGLISH
        // Codes are lowercased with Locale.ROOT so that case mapping does not vary with the device
        // locale.
        val localeWithCountryAndLanguage = localeFactory.create(country.language.lowercase(Locale.ROOT), country.country.lowercase(Locale.ROOT))
        // The AU label also names New Zealand: the AU name, then " / ", then the NZ name, both in
        // English.
        return if (country.country == "AU") {
            val nzLocale = localeFactory.create("en", "NZ")
            "%s%s".format(localeWithCountryAndLanguage.getDisplayCountry(countryDisplayLocale), " / " + nzLocale.getDisplayCountry(countryDisplayLocale))
        } else {
            localeWithCountryAndLanguage.getDisplayCountry(countryDisplayLocale)
        }
    }

    override fun toSignUpCountry(country: RegistrationCountryUi): SignUpCountry = SignUpCountry(country.country, country.language)
}
