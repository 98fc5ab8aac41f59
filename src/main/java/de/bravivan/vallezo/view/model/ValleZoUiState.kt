package de.bravivan.vallezo.view.model

/**
 * Contains everything required to render the UI.
 */
data class ValleZoUiState(
    val cardState: CardState = CardState.Loading,
    val footerState: FooterState = FooterState.Loading,
    val counterState: CounterState = CounterState.Loading
)
