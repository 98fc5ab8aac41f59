/*
 * Turns onboarding UI events into one-shot navigation events for the screen to collect. Close
 * tracks the click and sends DismissOnboarding at once, while the dialog check and Skip run their
 * use cases in viewModelScope before sending. Skip always ends in FinishFlow, even when skipping
 * fails.
 */
package de.bravivan.syvalio.onboarding.view

import androidx.lifecycle.viewModelScope
import app.paywall.di.DetermineOnboardingDialogUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.syvalio.domain.usecase.SkipSyvaLioFlowUseCase
import de.bravivan.syvalio.onboarding.view.model.OnboardingNavigationEvent
import de.bravivan.syvalio.onboarding.view.model.SyvaLioOnboardingUiEvent
import tracking.CloseButtonClickTrackingEvent
import tracking.SkipButtonClickTrackingEvent
import tracking.SkipFlowErrorTrackingEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SyvaLioOnboardingViewModelImpl(
  private val trackEventUseCase: TrackEventUseCase,
  private val skipSyvaLioFlowUseCase: SkipSyvaLioFlowUseCase,
  private val determineSyvaLioDialogUseCase: DetermineOnboardingDialogUseCase
) : OnboardingViewModel() {

    /**
     * Unlimited capacity lets trySend enqueue events sent before the UI starts collecting instead
     * of failing for lack of space.
     */
    private val navigationEventChannel = Channel<OnboardingNavigationEvent>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each event to a single collector, so two collectors would split events
     * rather than each seeing all.
     */
    private val navigationEventFlow = navigationEventChannel.receiveAsFlow()
    override val navigationEvents: Flow<OnboardingNavigationEvent>
        get() = navigationEventFlow

    /**
     * Exhaustive over the sealed interface, so a new UI event fails to compile until it gets a
     * branch here.
     */
    override fun sendUiEvent(event: SyvaLioOnboardingUiEvent) = when (event) {
        SyvaLioOnboardingUiEvent.CloseButtonClick -> dismissOnboarding()
        SyvaLioOnboardingUiEvent.SkipButtonClick -> onSkipButtonClick()
        SyvaLioOnboardingUiEvent.DisplayDialogIfNeeded -> displayDialogIfNeeded()
    }

    private fun displayDialogIfNeeded() {
        viewModelScope.launch {
            val event = determineSyvaLioDialogUseCase()
            // Whatever event the use case returns is forwarded unchanged, including DoNothing.
            navigationEventChannel.trySend(event)
        }
    }

    private fun dismissOnboarding() {
        trackEventUseCase(CloseButtonClickTrackingEvent)
        navigationEventChannel.trySend(OnboardingNavigationEvent.DismissOnboarding)
    }

    private fun onSkipButtonClick() {
        viewModelScope.launch {
            val result = skipSyvaLioFlowUseCase()
            if (result is Result.Error) {
                trackEventUseCase(SkipFlowErrorTrackingEvent)
            }

            // track event and still finish the flow regardless of the result
            trackEventUseCase(SkipButtonClickTrackingEvent)
            // Sent only if viewModelScope is still active after the use case returns.
            navigationEventChannel.trySend(OnboardingNavigationEvent.FinishFlow)
        }
    }
}
