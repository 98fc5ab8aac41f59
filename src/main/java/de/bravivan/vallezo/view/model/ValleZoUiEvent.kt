/*
 * Defines the events the ValleZo view layer can emit as a closed set, so an exhaustive `when` over
 * ValleZoUiEvent must handle every case.
 */
package de.bravivan.vallezo.view.model

/**
 * Adding a subtype here breaks every exhaustive `when` over this interface until it handles the
 * new case.
 */
sealed interface ValleZoUiEvent {
    data object Initialize : ValleZoUiEvent
    data object Resume : ValleZoUiEvent
    data object Stop : ValleZoUiEvent
    data object SkipButtonClick : ValleZoUiEvent
    data object LikeProfileClick : ValleZoUiEvent
    data object IncompleteProfileLayerClosed : ValleZoUiEvent
    data object ErrorTryAgainCLick : ValleZoUiEvent
    data object BackPressed : ValleZoUiEvent
    data object DiscoveryButtonClick : ValleZoUiEvent
    data object BrabeTorCelebrationLayerClosed : ValleZoUiEvent
    data object InvalidLoadNewButtonClick : ValleZoUiEvent
    data object ChangeSearchPreferencesClick : ValleZoUiEvent
    data object ProfileProcessed : ValleZoUiEvent
    data object MessagingClosed : ValleZoUiEvent
    data object SearchSettingsUpdated : ValleZoUiEvent

    /**
     * The only event with a payload, the partner name; all others are data object singletons.
     */
    data class ReactionSheetClosed(val partnerName: String) : ValleZoUiEvent
}
