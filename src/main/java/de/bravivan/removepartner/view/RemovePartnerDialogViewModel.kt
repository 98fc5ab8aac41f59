/*
 * Defines what the remove-partner dialog screen relies on: it observes uiState, collects navigator
 * effects, sends user input to onEvent, and reports dismissal and layer views. Effect is a
 * saved-state factory type for RemovePartnerDialogViewModelImpl.
 */
package de.bravivan.removepartner.view

import androidx.lifecycle.ViewModel
import core.android.lifecycle.SavedStateViewModelFactory
import de.bravivan.removepartner.view.model.RemovePartnerDialogUiEvent
import de.bravivan.removepartner.view.model.RemovePartnerDialogUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class RemovePartnerDialogViewModel(): ViewModel() {
    abstract val uiState: StateFlow<RemovePartnerDialogUiState>

    abstract val effects: Flow<RemovePartnerNavigator.NavigatorEvent>

    abstract fun onEvent(uiEvent: RemovePartnerDialogUiEvent)

    abstract fun onDismiss()

    abstract fun trackLayerView()

    interface Effect : SavedStateViewModelFactory<RemovePartnerDialogViewModelImpl>
}
