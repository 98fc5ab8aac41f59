/*
 * Closed set of timer events: initial state, a tick with remaining milliseconds, or finished.
 */
package de.bravivan.contract.datetime.domain.model

sealed class TimerAction {
    data class Tick(val remainingMillis: Long) : TimerAction()
    data object TimerFinished : TimerAction()
    data object Init : TimerAction()
}
