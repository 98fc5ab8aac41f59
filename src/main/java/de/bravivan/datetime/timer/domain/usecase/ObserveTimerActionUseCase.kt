/*
 * Forwards the validity end date to the timer repository and returns whatever observeTimer
 * produces, unchanged.
 */
package de.bravivan.datetime.timer.domain.usecase

import de.bravivan.datetime.timer.domain.repository.TimerRepository
import java.util.Date

class ObserveTimerActionUseCase(private val timerRepository: TimerRepository) {
    operator fun invoke(validThruDate: Date) = timerRepository.observeTimer(validThruDate)
}
