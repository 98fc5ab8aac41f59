package de.bravivan.dorsano.completeness.view

import androidx.lifecycle.ViewModel
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.view.model.CompletenessNavigationEvent
import de.bravivan.dorsano.completeness.view.model.CompletenessUiEvent
import de.bravivan.dorsano.completeness.view.model.CompletenessUiState
import de.bravivan.dorsano.core.domain.model.DorsaNo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract of the profile completeness screen: the hints and progress it shows, the navigation it
 * asks for and the user input it takes.
 */
abstract class CompletenessViewModel : ViewModel() {
    /**
     * Always holds a current value, so the screen can render at once.
     */
    abstract val uiState: StateFlow<CompletenessUiState>
    /**
     * The fragment collects these only while its view is started, and a newer event cancels the
     * handling of the older one.
     */
    abstract val navigationEvents: Flow<CompletenessNavigationEvent>

    abstract fun handleUiEvent(event: CompletenessUiEvent)

    /**
     * Builds the view model from the profile information and profile the screen was opened with.
     */
    interface Factory {
        // Both values come from the fragment's arguments.
        fun create(profileInformation: ProfileInformation, dorsaNo: DorsaNo): CompletenessViewModel
    }
}
