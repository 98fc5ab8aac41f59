/*
 * Abstract contract between the SelreLia screen and its logic. The view renders uiState, collects
 * the announcement and navigation flows, and reports user actions through onUiEvent.
 */
package app.di.selrelia

import androidx.lifecycle.ViewModel
import de.bravivan.core.android.contract.accessibility.model.AccessibilityAnnouncement
import de.bravivan.selrelia.view.model.SelreLiaNavigationEvent
import de.bravivan.selrelia.view.model.SelreLiaUiEvent
import de.bravivan.selrelia.view.model.SelreLiaUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class SelreLiaViewModel : ViewModel() {
    abstract val uiState: StateFlow<SelreLiaUiState>

    abstract val accessibilityAnnouncements: Flow<AccessibilityAnnouncement>

    abstract val navigationEvents: Flow<SelreLiaNavigationEvent>

    abstract fun onUiEvent(uiEvent: SelreLiaUiEvent)
}
