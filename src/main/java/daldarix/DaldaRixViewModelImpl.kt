/*
 * Runs the primer screen: initialize records the shown time, loads HTML content into uiState and
 * tracks the screen, while onEvent moves the state between content, safety tips, error and done.
 * Accepting stores consent, fetches communication rights only for a non-blank partner chiffre,
 * then sets Done; its tracking call fires without waiting for that work. partnerChiffre,
 * trackingPathName and the start time are set only in initialize, so accepting or opening safety
 * tips before it throws.
 */
package daldarix

import androidx.lifecycle.viewModelScope
import de.bravivan.communication.contract.rights.domain.usecase.FetchAndStoreCommunicationRightsUseCase
import de.bravivan.contract.user.domain.SetUserConsentUseCase
import de.bravivan.contract.user.domain.model.ConsentType
import de.bravivan.messaging.primer.domain.usecase.GetDaldaRixContentUseCase
import de.bravivan.messaging.primer.view.model.DaldaRixUiEvent
import de.bravivan.messaging.primer.view.model.DaldaRixUiState
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.properties.Delegates
import app.time2.TimeSource
import tracking.TrackingDispatcher
import java.util.concurrent.TimeUnit

class DaldaRixViewModelImpl(
    private val getDaldaRixContentUseCase: GetDaldaRixContentUseCase,
    private val setUserConsentUseCase: SetUserConsentUseCase,
    private val timeProvider: TimeSource,
    private val trackingService: TrackingDispatcher,
    private val fetchAndStoreCommunicationRightsUseCase: FetchAndStoreCommunicationRightsUseCase
) : DaldaRixViewModel() {
    private lateinit var partnerChiffre: String
    private lateinit var trackingPathName: String

    override val uiState = MutableStateFlow<DaldaRixUiState>(DaldaRixUiState.Initial)

    /**
     * Delegates.notNull makes a read before initialize throw IllegalStateException.
     */
    private var screenShownTimestampMillis: Long by Delegates.notNull()

    /**
     * Applies only to the load launched in initialize: any exception there, such as one from the
     * content use case, ends in the Error state.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, _ ->
            uiState.update { DaldaRixUiState.Error }
        }

    private fun onDaldaRixAccepted() {
        viewModelScope.launch {
            val setUserConsentUseCaseResult = setUserConsentUseCase(ConsentType.COMMUNICATION_PRIMER)
            when (setUserConsentUseCaseResult) {
                SetUserConsentUseCase.Result.Success -> {}
                SetUserConsentUseCase.Result.Error -> {
                    uiState.update { DaldaRixUiState.Error }
                    // On failure, rights are not fetched and the state stays Error instead of
                    // reaching Done.
                    return@launch
                }
            }
            // A blank chiffre skips the fetch, and the fetch's return value is ignored before Done
            // is set.
            if (partnerChiffre.isNotBlank()) {
                fetchAndStoreCommunicationRightsUseCase(partnerChiffre)
            }
            uiState.update { DaldaRixUiState.Done }
        }

        // Measured from the initialize timestamp to the click, right after the launch, so tracking
        // does not wait for the consent result.
        val timeSpent =
            timeProvider.convertDuration(
                screenShownTimestampMillis,
                timeProvider.getCurrentMillis(),
                TimeUnit.MILLISECONDS
            )
        trackingService.trackWithParameters(
            TrackingEvent.COMMUNICATION_PRIMER_CONSENT_CLICK,
            setOf(
                TrackingParameter("cd2", timeSpent.toString()),
                TrackingParameter("path_name", trackingPathName)
            )
        )
    }

    private fun onShowSafetyTipsClicked() {
        // Carries the current HTML content into the safety-tips state.
        uiState.update { DaldaRixUiState.SafetyTips(it.htmlContent) }
        trackingService.trackWithParameters(TrackingEvent.COMMUNICATION_PRIMER_SAFETY_TIPS_CLICK, setOf(TrackingParameter("path_name", trackingPathName)))
    }

    override fun onEvent(event: DaldaRixUiEvent) {
        when (event) {
            DaldaRixUiEvent.OnShowWebContent -> {
                // An error is kept so that a later web-content callback cannot hide it; any other
                // state becomes Content with the same HTML.
                if (uiState.value !is DaldaRixUiState.Error) {
                    uiState.update { DaldaRixUiState.Content(it.htmlContent) }
                }
            }

            DaldaRixUiEvent.OnShowSafetyTipsClicked -> onShowSafetyTipsClicked()

            DaldaRixUiEvent.OnDaldaRixAccepted -> onDaldaRixAccepted()

            DaldaRixUiEvent.OnReceivedError -> {
                uiState.update { DaldaRixUiState.Error }
            }

            DaldaRixUiEvent.OnErrorDialogClosed -> {
                uiState.update { DaldaRixUiState.DoneWithError }
            }
        }
    }

    /**
     * Each call starts a new load, resets the start time and tracks the shown event again.
     */
    override fun initialize(partnerChiffre: String, trackingPathName: String) {
        this.partnerChiffre = partnerChiffre
        this.trackingPathName = trackingPathName
        screenShownTimestampMillis = timeProvider.getCurrentMillis()

        viewModelScope.launch(exceptionHandler) {
            uiState.value = DaldaRixUiState.Loading
            val result = getDaldaRixContentUseCase()

            when (result) {
                is GetDaldaRixContentUseCase.Result.Success -> {
                    uiState.update {
                        DaldaRixUiState.RenderingHtmlInWebView(result.content)
                    }
                }

                is GetDaldaRixContentUseCase.Result.Error -> {
                    uiState.update { DaldaRixUiState.Error }
                }
            }
        }

        // Sent without waiting for the load, so it fires even when loading fails.
        trackingService.trackWithParameters(
            TrackingEvent.COMMUNICATION_PRIMER_SHOWN,
            setOf(TrackingParameter("path_name", trackingPathName))
        )
    }
}
