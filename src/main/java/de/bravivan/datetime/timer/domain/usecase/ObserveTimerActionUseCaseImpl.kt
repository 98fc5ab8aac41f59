/*
 * Implements the timer-observing use case by passing the expiry date straight to the repository
 * and returning its state flow.
 */
package de.bravivan.datetime.timer.domain.usecase

import de.bravivan.contract.datetime.domain.model.TimerAction
import de.bravivan.contract.datetime.domain.usecase.ObserveTimerActionUseCase
import de.bravivan.datetime.timer.domain.repository.TimerRepository
import java.util.Date
import kotlinx.coroutines.flow.StateFlow

internal class ObserveTimerActionUseCaseImpl(
    private val timerRepository: TimerRepository,
) : ObserveTimerActionUseCase {
    /**
     * Returns the repository's flow as is, so its current value and later updates come from the
     * repository.
     */
    override operator fun invoke(validThruDate: Date): StateFlow<TimerAction> =
        timerRepository.observeTimer(validThruDate)
}
