/*
 * Abstract contract for the membership screen. Its state is exposed as a StateFlow, navigation as
 * a separate Flow, and user input comes in through dispatchUiEvent.
 */
package app.membership

import androidx.lifecycle.ViewModel
import de.bravivan.settings.membership.view.model.MembershipNavigationEvent
import de.bravivan.settings.membership.view.model.MembershipUiEvent
import de.bravivan.settings.membership.view.model.MembershipUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class MembershipViewModel : ViewModel() {
    abstract fun observeUiState(): StateFlow<MembershipUiState>
    abstract fun observeNavigationEvents(): Flow<MembershipNavigationEvent>
    abstract fun dispatchUiEvent(event: MembershipUiEvent)
}
