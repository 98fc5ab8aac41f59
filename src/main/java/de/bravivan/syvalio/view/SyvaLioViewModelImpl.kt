/*
 * Runs a screen that shows one featured profile at a time during registration. It publishes screen
 * state as a state flow and one-off navigation through a channel. UI events come in through
 * onUiEvent. The first OnCreated subscribes to match-profile events and opens onboarding, and the
 * second OnCreated loads a profile. Each load sends its result to content, error or finishing the
 * flow, while match-profile events switch the footer's busy flag and ask for the next profile.
 */
package de.bravivan.syvalio.view

import androidx.lifecycle.viewModelScope
import app.injection.singletons.RegistrationFeaturedProfileParamsFactory
import app.util.CommonUtils
import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileEvent
import de.bravivan.contract.matchprofile.domain.usecase.ObserveMatchProfileEventsUseCase
import de.bravivan.contract.matchprofile.domain.usecase.PostMatchProfileActionUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.syvalio.domain.model.SyvaLioResult
import de.bravivan.syvalio.domain.model.SyvaLioSeenUiEvent
import de.bravivan.syvalio.domain.usecase.GetRegistrationFeaturedProfileUseCase
import de.bravivan.syvalio.view.model.CardState
import de.bravivan.syvalio.view.model.CounterState
import de.bravivan.syvalio.view.model.FooterState
import de.bravivan.syvalio.view.model.SyvaLioNavigationEvent
import de.bravivan.syvalio.view.model.SyvaLioUiEvent
import de.bravivan.syvalio.view.model.SyvaLioUiState
import event.occurrence.EventOccurrenceTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import tracking.OnboardingShownTrackingEvent

