package app.syrafen.refill

import androidx.lifecycle.ViewModel
import de.bravivan.syrafen.refill.view.model.SyraFenRefillDialogNavigationEvent
import de.bravivan.syrafen.refill.view.model.SyraFenRefillDialogUiEvent
import de.bravivan.syrafen.refill.view.model.SyraFenRefillDialogUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the refill dialog sees of its view model: the state to show, one-off navigation events and
 * one entry point for the dialog's UI events.
 */
abstract class SyraFenRefillDialogViewModel : ViewModel() {
    /**
     * Always holds the latest state; the dialog collects it with the view lifecycle.
     */
    abstract val uiState: StateFlow<SyraFenRefillDialogUiState>
    /**
     * One-off events, collected only while the dialog is at least STARTED.
     */
    abstract val navigationEvents: Flow<SyraFenRefillDialogNavigationEvent>
    /**
     * Every UI event comes in here, including DialogDisplayed on each resume.
     */
    abstract fun handleUiEvent(event: SyraFenRefillDialogUiEvent)
}
