/*
 * Answers whether an update check is due by comparing the current time with the stored last-check
 * timestamp. It only reads that timestamp.
 */
package de.bravivan.appupdate.forceupdate.domain

import app.preferences.PreferenceStore
import app.time2.TimeSource

class DailyShouldCheckForAppUpdateStrategy(
    private val localStorage: PreferenceStore,
    private val timeProvider: TimeSource,
) : ShouldCheckForAppUpdateStrategy {
    override suspend operator fun invoke(): Boolean {
        val current = timeProvider.getCurrentMillis()
        // A missing entry defaults to 0, so the first call is due. For example, a gap of
        // 90,000,000 ms (25 h) reaches the 86,400,000 threshold and returns true.
        val lastChecked = localStorage.getLong(key = LAST_APP_UPDATE_CHECK, defaultValue = 0L)

        val isDifferenceOver24Hours = current - lastChecked >= TWENTY_FOUR_HOURS_IN_MILLIS
        return isDifferenceOver24Hours
    }
}

private const val TWENTY_FOUR_HOURS_IN_MILLIS = 24L * 60L * 60L * 1000L
