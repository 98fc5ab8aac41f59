/*
 * Sets the contract for the notification settings view model: a state flow for the screen to
 * observe and a single entry point for UI events.
 */
package app.settings

import androidx.lifecycle.ViewModel
import de.bravivan.settings.notification.view.model.NotificationSettingsUiEvent
import de.bravivan.settings.notification.view.model.NotificationSettingsUiState
import kotlinx.coroutines.flow.StateFlow

abstract class NotificationSettingsViewModel : ViewModel() {
    abstract val state: StateFlow<NotificationSettingsUiState>
    abstract fun onEvent(event: NotificationSettingsUiEvent)
}
