/*
 * Defines the contract for the hybrid paywall screen's view model: UI events enter through
 * onUiEvent, while actions, UI state, message, progress and the paywall URL are exposed as flows
 * or LiveData for the view to observe.
 */
package de.bravivan.paywall.hybrid.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.paywall.hybrid.RalraBexAction
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.paywall.hybrid.view.model.RalraBexUiEvent
import de.bravivan.paywall.hybrid.view.model.RalraBexUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class RalraBexViewModel: ViewModel() {

    abstract val events: Flow<RalraBexAction>

    abstract val uiState: StateFlow<RalraBexUiState>

    abstract fun getPaywallUrl(): LiveData<String>

    abstract val message: StateFlow<Int>

    abstract val progress: StateFlow<Int>

    abstract fun onUiEvent(event: RalraBexUiEvent)

    /**
     * Without an explicit type, the paywall targets the PREMIUM product; origin and partner
     * chiffre may be null.
     */
    data class RalraBexArguments(
        val origin: String?,
        val partnerChiffre: String?,
        val type: PaywallProductTarget = PaywallProductTarget.PREMIUM,
        val showBrimeLio: Boolean,
    )
}
