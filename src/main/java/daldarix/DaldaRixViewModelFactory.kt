/*
 * Creates the primer view model for the lifecycle library, handing its five dependencies unchanged
 * to DaldaRixViewModelImpl. Only the abstract DaldaRixViewModel class is accepted as modelClass,
 * so requesting the implementation class itself fails.
 */
package daldarix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.communication.contract.rights.domain.usecase.FetchAndStoreCommunicationRightsUseCase
import de.bravivan.contract.user.domain.SetUserConsentUseCase
import de.bravivan.messaging.primer.domain.usecase.GetDaldaRixContentUseCase
import app.time2.TimeSource
import tracking.TrackingDispatcher

class DaldaRixViewModelFactory(
    private val getDaldaRixContentUseCase: GetDaldaRixContentUseCase,
    private val setUserConsentUseCase: SetUserConsentUseCase,
    private val timeProvider: TimeSource,
    private val trackingService: TrackingDispatcher,
    private val fetchAndStoreCommunicationRightsUseCase: FetchAndStoreCommunicationRightsUseCase
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is an exact class equality check, so subclasses are rejected too, and require
        // throws IllegalArgumentException naming the class before anything is built.
        require(modelClass == DaldaRixViewModel::class.java) {
            "Unknown ViewModel class ${modelClass.simpleName}"
        }
        // The cast is unchecked but holds, because the require above pins T to
        // DaldaRixViewModel.
        return DaldaRixViewModelImpl(
            getDaldaRixContentUseCase,
            setUserConsentUseCase,
            timeProvider,
            trackingService,
            fetchAndStoreCommunicationRightsUseCase
        ) as T
    }
}
