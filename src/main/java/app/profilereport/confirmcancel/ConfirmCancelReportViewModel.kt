/*
 * Declares the dialog view model's contract, which takes screen events and exposes one-shot
 * navigation effects.
 */
package app.profilereport.confirmcancel

import androidx.lifecycle.ViewModel
import de.bravivan.profilereport.view.dialog.confirm.model.ConfirmCancelReportDialogUiEvent
import kotlinx.coroutines.flow.Flow
import app.reporting.dialog.DialogEvent

abstract class ConfirmCancelReportViewModel : ViewModel() {

    /**
     * Effects to be collected by the fragment and passed to DialogEvent handling.
     */
    abstract val effects: Flow<DialogEvent>

    abstract fun handleUiEvent(uiEvent: ConfirmCancelReportDialogUiEvent)
}
