/*
 * Builds a platform Dialog for a tracking path and wires the caller's confirm and cancel callbacks
 * into it.
 */
package app.dialog.navigation

import android.app.Dialog
import android.content.Context

import de.bravivan.contract.tracking.core.model.TrackingPath

interface DialogFactory {

    fun createDialog(
        context: Context,
        dialogContext: TrackingPath,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ): Dialog
}
