/*
 * Sends the first-open event only while a stored boolean, which defaults to true when absent, is
 * still true.
 */
package app.launch

import app.preferences.PreferenceStore
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase

class FirstOpenTracker(
    private val localStorage: PreferenceStore,
    private val trackEvent: TrackEventUseCase
) {

    companion object {
        private const val FIRST_OPEN_KEY = "IS_FIRST_OPEN"
    }

    suspend fun track() {
        val isFirstOpen = localStorage.getBooleanOrDefault(FIRST_OPEN_KEY, true)
        if (!isFirstOpen) return
        trackEvent(FirstOpenEvent)
        // The flag is cleared only after tracking, so a failing trackEvent leaves it true and the
        // event is retried on the next call.
        localStorage.setBoolean(FIRST_OPEN_KEY, false)
    }
}
