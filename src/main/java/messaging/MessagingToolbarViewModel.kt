/*
 * Abstract messaging toolbar view model exposing navigation events as LiveData, toolbar state as a
 * StateFlow and a profile id, with loadProfile to load the profile.
 */
package messaging

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import de.bravivan.messaging.base.view.model.MessagingToolbarUiState
import app.settings.di2.NavigationEvent2
import kotlinx.coroutines.flow.StateFlow

abstract class MessagingToolbarViewModel : ViewModel() {
    abstract val navigationEvents: LiveData<NavigationEvent2>
    abstract val toolbarState: StateFlow<MessagingToolbarUiState>
    abstract val profileId: Long

    abstract fun loadProfile()
}
