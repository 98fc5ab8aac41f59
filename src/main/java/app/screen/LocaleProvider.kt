package app.screen

import java.util.Locale

/**
 * Provider for getting the locale of the device which might be different to [java.util.Locale.getDefault].
 */
interface LocaleProvider {

    /**
     * Returns the device's preferred locale.
     */
    fun getLocale(): Locale

    /**
     * Returns the locales in the device's preference order.
     */
    fun getLocales(): List<Locale>

}
