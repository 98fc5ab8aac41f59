/*
 * Abstract contract for the downtime alert view model: one-shot events for navigation and links, a
 * StateFlow of UI state for the screen, and controls to pause or resume checks and set the
 * downtime type.
 */
package de.bravivan.messenger.downtime.view

import app.livedata.SingleLiveEvent
import de.bravivan.messenger.downtime.model.DowntimeType
import downtime.DowntimeListener
import downtime.alert.DowntimeAlertUiState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class DowntimeAlertViewModel : ViewModel(), DowntimeListener {
    abstract val events: SingleLiveEvent<DowntimeAlertEvent>
    abstract val state: StateFlow<DowntimeAlertUiState>

    abstract fun onAction(action: DowntimeAction)
    abstract fun pauseChecks()
    abstract fun resumeChecks()
    abstract fun setDowntimeType(downtimeType: DowntimeType)
}