@Suppress("TooManyFunctions")
class SyvaLioViewModelImpl(
    private val getRegistrationFeaturedProfileUseCase: GetRegistrationFeaturedProfileUseCase,
    private val trackEvent: TrackEventUseCase,
    private val observeMatchProfileEvents: ObserveMatchProfileEventsUseCase,
    private val postMatchProfileAction: PostMatchProfileActionUseCase,
    private val registrationFeaturedProfileParamsFactory: RegistrationFeaturedProfileParamsFactory,
    private val eventEngine: EventOccurrenceTracker,
    private val getUserChiffre: GetUserChiffreUseCase,
) : SyvaLioViewModel() {

    /**
     * Set only by the second initialize call, after which every further OnCreated returns at once.
     */
    private var initialized = false
    /**
     * An unlimited buffer means trySend never fails for lack of room, and events sent before the
     * screen collects wait in the channel.
     */
    private val navigationChannel = Channel<SyvaLioNavigationEvent>(Channel.UNLIMITED)
    /**
     * True until the first initialize call, which separates the onboarding pass from the loading
     * pass.
     */
    private var firstRun = true
    /**
     * Turns true once the first Success has been handled, which hides the tooltip and stops the
     * seen event from firing again.
     */
    private var successShown = AtomicBoolean(false)

    override val uiState = MutableStateFlow(
        SyvaLioUiState()
    )

    override val navigationEvents: Flow<SyvaLioNavigationEvent> = navigationChannel.receiveAsFlow()

    /**
     * LikeProfileStarted and LikeProfileFinished turn the footer's flag on and off around a like,
     * and ProfileProcessed moves on to the next profile.
     */
    private fun handleMatchProfileEvent(event: MatchProfileEvent) {
        when (event) {
            MatchProfileEvent.ProfileProcessed -> loadProfile()
            MatchProfileEvent.LikeProfileStarted -> uiState.update {
                it.copy(footerState = FooterState.LikeOrSkip(true))
            }
            MatchProfileEvent.LikeProfileFinished -> uiState.update {
                it.copy(footerState = FooterState.LikeOrSkip(false))
            }
            else -> CommonUtils.getDefaultInstance()
        }
    }

    private fun showErrorFromRetry() {
        showErrorState()
    }

    private fun handleProfileLoadingSuccess(success: SyvaLioResult.Success) {
        // The state is built before successShown is set, so the first profile gets showTooltip
        // true and every later profile gets false.
        updateUiStateWithProfile(success)
        val matchProfileParams = registrationFeaturedProfileParamsFactory.createParams(success.data.userId)
        postMatchProfileAction(
            MatchProfileAction.UpdateProfileCardWithParams(matchProfileParams)
        )
        if (!successShown.get()) {
            // The event is fired in a launched coroutine, so successShown is already true by the
            // time it runs.
            viewModelScope.launch {
                eventEngine.fire(
                    SyvaLioSeenUiEvent(
                        userChiffre = getUserChiffre()
                    ).toString()
                )
            }
            successShown.set(true)
        }
    }

    /**
     * Suspending because the NoFeaturedProfile path waits inside finishFlow before it navigates.
     */
    private suspend fun handleResult(result: SyvaLioResult) {
        when (result) {
            is SyvaLioResult.Success -> {
                handleProfileLoadingSuccess(result)
            }
            is SyvaLioResult.Error -> {
                showErrorFromRetry()
            }
            is SyvaLioResult.NoFeaturedProfile -> {
                finishFlow()
            }
        }
    }

    private fun initialize() {
        if (initialized) return

        // Only the first call starts this collection, so there is one subscription for the life of
        // viewModelScope.
        if (firstRun) viewModelScope.launch {
            observeMatchProfileEvents().collectLatest { event -> handleMatchProfileEvent(event) }
        }

        if (firstRun) {
            firstRun = false
            showOnboarding()
        } else {
            initialized = true
            // The second OnCreated is the one that loads the first profile, after onboarding has
            // been shown.
            loadProfile()
        }
    }

    private fun loadProfile() {
        // Each call starts its own coroutine, so loads that overlap each write their result to the
        // state in the order they finish.
        viewModelScope.launch {
            val featuredProfileResult = getRegistrationFeaturedProfileUseCase()
            handleResult(featuredProfileResult)
        }
    }

    private fun showOnboarding() {
        trackEvent(OnboardingShownTrackingEvent)
        navigationChannel.trySend(SyvaLioNavigationEvent.ShowOnboarding)
    }

    private fun showErrorState() {
        uiState.update {
            it.copy(
                cardState = CardState.Error,
            )
        }
    }

    private fun updateUiStateWithProfile(success: SyvaLioResult.Success) {
        uiState.update {
            // A new state replaces the old one instead of copying it, so the footer goes back to
            // not busy and the counter is replaced: currentIndex 2 and amountProfiles 5 give
            // Counter(2, 5).
            SyvaLioUiState(
                cardState = CardState.Content(
                    userId = success.data.userId,
                    showTooltip = !successShown.get(),
                ),
                footerState = FooterState.LikeOrSkip(false),
                counterState = CounterState.Counter(
                    current = success.data.currentIndex,
                    total = success.data.amountProfiles,
                ),
            )
        }
    }

    private suspend fun finishFlow() {
        // A null card clears the profile before leaving. The 500 ms delay keeps that empty state
        // on screen before FinishEvreTraFlow is sent.
        uiState.update {
            it.copy(cardState = null)
        }
        delay(500)
        navigationChannel.trySend(SyvaLioNavigationEvent.FinishEvreTraFlow)
    }

    override fun onUiEvent(event: SyvaLioUiEvent) {
        when (event) {
            SyvaLioUiEvent.OnCreated -> initialize()
            // A like is only posted here, and the footer and the next load are driven by the
            // match-profile events that come back.
            SyvaLioUiEvent.LikeProfileClick -> postMatchProfileAction(MatchProfileAction.LikeProfile)
            // Skip, retry and a processed profile all just fetch the next featured profile.
            SyvaLioUiEvent.SkipButtonClick,
            SyvaLioUiEvent.ErrorTryAgainButtonClick,
            SyvaLioUiEvent.ProfileProcessed -> loadProfile()
        }
    }
}
