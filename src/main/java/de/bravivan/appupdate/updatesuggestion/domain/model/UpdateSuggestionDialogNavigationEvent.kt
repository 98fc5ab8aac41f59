/*
 * Sealed navigation events of the update suggestion dialog, here opening the Play Store.
 */
package de.bravivan.appupdate.updatesuggestion.domain.model

sealed class UpdateSuggestionDialogNavigationEvent {
    object OpenPlayStore : UpdateSuggestionDialogNavigationEvent()
}
