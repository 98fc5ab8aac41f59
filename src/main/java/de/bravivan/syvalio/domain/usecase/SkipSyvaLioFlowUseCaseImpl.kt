/*
 * Skips the flow by recording a seen-event for the user, then asking the repository to skip every
 * profile.
 */
package de.bravivan.syvalio.domain.usecase

import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.core.models.Result
import de.bravivan.syvalio.domain.model.SyvaLioSeenUiEvent
import de.bravivan.syvalio.domain.repository.SyvaLioRepository
import event.occurrence.EventOccurrenceTracker

class SkipSyvaLioFlowUseCaseImpl(
    private val eventEngine: EventOccurrenceTracker,
    private val getUserChiffre: GetUserChiffreUseCase,
    private val syvaLioRepository: SyvaLioRepository,
) : SkipSyvaLioFlowUseCase {
    override suspend operator fun invoke(): Result<Unit> {
        // Fired before the repository call, so the seen marker is recorded even when
        // skipAllProfiles returns a failure.
        eventEngine.fire(SyvaLioSeenUiEvent(getUserChiffre()).toString())
        return syvaLioRepository.skipAllProfiles()
    }
}
