/*
 * Five singleton events with no data: creation, profile processed, like, skip and error retry.
 */
package de.bravivan.syvalio.view.model

sealed interface SyvaLioUiEvent {
    data object OnCreated : SyvaLioUiEvent

    data object ProfileProcessed : SyvaLioUiEvent

    data object LikeProfileClick : SyvaLioUiEvent

    data object SkipButtonClick : SyvaLioUiEvent

    data object ErrorTryAgainButtonClick : SyvaLioUiEvent
}
