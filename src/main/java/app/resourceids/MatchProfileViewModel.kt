/*
 * Declares the view-model contract for a match profile screen. The screen observes UI, scroll,
 * loading and navigation state through the flows and reports user actions through the abstract
 * callbacks. Concrete subclasses supply all behaviour.
 */
package app.resourceids

import androidx.lifecycle.ViewModel
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import de.bravivan.matchprofile.ui.core.model.NavigationEvent
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

/**
 * Extends the androidx ViewModel, so an instance lives in the lifecycle scope that it is obtained
 * from.
 */
abstract class MatchProfileViewModel : ViewModel() {
    abstract val uiState: StateFlow<MatchProfileUiState>
    abstract val navigationEvents: Flow<NavigationEvent>
    abstract val scrollState: StateFlow<MatchProfileScrollState>
    abstract val loadingState: Flow<Boolean>

    /**
     * The page is nullable, so implementations must handle a call that carries no page index.
     */
    abstract fun onPageSelected(page: Int?)
    abstract fun onUiEvent(event: MatchProfileUiEvent)
    abstract fun onBackPressed()
    abstract fun onTextSelected(text: String)
    abstract fun openPaywall(target: PaywallProductTarget?, origin: PaywallOrigin)
    abstract fun onRetryClicked()
    abstract fun onScreenShown()
    abstract fun onDismiss()
}
