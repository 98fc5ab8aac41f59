/*
 * Derives an Accept-Language value from the default locale.
 */
package app.auth.factory

import locale.provider.DefaultLocaleProvider

/**
 * Provides the Accept-Language header
 */
class AcceptedLanguageHeaderProvider(
    private val localeProvider: DefaultLocaleProvider,
) {
    /**
     * Read again on each access; for example en_US becomes en-US.
     */
    val languageTag
        get() = localeProvider.get().toString().replace('_', '-')
}
