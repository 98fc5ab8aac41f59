/*
 * Drives a screen that shows one featured profile at a time and turns UI events into profile
 * loads, tracking calls, match-profile actions and one-shot navigation events. Screen state lives
 * in a single `MutableStateFlow` of card, footer and counter states. Each load first shows the
 * loading state, then launches a use case and maps the result's `ValleZoState` onto one of the
 * card states. A separate match-profile event stream, collected once from `initialize`, updates
 * the footer and triggers further loads. This only happens while the card shows content. Dialogs
 * and navigation go out through an unbounded channel, so sends never suspend or fail for capacity.
 */
package de.bravivan.vallezo.view

import androidx.lifecycle.viewModelScope
import app.mapping.Mapper
import de.bravivan.contract.datetime.domain.model.TimerAction
import de.bravivan.contract.datetime.domain.usecase.ObserveTimerActionUseCase
import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileEvent
import de.bravivan.contract.matchprofile.domain.usecase.ObserveMatchProfileEventsUseCase
import de.bravivan.contract.matchprofile.domain.usecase.PostMatchProfileActionUseCase
import de.bravivan.contract.brivetro.domain.RefreshBriveTroUseCase
import de.bravivan.contract.vallezo.view.model.tracking.ValleZoTrackingPath
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.vallezo.domain.model.ProductFeaturedProfile
import de.bravivan.vallezo.domain.model.ValleZoState
import de.bravivan.vallezo.domain.strategy.aftermessaging.FenvaTix.AfterMessagingAction
import de.bravivan.vallezo.domain.strategy.eldelin.EldeLinStrategy.EldeLinAction
import de.bravivan.vallezo.domain.usecase.DetermineAfterMessagingActionUseCase
import de.bravivan.vallezo.domain.usecase.DetermineEldeLinActionUseCase
import de.bravivan.vallezo.domain.usecase.GetNewProductFeaturedProfileUseCase
import de.bravivan.vallezo.domain.usecase.GetProductFeaturedProfileUseCase
import de.bravivan.vallezo.view.model.CardState
import de.bravivan.vallezo.view.model.CounterState
import de.bravivan.vallezo.view.model.FooterState
import de.bravivan.vallezo.view.model.ValleZoNavigationEvent
import de.bravivan.vallezo.view.model.ValleZoUiEvent
import de.bravivan.vallezo.view.model.ValleZoUiState
import de.bravivan.vallezo.view.model.tracking.BackButtonClickEvent
import de.bravivan.vallezo.view.model.tracking.ChangePreferencesButtonClickEvent
import de.bravivan.vallezo.view.model.tracking.DiscoveryButtonClickEvent
import de.bravivan.vallezo.view.model.tracking.InvalidLoadNewButtonClickEvent
import de.bravivan.vallezo.view.model.tracking.ValleZoFetchedEvent
import de.bravivan.vallezo.view.model.tracking.ValleZoViewEvent
import de.bravivan.vallezo.view.model.tracking.SkipButtonClickEvent
import event.occurrence.EventOccurrenceTracker
import event.occurrence.ResourceIds
import factory.ProductFeaturedProfilesParamsFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

/**
 * Dispatches on `ValleZoUiEvent` and keeps the most recent loaded profile for tracking. It also
 * counts shown profiles between stops and owns at most one countdown job and one match-profile
 * collector at a time.
 */
