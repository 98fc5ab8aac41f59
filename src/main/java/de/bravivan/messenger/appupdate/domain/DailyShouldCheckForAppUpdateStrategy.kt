/*
 * Permits an update check once a day has passed since the stored last check.
 */
package de.bravivan.messenger.appupdate.domain

import qj.TimeProvider
import v60.SharedPrefs

private const val TWENTY_FOUR_HOURS_IN_MILLIS = 86400000L

class DailyShouldCheckForAppUpdateStrategy(
    private val sharedPrefs: SharedPrefs,
    private val timeProvider: TimeProvider
): ShouldCheckForAppUpdateStrategy {

    /**
     * A missing stored time defaults to 0L, so the elapsed time then equals now().
     */
    override operator fun invoke() = (timeProvider.now() - sharedPrefs.get(LAST_APP_UPDATE_CHECK, 0L)) >= TWENTY_FOUR_HOURS_IN_MILLIS

}
