/*
 * Counter state is loading, absent, or a Counter holding currentNumber and maxAmount.
 */
package de.bravivan.vallezo.view.model

sealed class CounterState {
    data object Loading : CounterState()

    data object NoCounter : CounterState()

    data class Counter(val currentNumber: Int, val maxAmount: Int) : CounterState()
}
