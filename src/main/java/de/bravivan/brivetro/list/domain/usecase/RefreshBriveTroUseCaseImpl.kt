/*
 * Marks the matches list for reload by writing the current time from the time source into the
 * reload timestamp repository on each invoke.
 */
package de.bravivan.brivetro.list.domain.usecase

import app.time2.TimeSource
import de.bravivan.contract.brivetro.domain.RefreshBriveTroUseCase
import de.bravivan.brivetro.list.domain.repository.ReloadMatchesListTimestampRepository

class RefreshBriveTroUseCaseImpl(
    private val timeProvider: TimeSource,
    private val reloadMatchesListTimestampRepository: ReloadMatchesListTimestampRepository
) : RefreshBriveTroUseCase {
    override fun invoke() {
        reloadMatchesListTimestampRepository.timestamp = timeProvider.getCurrentMillis()
    }
}
