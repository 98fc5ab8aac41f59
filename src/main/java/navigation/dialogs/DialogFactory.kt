/*
 * Contract for building upsell and dismiss dialogs, each given a context, a tracking entry point
 * and a callback for its main action.
 */
package navigation.dialogs

import android.app.Dialog
import android.content.Context
import de.bravivan.contract.tracking.core.model.TrackingPath

interface DialogFactory {
    fun createUpsellDialog(
        context: Context,
        entrypoint: TrackingPath,
        paywallAction: () -> Unit
    ): Dialog

    fun createDismissDialog(
        context: Context,
        entrypoint: TrackingPath,
        discardAction: () -> Unit
    ): Dialog
}
