/*
 * Reports the system theme as a configuration tracking event, except when the theme is UNKNOWN.
 */
package de.bravivan.messenger.main.domain

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.android.model.SystemTheme
import app.config.tracking.ConfigurationSystemThemeEvent

class TrackSystemThemeUseCase(private val trackEvent: TrackEventUseCase) {

    operator fun invoke(systemTheme: SystemTheme) {
        // An UNKNOWN theme is dropped, so no event is sent.
        if (systemTheme != SystemTheme.UNKNOWN) {
            trackEvent(ConfigurationSystemThemeEvent(systemTheme.value))
        }
    }
}
