/*
 * Timer events: an initial state, ticks with remaining milliseconds, and finish.
 */
package de.bravivan.datetime.timer.domain.model

sealed class TimerAction {
    object Init : TimerAction()
    data class Tick(val remainingMillis: Long) : TimerAction()
    object TimerFinished : TimerAction()
}
