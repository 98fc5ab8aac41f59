/*
 * Shows a long-duration popup anchored to a view and tracks its lifecycle. show first sends a view
 * event, then asks PopupFactory for a window whose content renders BrabeTorPopup with the given
 * status, user name and the modifier the factory supplies. The window's onDismiss callback is
 * wired to send a close event that carries the same tracking path and status tracking name, so
 * both events for one popup can be matched.
 */
package app.brabetor.popup

import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import app.brabetor.tracking.BrabeTorPopupCloseEvent
import app.brabetor.tracking.BrabeTorPopupViewEvent
import app.brabetor.ui.BrabeTorPopup
import app.popup.PopupDuration
import app.popup.PopupFactory
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath

class BrabeTorPopupFactory(
    private val popupFactory: PopupFactory,
    private val trackEventUseCase: TrackEventUseCase,
) {
    /**
     * Sends the close event. It is the only onDismiss handler, so it reports dismissal rather than
     * any other popup action.
     */
    private fun trackPopupAction(
        trackingPath: TrackingPath,
        status: BrabeTorStatus,
    ) {
        trackEventUseCase(
            BrabeTorPopupCloseEvent(
                trackingPath = trackingPath,
                statusTrackingName = status.trackingName,
            ),
        )
    }

    fun show(
        activity: FragmentActivity,
        anchorView: View,
        status: BrabeTorStatus,
        userName: String,
        trackingPath: TrackingPath,
    ): PopupWindow {
        // The view event is sent before the window is built, so it is recorded even if popup
        // creation throws.
        trackEventUseCase(
            BrabeTorPopupViewEvent(
                trackingPath = trackingPath,
                statusTrackingName = status.trackingName,
            ),
        )

        return popupFactory.createPopup(
            activity = activity,
            anchorView = anchorView,
            duration = PopupDuration.LONG,
            content = { modifier ->
                BrabeTorPopup(
                    brabeTorStatus = status,
                    userName = userName,
                    modifier = modifier,
                )
            },
            onDismiss = { trackPopupAction(trackingPath, status) },
        )
    }
}
