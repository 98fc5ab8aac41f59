/*
 * Closed set of user actions and like-loading signals the screen can report.
 */
package de.bravivan.evretra.view.model

sealed interface EvreTraUiEvent {
    data object LikeProfileClick : EvreTraUiEvent
    data object LikeProfileLoadingStart : EvreTraUiEvent
    data object LikeProfileLoadingEnd : EvreTraUiEvent
    /**
     * Animation defaults to on.
     */
    data class NextProfileClick(val animate: Boolean = true) : EvreTraUiEvent
}
