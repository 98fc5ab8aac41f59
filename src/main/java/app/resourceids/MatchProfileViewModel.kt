package app.resourceids

import androidx.lifecycle.ViewModel
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import de.bravivan.matchprofile.ui.core.model.NavigationEvent
import tC.P_2
import tC.g_2

/**
 * Match profile screen state exposed as streams, with UI callbacks for the screen to call.
 */
abstract class MatchProfileViewModel : ViewModel() {
    /**
     * Holds the current screen state for rendering.
     */
    abstract val uiState: P_2<MatchProfileUiState>
    /**
     * Carries one-off navigation events for a NavigationEventHandler to consume.
     */
    abstract val navigationEvents: g_2<NavigationEvent>
    abstract val scrollState: P_2<MatchProfileScrollState>
    abstract val loadingState: g_2<Boolean>

    /**
     * Accepts null as the page number.
     */
    abstract fun onPageSelected(page: Int?)
    abstract fun onUiEvent(event: MatchProfileUiEvent)
    abstract fun onBackPressed()
    abstract fun onTextSelected(text: String)
    /**
     * Opens the paywall for a product target, tagged with where it was opened from.
     */
    abstract fun openPaywall(target: PaywallProductTarget?, origin: PaywallOrigin)
    abstract fun onRetryClicked()
    abstract fun onScreenShown()
    abstract fun onDismiss()
}
