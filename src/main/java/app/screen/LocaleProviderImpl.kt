package app.screen

import android.content.Context
import java.util.Locale

/**
 * Provider for getting the locale of the device which might be different to [java.util.Locale.getDefault].
 */
class LocaleProviderImpl(
    private val context: Context
) : LocaleProvider {

    /**
     * Throws if the configuration reports no locales, because first() has no fallback.
     */
    override fun getLocale(): Locale = getLocales().first()

    /**
     * Copies the configuration locale list into a Kotlin list and keeps its order, so index 0
     * stays the top preference.
     */
    override fun getLocales(): List<Locale> =
        context.resources.configuration.locales.let { locales ->
            (0 until locales.size()).map { index ->
                locales[index]
            }
        }
}
