/*
 * Combines card, footer and counter states; cardState defaults to Initial but also accepts null.
 */
package de.bravivan.syvalio.view.model

data class SyvaLioUiState(
    val cardState: CardState? = CardState.Initial,
    val footerState: FooterState = FooterState.NoFooter,
    val counterState: CounterState = CounterState.NoCounter
)
