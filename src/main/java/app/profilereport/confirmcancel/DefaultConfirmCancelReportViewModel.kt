/*
 * Turns each dialog UI event into one matching DialogEvent and queues it on a channel that the
 * fragment reads as a flow.
 */
package app.profilereport.confirmcancel

import de.bravivan.profilereport.view.dialog.confirm.model.ConfirmCancelReportDialogUiEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import app.reporting.dialog.DialogEvent

class DefaultConfirmCancelReportViewModel : ConfirmCancelReportViewModel() {

    /**
     * With unlimited capacity, trySend never fails for lack of space, and events wait until a
     * collector reads them.
     */
    private val effectChannel = Channel<DialogEvent>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each queued event to a single collector once, so a restarted collection
     * does not replay it.
     */
    override val effects: Flow<DialogEvent> = effectChannel.receiveAsFlow()

    private fun emitContinueEditing() {
        effectChannel.trySend(DialogEvent.ContinueEditing)
    }

    private fun emitDismissRequest() {
        effectChannel.trySend(DialogEvent.OnDismiss)
    }

    private fun emitDoNotReport() {
        effectChannel.trySend(DialogEvent.DoNotReport)
    }

    /**
     * The when covers three events, and each sends exactly one effect.
     */
    override fun handleUiEvent(uiEvent: ConfirmCancelReportDialogUiEvent) {
        when (uiEvent) {
            ConfirmCancelReportDialogUiEvent.OnDismissRequest -> emitDismissRequest()
            ConfirmCancelReportDialogUiEvent.OnContinueEditingClicked -> emitContinueEditing()
            ConfirmCancelReportDialogUiEvent.OnDoNotReportClicked -> emitDoNotReport()
        }
    }
}
