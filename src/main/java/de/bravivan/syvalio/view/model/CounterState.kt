/*
 * Either no counter, or a Counter holding current and total integers.
 */
package de.bravivan.syvalio.view.model

sealed class CounterState {
    data object NoCounter : CounterState()
    data class Counter(val current: Int, val total: Int) : CounterState()
}
