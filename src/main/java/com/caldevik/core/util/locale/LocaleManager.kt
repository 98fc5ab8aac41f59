/*
 * Converts the stored session locale and country display names into locale codes and java Locale
 * objects, and checks postal codes country by country. Session-based members fetch the session
 * preferences through CoreDagger on every call, so that graph must already be built. Postal
 * validation strips whitespace, then branches on the country's display name, and sends UK codes to
 * a prefix and suffix pattern check. The nested enums map display names to constants, falling back
 * to a default instead of failing.
 */
package com.caldevik.core.util.locale

import android.text.TextUtils
import com.caldevik.auth.view.RegistrationFragment
import com.caldevik.core.SessionPreferences
import com.caldevik.core.dagger.CoreDagger
import timber.log.Timber
import java.util.Locale
import java.util.regex.Pattern

object LocaleManager {

    /**
     * Reads the stored session locale string on every call and parses it with the String overload
     * below.
     */
    fun getLocaleFromEHLocale(): Locale {
        val sessionPrefs = CoreDagger.core().sessionPreferences()
        return getLocaleFromEHLocale(sessionPrefs.locale)
    }

    /**
     * Short region tag taken from the session locale: EN_GB gives "uk", EN_AU gives "au", and
     * every other value gives "us".
     */
    val localeString: String
        get() {
            var locale = "us"
            val sessionPreferences = CoreDagger.core().sessionPreferences()
            val eHLocale = sessionPreferences.locale
            if (Locales.EN_GB == eHLocale) {
                locale = "uk"
            } else if (Locales.EN_AU == eHLocale) {
                locale = "au"
            }
            return locale
        }

    /**
     * Matches the exact English display name, case-sensitively; any other name, such as "Ireland",
     * yields Locales.EN_US.
     */
    fun getLocaleFromCountry(country: String): String {
        var locale = Locales.EN_US
        if (country == "United Kingdom") {
            locale = Locales.EN_GB
        } else if (country == "Australia") {
            locale = Locales.EN_AU
        } else if (country == "Brazil") {
            locale = Locales.PT_BR
        } else if (country == "Canada") {
            locale = Locales.EN_CA
        }
        return locale
    }

    /**
     * Splits on underscores: "en" gives Locale("en") and "en_GB" gives Locale("en", "GB"). A third
     * token starting with '#', as in "sr_RS_#Latn", is dropped; any other third token becomes the
     * variant. Tokens past the third are ignored.
     */
    fun getLocaleFromEHLocale(ehLocale: String): Locale {
        val tokens = ehLocale.split("_".toRegex()).toTypedArray()
        return if (tokens.size == 1) {
            Locale(tokens[0])
        } else if (tokens.size != 2 && (tokens.size != 3 || !tokens[2].startsWith("#"))) {
            Locale(tokens[0], tokens[1], tokens[2])
        } else {
            Locale(tokens[0], tokens[1])
        }
    }

    /**
     * Whitespace is removed before measuring, so "SW1A 1AA" is checked as seven characters.
     * Countries without a rule, and a null name, pass with 0 to 10 characters, so an empty code is
     * accepted there.
     */
    fun isValidZipCode(countryName: String?, zipCode: String): Boolean {
        val isZipValid: Boolean
        val zip = zipCode.replace("\\s".toRegex(), "")
        val n = zip.length
        if (countryName == Country.UNITED_STATES.country) {
            isZipValid = RegistrationFragment.US_ZIP_LENGTH == n && TextUtils.isDigitsOnly(zip)
        } else if (countryName == Country.BRAZIL.country) {
            // Brazil sets only a minimum length, with no upper bound and no digit check.
            isZipValid = RegistrationFragment.BRAZILIAN_ZIP_LENGTH <= n
        } else if (countryName == Country.CANADA.country) {
            isZipValid = RegistrationFragment.CANADIAN_ZIP_LENGTH == n
        } else if (countryName == Country.UNITED_KINGDOM.country) {
            isZipValid = isUKPostalCodeValid(zip)
        } else if (countryName == Country.AUSTRALIA.country) {
            isZipValid = RegistrationFragment.AUSTRALIAN_ZIP_LENGTH == n && TextUtils.isDigitsOnly(zip)
        } else {
            isZipValid = n < 11
        }

        Timber.d("isZipCode: %s", isZipValid.toString())

        return isZipValid
    }

    /**
     * Expects a code with no whitespace and treats its last three characters as the inward part,
     * so "SW1A1AA" gives prefix "SW1A" and suffix "1AA". A length outside the UK bounds fails
     * before any split.
     */
    private fun isUKPostalCodeValid(zipCode: String): Boolean {
        val n = zipCode.length
        if (n < RegistrationFragment.UK_ZIP_LENGTH_MIN || RegistrationFragment.UK_ZIP_LENGTH_MAX < n) {
            return false
        }
        val suffix = zipCode.substring(n - 3)
        val prefix = zipCode.substring(0, n - 3).trim { it <= ' ' }
        // Both halves must match, so a code passes only when its prefix and its suffix
        // are well formed. The outward part's last character is optional, as in "M1" or "LS1".
        return (Pattern.matches(RegistrationFragment.UK_POSTAL_CODE_REGEX_START + "?", prefix)
                && Pattern.matches(RegistrationFragment.UK_POSTAL_CODE_REGEX_END, suffix))
    }

    enum class Country private constructor(val country: String) {
        CANADA("Canada"),
        BRAZIL("Brazil"),
        UNITED_STATES("United States"),
        AUSTRALIA("Australia"),
        UNITED_KINGDOM("United Kingdom"),
        IRELAND("Ireland"),
        NEW_ZEALAND("New Zealand");


        companion object {
            /**
             * A null or unknown name falls back to UNITED_STATES.
             */
            fun fromCountry(country: String?): Country {
                var result = UNITED_STATES
                for (current in Country.values()) {
                    if (current.country == country) {
                        result = current
                        break
                    }
                }
                return result
            }
        }
    }

    enum class Language private constructor(val language: String) {
        ENGLISH("English"),
        SPANISH("Spanish");


        companion object {
            /**
             * Needs an exact, case-sensitive match; anything else returns ENGLISH.
             */
            fun fromLanguage(language: String): Language {
                var result = ENGLISH
                for (current in Language.values()) {
                    if (current.language == language) {
                        result = current
                        break
                    }
                }
                return result
            }
        }
    }
}
