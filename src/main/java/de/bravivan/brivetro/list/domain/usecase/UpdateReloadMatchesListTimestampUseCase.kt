/*
 * Sets the repository's reload timestamp to twenty minutes past the current time from TimeSource.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.ReloadMatchesListTimestampRepository
import app.time2.TimeSource
import java.util.concurrent.TimeUnit

class UpdateReloadMatchesListTimestampUseCase(
    private val reloadMatchesListTimestampRepository: ReloadMatchesListTimestampRepository,
    private val timeProvider: TimeSource,
) {
    private val minutesUntilReload = 20L

    fun updateReloadMatchesListTimestamp() {
        // Example: a current time of 1,000,000 ms stores 2,200,000, since 20 minutes is 1,200,000
        // ms.
        reloadMatchesListTimestampRepository.timestamp =
            timeProvider.getCurrentMillis() + TimeUnit.MINUTES.toMillis(minutesUntilReload)
    }
}
