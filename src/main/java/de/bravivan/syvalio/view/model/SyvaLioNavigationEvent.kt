/*
 * Two navigation targets, each a singleton object carrying no data.
 */
package de.bravivan.syvalio.view.model

sealed interface SyvaLioNavigationEvent {
    data object FinishEvreTraFlow : SyvaLioNavigationEvent

    data object ShowOnboarding : SyvaLioNavigationEvent
}
