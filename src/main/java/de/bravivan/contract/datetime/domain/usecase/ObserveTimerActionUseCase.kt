/*
 * Maps a target Date to a StateFlow of timer actions, which always holds a current value.
 */
package de.bravivan.contract.datetime.domain.usecase

import de.bravivan.contract.datetime.domain.model.TimerAction
import java.util.Date
import kotlinx.coroutines.flow.StateFlow

interface ObserveTimerActionUseCase {
    operator fun invoke(targetDate: Date): StateFlow<TimerAction>
}
