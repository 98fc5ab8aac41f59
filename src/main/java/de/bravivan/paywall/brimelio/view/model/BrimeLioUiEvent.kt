/*
 * Declares the four user interactions the BrimeLio view model can receive, as singleton objects.
 */
package de.bravivan.paywall.brimelio.view.model

sealed interface BrimeLioUiEvent {
    data object CtaClick : BrimeLioUiEvent

    data object AbortClick : BrimeLioUiEvent

    data object CloseClick : BrimeLioUiEvent

    data object DialogOpen : BrimeLioUiEvent
}
