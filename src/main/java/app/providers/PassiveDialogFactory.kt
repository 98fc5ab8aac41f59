/*
 * Implements ConversationGuidanceDialogFactory by forwarding each call, with its context, tracking
 * path and callback, to one of two injected launchers. It keeps no state of its own. Send
 * confirmations and guidance dialogs use different launchers, so swapping the constructor
 * arguments would swap which dialog appears.
 */
package app.providers

import android.app.Dialog
import android.content.Context
import app.tracking.TrackedGuidanceDialogLauncher as CysaLioLegacyPassiveDialogFactory
import de.bravivan.contract.tracking.core.model.TrackingPath
import guidance.tracking.TrackedGuidanceDialogLauncher as IncompleteProfileLegacyPassiveDialogFactory
import messaging.navigation.ConversationGuidanceDialogFactory

class PassiveDialogFactory(
    private val cysaLioLegacyPassiveDialogFactory: CysaLioLegacyPassiveDialogFactory,
    private val incompleteProfileLegacyPassiveDialogFactory: IncompleteProfileLegacyPassiveDialogFactory
) : ConversationGuidanceDialogFactory {

    /**
     * Routed to cysaLioLegacyPassiveDialogFactory.
     */
    override fun createSendConfirmationDialog(
        context: Context,
        trackingPath: TrackingPath,
        onAction: () -> Unit
    ): Dialog = cysaLioLegacyPassiveDialogFactory.createDialog(
        context,
        trackingPath,
        onAction
    )

    /**
     * Routed to incompleteProfileLegacyPassiveDialogFactory, even though both launchers take the
     * same three arguments.
     */
    override fun createGuidanceDialog(
        context: Context,
        trackingPath: TrackingPath,
        onAction: () -> Unit
    ): Dialog = incompleteProfileLegacyPassiveDialogFactory.createDialog(
        context,
        trackingPath,
        onAction
    )
}
