/*
 * Drives the banner from a single status value. setStatus writes statusFlow, which the state
 * mapper turns into uiState, starting from Hidden. A close click tracks an event carrying the
 * current status, then goes through the throttler to launch the completion use case in
 * viewModelScope. Both the mapping and the completion work are cancelled when the view model is
 * cleared.
 */
package app.matches.viewmodel

import androidx.lifecycle.viewModelScope

import app.flow.Throttler
import app.payment.support.BrabeTorBannerStateMapper
import app.tracking.events3.BrabeTorBannerEvent

import de.bravivan.contract.brabetor.domain.CompleteBrabeTorUseCase
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.brivetro.list.view.model.BrabeTorBannerUiEvent
import de.bravivan.brivetro.list.view.model.BrabeTorBannerUiState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BrabeTorBannerViewModelImpl(
    private val brabeTorBannerUiStateFactory: BrabeTorBannerStateMapper,
    private val trackEventUseCase: TrackEventUseCase,
    private val completeBrabeTorUseCase: CompleteBrabeTorUseCase,
) : BrabeTorBannerViewModel() {
    private val debouncer = Throttler(viewModelScope)

    /**
     * Starts as NOT_PARTICIPATING so a status exists before setStatus is first called.
     */
    private val statusFlow = MutableStateFlow(BrabeTorStatus.NOT_PARTICIPATING)

    /**
     * mapLatest cancels an unfinished mapping when a newer status arrives. After the last
     * subscriber leaves, upstream stays active for FLOW_SUBSCRIPTION_TIMEOUT milliseconds before
     * stopping.
     */
    override val uiState: StateFlow<BrabeTorBannerUiState> = statusFlow
        .mapLatest(brabeTorBannerUiStateFactory::map)
        .stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(FLOW_SUBSCRIPTION_TIMEOUT),
            initialValue = BrabeTorBannerUiState.Hidden,
        )

    override fun onEvent(event: BrabeTorBannerUiEvent) {
        when (event) {
            is BrabeTorBannerUiEvent.OnCloseClicked -> handleCloseClicked()
        }
    }

    override fun setStatus(status: BrabeTorStatus) {
        statusFlow.value = status
    }

    private fun handleCloseClicked() {
        // Tracking sits outside the throttle block, so it runs on each click.
        trackEventUseCase(BrabeTorBannerEvent.CloseClick(statusFlow.value))

        debouncer.throttle(DEBOUNCER_TIMEOUT) {
            launchCompleteBrabeTor()
        }
    }

    private fun launchCompleteBrabeTor() {
        viewModelScope.launch {
            completeBrabeTorUseCase()
        }
    }
}

private const val FLOW_SUBSCRIPTION_TIMEOUT = 5_000L
private const val DEBOUNCER_TIMEOUT = 600L
