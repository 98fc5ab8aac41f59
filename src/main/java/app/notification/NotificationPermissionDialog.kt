/*
 * Meets the dialog factory contract by delegating to a guidance dialog creator with the
 * notification-permission title, message, button, and accent resources. Each callback records a
 * click tracking event and then forwards to the caller's callback.
 */
package app.notification

import android.app.Dialog
import android.content.Context
import app.injection.factories2.DialogCreator
import app.notification.strings.StringIds
import app.notification.strings.ViewIds
import de.bravivan.tracking.core.model.TrackingEvent
import dialog.DialogFactory
import tracking.TrackingDispatcher

class NotificationPermissionDialog(
    private val trackingService: TrackingDispatcher,
    private val guidanceDialogFactory: DialogCreator
) : DialogFactory {
    /**
     * Tracking runs before the caller's callback, so the event is sent even if that callback
     * throws. Cancelling is recorded as the "later" choice.
     */
    override fun create(
        context: Context,
        onAction: () -> Unit,
        onCancel: () -> Unit
    ): Dialog = guidanceDialogFactory.create(
        context = context,
        titleRes = StringIds.notificationPermissionDialogTitle,
        bodyRes = StringIds.notificationPermissionDialogMessage,
        positiveRes = StringIds.notificationPermissionDialogPositive,
        neutralRes = StringIds.notificationPermissionDialogNeutral,
        iconRes = ViewIds.notificationPermissionDialogAccent,
        onPositiveClick = {
            trackingService.trackEvent(TrackingEvent.NOTIFICATION_PERMISSION_DIALOG_CLICK_YES)
            onAction()
        },
        onCancel = {
            trackingService.trackEvent(TrackingEvent.NOTIFICATION_PERMISSION_DIALOG_CLICK_LATER)
            onCancel()
        }
    )
}
