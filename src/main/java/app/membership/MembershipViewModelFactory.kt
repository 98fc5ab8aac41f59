/*
 * Creates the membership view model and passes it the four injected use cases: subscription
 * status, feature toggles, cancellation availability and event tracking.
 */
package app.membership

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.usecase.GetPaywallSubscriptionStatusUseCase

class MembershipViewModelFactory(
    private val getPaywallSubscriptionStatus: GetPaywallSubscriptionStatusUseCase,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase,
    private val isSubscriptionCancellationAvailable: IsSubscriptionCancellationAvailableUseCase,
    private val trackEventUseCase: TrackEventUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The class is matched by equality, so only MembershipViewModel::class.java itself is
        // accepted. Any other class, including a subclass, reaches the else branch and throws
        // IllegalArgumentException.
        return when (modelClass) {
            // The injected trackEventUseCase is handed over under the parameter name trackEvent.
            MembershipViewModel::class.java -> MembershipViewModelImpl(
                getPaywallSubscriptionStatus = getPaywallSubscriptionStatus,
                isFeatureEnabledUseCase = isFeatureEnabledUseCase,
                isSubscriptionCancellationAvailable = isSubscriptionCancellationAvailable,
                trackEvent = trackEventUseCase
            )
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.simpleName}")
        } as T
    }
}
