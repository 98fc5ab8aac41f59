/*
 * Declares a source that turns an expiry date into an observable stream of timer actions.
 */
package de.bravivan.datetime.timer.domain.repository

import de.bravivan.contract.datetime.domain.model.TimerAction
import java.util.Date
import kotlinx.coroutines.flow.StateFlow

interface TimerRepository {
    fun observeTimer(validThruDate: Date): StateFlow<TimerAction>
}