class ValleZoViewModelImpl(
    private val getProductFeaturedProfileUseCase: GetProductFeaturedProfileUseCase,
    private val getNewProductFeaturedProfileUseCase: GetNewProductFeaturedProfileUseCase,
    private val observeTimerActionUseCase: ObserveTimerActionUseCase,
    private val eventEngine: EventOccurrenceTracker,
    private val refreshBriveTroUseCase: RefreshBriveTroUseCase,
    private val trackEvent: TrackEventUseCase,
    private val productFeaturedProfileStateToTrackingParameterMapper: Mapper<ValleZoState, String>,
    private val valleZoParamsFactory: ProductFeaturedProfilesParamsFactory,
    private val postMatchProfileAction: PostMatchProfileActionUseCase,
    private val observeMatchProfileEvents: ObserveMatchProfileEventsUseCase,
    private val determineEldeLinActionUseCase: DetermineEldeLinActionUseCase,
    private val determineAfterMessagingActionUseCase: DetermineAfterMessagingActionUseCase,
) : ValleZoViewModel() {

    /**
     * Holds the timer started for the LIMIT state. It is replaced, and the old job cancelled, each
     * time `showLimitReached` runs.
     */
    private var currentCountdownJob: Job? = null
    /**
     * Set on the first `initialize` and never cleared here, so later `Initialize` events do not
     * start a second collector.
     */
    private var matchProfileEventsJob: Job? = null
    /**
     * Incremented for each VALID profile with a non-empty user ID, and reset to zero in `onStop`.
     */
    private var profilesShownCount = 0
    /**
     * Unlimited channel: trySend always succeeds. A navigation event sent with no collector is
     * queued until one collects.
     */
    private val navigationEventChannel = Channel<ValleZoNavigationEvent>(Channel.UNLIMITED)

    /**
     * `receiveAsFlow` hands each event to a single collector, so an event is consumed once rather
     * than replayed to every subscriber.
     */
    override val navigationEvents:
                Flow<ValleZoNavigationEvent> =
                    navigationEventChannel.receiveAsFlow()

    /**
     * Changes go through `update`, which reapplies the lambda on contention, so concurrent
     * coroutines cannot lose each other's card, footer or counter changes.
     */
    override val uiState:
                MutableStateFlow<ValleZoUiState> =
                    MutableStateFlow(ValleZoUiState())

    /**
     * Null until the first successful load, and set back to null by the error state. Click
     * tracking therefore sends null user ID and state in those periods.
     */
    private var currentProfile: AtomicReference<ProductFeaturedProfile?> =
        AtomicReference(null)

    /**
     * Routes every UI event to one handler. `ErrorTryAgainCLick`, `ProfileProcessed` and the two
     * layer-closed events all reload the current featured profile.
     */
    override fun handleEvent(event: ValleZoUiEvent) =
        when (event) {
            ValleZoUiEvent.Initialize -> initialize()
            ValleZoUiEvent.LikeProfileClick -> onLikeClicked()
            ValleZoUiEvent.SkipButtonClick -> onSkipClicked()
            ValleZoUiEvent.ErrorTryAgainCLick -> loadProfile()
            ValleZoUiEvent.InvalidLoadNewButtonClick -> onInvalidLoadNewClicked()
            // Unlike the match-profile `ProfileProcessed`, this UI event reloads whatever the card
            // state is.
            ValleZoUiEvent.ProfileProcessed -> loadProfile()
            ValleZoUiEvent.BackPressed -> onBackPressed()
            ValleZoUiEvent.ChangeSearchPreferencesClick -> onChangeSearchPreferencesClicked()
            ValleZoUiEvent.DiscoveryButtonClick -> onDiscoveryClicked()
            ValleZoUiEvent.SearchSettingsUpdated -> onSearchSettingsChanged()
            ValleZoUiEvent.Resume -> onResume()
            ValleZoUiEvent.Stop -> onStop()
            is ValleZoUiEvent.ReactionSheetClosed -> onReactionSheetClosed(
                partnerName = event.partnerName,
            )

            ValleZoUiEvent.MessagingClosed -> onMessagingClosed()
            ValleZoUiEvent.IncompleteProfileLayerClosed -> loadProfile()
            ValleZoUiEvent.BrabeTorCelebrationLayerClosed -> loadProfile()
        }

    /**
     * Safe to call repeatedly: a profile is loaded only when none is held, and the collector is
     * created once. The initialized occurrence, however, is fired on every call.
     */
    private fun initialize() {
        if (currentProfile.get() == null) loadProfile()
        viewModelScope.launch { eventEngine.fire(ResourceIds.evreTraInitialized) }
        if (matchProfileEventsJob == null) matchProfileEventsJob = viewModelScope.launch {
            observeMatchProfileEvents().collectLatest { event ->
                handleMatchProfileEvent(event = event)
            }
        }
    }

    /**
     * Clearing the profile makes the next `Initialize` load again. It also makes tracking events
     * send no user ID until a load succeeds.
     */
    private fun showErrorState() {
        currentProfile.set(null)
        uiState.update {
            it.copy(
                cardState = CardState.Error,
                footerState = FooterState.NoFooter,
                counterState = CounterState.NoCounter,
            )
        }
    }

    /**
     * Sets the footer to `LikeOrSkip(isLikeLoading = false)` only when the footer is not already
     * `LikeOrSkip`. For example, `LikeOrSkip(true)` stays `LikeOrSkip(true)`, while `Loading`
     * becomes `LikeOrSkip(false)`.
     */
    private fun showActiveFooterAfterProfileLoaded() {
        uiState.update { currentState ->
            currentState.copy(footerState = FooterState.LikeOrSkip(isLikeLoading = false)).let {
                if (currentState.footerState is FooterState.LikeOrSkip) currentState else it
            }
        }
    }

    private fun handleResult(result: Result<ProductFeaturedProfile>) {
        when (result) {
            is Result.Success -> handleSuccess(result)
            is Result.Error -> showErrorState()
        }
    }

    /**
     * The profile is stored and a fetched event tracked for every success, including NOT_FOUND and
     * LIMIT, before the state decides which screen to show.
     */
    private fun handleSuccess(success: Result.Success<ProductFeaturedProfile>) {
        currentProfile.set(success.data)

        trackEvent(
            ValleZoFetchedEvent(
                userId = success.data.userId,
                state = productFeaturedProfileStateToTrackingParameterMapper.map(from = success.data.state),
            ),
        )

        when (success.data.state) {
            ValleZoState.VALID -> showValidProfile(success.data)
            ValleZoState.INVALID -> showInvalidState(success.data)
            ValleZoState.NOT_FOUND -> showNoEvreTra()
            ValleZoState.LIMIT -> showLimitReached(success.data)
        }
    }

    /**
     * Content state is set before `updateProfileCard` posts its action, so match-profile events
     * that follow pass the Content check in `handleMatchProfileEvent`. The footer is not touched
     * here: it stays `Loading` until a `ProfileLoaded` event arrives.
     */
    private fun showValidProfile(data: ProductFeaturedProfile) {
        data.userId?.takeIf { it.isNotEmpty() }?.let { userId ->
            profilesShownCount++
            uiState.update {
                it.copy(
                    cardState = CardState.Content,
                    counterState = CounterState.Counter(
                        currentNumber = data.currentPosition,
                        maxAmount = data.maxAmount,
                    ),
                )
            }
            updateProfileCard(userId = userId)
        // The lambda below is only created, never invoked, so a missing user ID is ignored.
        } ?: { throw IllegalStateException("User ID must not be null or empty for the VALID state") }
    }

    /**
     * Shows the empty card with the discovery footer. The counter is removed because there is no
     * position to show.
     */
    private fun showNoEvreTra() {
        uiState.update {
            it.copy(
                cardState = CardState.NoEvreTra,
                footerState = FooterState.Discovery,
                counterState = CounterState.NoCounter,
            )
        }
    }

    /**
     * Keeps the counter with the profile's position and maximum, but hides the footer, so neither
     * like nor skip is offered for an invalid profile.
     */
    private fun showInvalidState(profile: ProductFeaturedProfile) {
        uiState.update { currentState ->
            currentState.copy(
                cardState = CardState.Invalid,
                footerState = FooterState.NoFooter,
                counterState = CounterState.Counter(
                    currentNumber = profile.currentPosition,
                    maxAmount = profile.maxAmount,
                ),
            )
        }
    }

    /**
     * Throws when the profile has no `validTo`. Otherwise it shows a countdown to that date and
     * reloads once the timer reports `TimerFinished`.
     */
    private fun showLimitReached(
        profile: ProductFeaturedProfile,
    ) {
        val validTo = profile.validTo
            ?: throw IllegalStateException("validTo field must not be null for the LIMIT state")
        uiState.update {
            it.copy(
                cardState = CardState.Countdown(validTo = validTo),
                footerState = FooterState.Discovery,
                counterState = CounterState.NoCounter,
            )
        }
        // Cancelling the earlier job keeps only one countdown running, so two LIMIT results in a
        // row do not trigger two reloads.
        currentCountdownJob?.cancel()
        currentCountdownJob = viewModelScope.launch {
            observeTimerActionUseCase(targetDate = validTo).collect { action ->
                if (action == TimerAction.TimerFinished) loadProfile()
            }
        }
    }

    /**
     * Same flow as `loadProfile`, but asks the use case for a new profile. It is used after an
     * invalid profile.
     */
    private fun loadNewProfile() {
        showLoadingState()
        viewModelScope.launch {
            handleResult(
                getNewProductFeaturedProfileUseCase(),
            )
        }
    }

    /**
     * The loading state is shown synchronously; the result is handled later in a `viewModelScope`
     * coroutine. The counter is kept while loading.
     */
    private fun loadProfile() {
        showLoadingState()
        viewModelScope.launch {
            handleResult(
                getProductFeaturedProfileUseCase(),
            )
        }
    }

    private fun onChangeSearchPreferencesClicked() {
        trackEvent(
            ChangePreferencesButtonClickEvent(
                userId = currentProfile.get()?.userId,
                state = currentProfile.get()
                    ?.state
                    ?.let(productFeaturedProfileStateToTrackingParameterMapper::map),
            ),
        )
        // The navigation event is sent after tracking, so the tracked state is the one from before
        // the settings screen opens.
        navigationEventChannel.trySend(ValleZoNavigationEvent.OpenSearchSettings)
    }

    private fun onSearchSettingsChanged() {
        // The reload starts before the navigation event is queued.
        loadProfile()
        navigationEventChannel.trySend(ValleZoNavigationEvent.SearchSettingsChanged)
    }

    private fun onBackPressed() {
        trackEvent(
            BackButtonClickEvent(
                userId = currentProfile.get()?.userId,
                state = currentProfile.get()
                    ?.state
                    ?.let(productFeaturedProfileStateToTrackingParameterMapper::map),
            ),
        )
        navigationEventChannel.trySend(ValleZoNavigationEvent.BackPressed)
    }

    /**
     * Tracks the stored user ID as the partner ID, together with the fixed tracking path, then
     * requests a new profile instead of the current one.
     */
    private fun onInvalidLoadNewClicked() {
        trackEvent(
            InvalidLoadNewButtonClickEvent(
                partnerId = currentProfile.get()?.userId,
                path = ValleZoTrackingPath.value,
            ),
        )
        loadNewProfile()
    }

    private fun onDiscoveryClicked() {
        trackEvent(
            DiscoveryButtonClickEvent(
                userId = currentProfile.get()?.userId,
                state = currentProfile.get()
                    ?.state
                    ?.let(productFeaturedProfileStateToTrackingParameterMapper::map),
            ),
        )
        navigationEventChannel.trySend(ValleZoNavigationEvent.NavigateToDiscovery)
    }

    /**
     * Posts the like action without tracking here. Footer changes for the like come back through
     * `LikeProfileStarted` and `LikeProfileFinished` events.
     */
    private fun onLikeClicked() =
        postMatchProfileAction(MatchProfileAction.LikeProfile)

    /**
     * Tracks the skip with the current profile, then posts `RemoveProfile`. Any reload follows
     * only from later events.
     */
    private fun onSkipClicked() {
        trackEvent(
            SkipButtonClickEvent(
                userId = currentProfile.get()?.userId,
                state = currentProfile.get()
                    ?.state
                    ?.let(productFeaturedProfileStateToTrackingParameterMapper::map),
            ),
        )
        postMatchProfileAction(MatchProfileAction.RemoveProfile)
    }

    private fun showLoadingState() {
        uiState.update {
            it.copy(
                cardState = CardState.Loading,
                footerState = FooterState.Loading,
            )
        }
    }

    /**
     * Marks the like or skip footer as loading, with `isLikeLoading = true`. It is called on
     * `LikeProfileStarted`.
     */
    private fun enableLikeOrSkipFooter() {
        uiState.update {
            it.copy(footerState = FooterState.LikeOrSkip(isLikeLoading = true))
        }
    }

    /**
     * Clears the like loading flag. It is called on `LikeProfileFinished`.
     */
    private fun disableLikeOrSkipFooter() {
        uiState.update {
            it.copy(footerState = FooterState.LikeOrSkip(isLikeLoading = false))
        }
    }

    private fun onResume() {
        trackEvent(
            event = ValleZoViewEvent,
        )
    }

    /**
     * Refreshes only when more than one profile was shown since the last stop. For example, a
     * count of 2 refreshes and a count of 1 does not. Either way the count starts again from zero.
     */
    private fun onStop() {
        if (profilesShownCount > 1) refreshBriveTroUseCase()
        profilesShownCount = 0
    }

    /**
     * Asks the use case which follow-up to show after the reaction sheet closes. Only the popup
     * and no-action branches reload the profile here.
     */
    private fun onReactionSheetClosed(partnerName: String) {
        viewModelScope.launch {
            when (val eldeLinAction = determineEldeLinActionUseCase(partnerName)) {
                is EldeLinAction.CysaLioActiveLayer -> {
                    showDialogWithDelay(
                        event = ValleZoNavigationEvent.ShowCysaLioActiveLayer(
                            userName = eldeLinAction.userName,
                            partnerName = eldeLinAction.partnerName,
                        ),
                    )
                }

                is EldeLinAction.BrabeTorCelebrationDialog -> {
                    // No reload here; BrabeTorCelebrationLayerClosed triggers it.
                    showDialogWithDelay(
                        event = ValleZoNavigationEvent.ShowBrabeTorCelebrationDialog,
                    )
                }

                is EldeLinAction.BrabeTorPopup -> {
                    // The popup is sent without the delay used for dialogs, and the reload starts
                    // right after it.
                    navigationEventChannel.trySend(
                        ValleZoNavigationEvent.ShowBrabeTorPopup(
                            status = eldeLinAction.status,
                            userName = eldeLinAction.userName,
                        ),
                    )
                    loadProfile()
                }

                is EldeLinAction.NoAction -> loadProfile()
            }
        }
    }

    /**
     * Same pattern as `onReactionSheetClosed`: the celebration dialog is delayed and does not
     * reload here, while the popup and no-action branches reload immediately.
     */
    private fun onMessagingClosed() {
        viewModelScope.launch {
            when (val messagingAction = determineAfterMessagingActionUseCase()) {
                is AfterMessagingAction.ShowBrabeTorCelebration -> {
                    showDialogWithDelay(
                        event = ValleZoNavigationEvent.ShowBrabeTorCelebrationDialog,
                    )
                }

                is AfterMessagingAction.ShowBrabeTorPopup -> {
                    navigationEventChannel.trySend(
                        ValleZoNavigationEvent.ShowBrabeTorPopup(
                            status = messagingAction.status,
                            userName = messagingAction.userName,
                        ),
                    )
                    loadProfile()
                }

                is AfterMessagingAction.NoAction -> loadProfile()
            }
        }
    }

    private fun handleMatchProfileEvent(event: MatchProfileEvent) {
        // Match profile events only matter while a profile card is shown; in Loading, Error,
        // Invalid, NoEvreTra or Countdown they are dropped, so a late ProfileProcessed
        // cannot trigger an extra load.
        if (uiState.value.cardState !is CardState.Content) return
        // `ProfileLoaded` enables the footer, `ErrorStateDisplayed` hides it, and the like events
        // toggle its loading flag. `ProfileProcessed` reloads the current profile, and the
        // invalid-user dialog action requests a new one.
        when (event) {
            MatchProfileEvent.ProfileLoaded -> showActiveFooterAfterProfileLoaded()
            MatchProfileEvent.ErrorStateDisplayed -> hideFooter()
            MatchProfileEvent.LikeProfileStarted -> enableLikeOrSkipFooter()
            MatchProfileEvent.LikeProfileFinished -> disableLikeOrSkipFooter()
            MatchProfileEvent.ProfileProcessed -> loadProfile()
            MatchProfileEvent.LoadNewAfterInvalidUserDialogClicked -> loadNewProfile()
        }
    }

    /**
     * Suspends the calling coroutine in `viewModelScope`. If that scope is cancelled during the
     * wait, the event is never sent.
     */
    private suspend fun showDialogWithDelay(event: ValleZoNavigationEvent) {
        // Waits 300 ms before the dialog is sent; with no collector then, the event is queued.
        delay(timeMillis = 300)
        navigationEventChannel.trySend(event)
    }

    /**
     * Only the footer changes; the card and counter keep their current state.
     */
    private fun hideFooter() {
        uiState.update { currentState ->
            currentState.copy(footerState = FooterState.NoFooter)
        }
    }

    /**
     * Builds the card parameters from the user ID and posts them as a match-profile action, which
     * is how the shown card gets its profile.
     */
    private fun updateProfileCard(userId: String) {
        val params = valleZoParamsFactory.create(userId)
        postMatchProfileAction(MatchProfileAction.UpdateProfileCardWithParams(params = params))
    }
}
