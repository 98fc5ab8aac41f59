/*
 * A view model for a profile unlock dialog. onUiEvent sends each UI event to tracking, unlock
 * observation, the unlock call or dismissal. The screen state lives in uiState, which is either
 * Content (unlock count plus loading state) or the success object, and one-shot events go out
 * through a channel exposed as unlockDialogEvents. An unlock click sets Loading, builds an unlock
 * entity from params and runs the use case, then updates the state before sending a result event.
 */
package app.unlock

import androidx.lifecycle.viewModelScope
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.usercredits.domain.model.ProfileUnlock
import de.bravivan.syrafen.core.domain.UnlockProfileFactory
import de.bravivan.syrafen.core.domain.model.UnlockProfileDialogEvent
import de.bravivan.syrafen.core.domain.model.UnlockProfileResult
import de.bravivan.syrafen.core.domain.tracking.model.UnlockProfileDialogCloseButtonClickedTrackingEvent
import de.bravivan.syrafen.core.domain.tracking.model.UnlockProfileDialogShownTrackingEvent
import de.bravivan.syrafen.core.domain.tracking.model.UnlockProfileDialogUnlockButtonClickedTrackingEvent
import de.bravivan.syrafen.core.domain.usecase.ObserveProfileUnlocksUseCase
import de.bravivan.syrafen.core.domain.usecase.UnlockProfileUseCase
import de.bravivan.syrafen.core.view.model.LoadingState
import de.bravivan.syrafen.core.view.model.UnlockProfileDialogViewParams
import de.bravivan.syrafen.core.view.model.UnlockProfileUiEvent
import de.bravivan.syrafen.core.view.model.UnlockProfileUiState
import de.bravivan.syrafen.core.view.model.UnlockProfileUiState.Content
import de.bravivan.syrafen.core.view.model.UnlockProfileUiState.UnlockProfileSuccessContent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resourceids2.StringResourceIds

class UnlockProfileDialogViewModel(
    private val params: UnlockProfileDialogViewParams,
    private val observeProfileUnlocksUseCase: ObserveProfileUnlocksUseCase,
    private val trackEvent: TrackEventUseCase,
    private val translator: Translator,
    private val unlockProfileUnlockEntityFactory: UnlockProfileFactory,
    private val unlockProfileUseCase: UnlockProfileUseCase,
) : UnlockProfileViewModel() {

    /**
     * Stays 0 until the observed stream reports AvailableForUnlock, so any tracking event sent
     * before that reports "0" as cd2.
     */
    private var unlockAmount: Int = 0
    /**
     * Built once from unlockAmount at construction, so the first state is always
     * Content(unlockCount = 0, NotLoading).
     */
    override val uiState = MutableStateFlow<UnlockProfileUiState>(
        Content(
            unlockCount = unlockAmount,
            loadingState = LoadingState.NotLoading)
        )

    /**
     * With unlimited capacity, trySend is never refused for a full buffer, and events sent before
     * anyone collects are kept. Because receiveAsFlow is used, each event reaches only one
     * collector.
     */
    private val events = Channel<UnlockProfileDialogEvent>(Channel.UNLIMITED)
    private val eventFlow = events.receiveAsFlow()

    override val unlockDialogEvents: Flow<UnlockProfileDialogEvent>
        get() = eventFlow

    override fun onUiEvent(event: UnlockProfileUiEvent) {
        when (event) {
            is UnlockProfileUiEvent.OnCloseButtonClicked -> onCloseButtonClicked()
            is UnlockProfileUiEvent.OnUnlockButtonClicked -> onUnlockClicked()
            is UnlockProfileUiEvent.OnAnimationEnded -> dismissDialog()
            // These two branches match singleton events by equality, while the others use is
            // checks.
            UnlockProfileUiEvent.OnDialogShown -> trackDialogShown()
            UnlockProfileUiEvent.OnObserveProfile -> observeProfileUnlocks()
        }
    }

    private fun observeProfileUnlocks() {
        viewModelScope.launch {
            // Collects for the life of viewModelScope; each OnObserveProfile event starts another
            // collector, and each one resets the state to Content unless the success content is shown.
            observeProfileUnlocksUseCase().collect { profileUnlocks ->
                when (profileUnlocks) {
                    is ProfileUnlock.AvailableForUnlock -> setUnlockAmount(amount = profileUnlocks.amount)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Reached when the animation ends and, unlike the close button, sends no tracking event.
     */
    private fun dismissDialog() {
        events.trySend(UnlockProfileDialogEvent.DismissDialog)
    }

    private fun onCloseButtonClicked() {
        trackCloseButtonClicked()
        events.trySend(UnlockProfileDialogEvent.DismissDialog)
    }

    private fun trackDialogShown() {
        trackEvent(
            UnlockProfileDialogShownTrackingEvent(
                cd1 = params.chiffreToUnlock,
                cd2 = unlockAmount.toString(),
                cd3 = params.source,
                path = params.pathName
            )
        )
    }

    private fun setUnlockAmount(amount: Int) {
        // Stored first, so later tracking calls report the newest amount even while the success
        // content hides it.
        unlockAmount = amount
        // Replaces the whole state unless the success content is shown, so a new amount also
        // clears a Loading state.
        uiState.update { current ->
            if (current is UnlockProfileSuccessContent) current else Content(
                unlockCount = unlockAmount,
                loadingState = LoadingState.NotLoading
            )
        }
    }

    private fun onUnlockClicked() {
        // Only takes effect while Content is shown. Tracking runs after this, and its cd2 reads
        // the current unlockAmount.
        setLoadingState(LoadingState.Loading)
        trackUnlockButtonClicked()
        viewModelScope.launch {
            val unlockProfile = unlockProfileUnlockEntityFactory.create(
                partnerChiffreToUnlock = params.chiffreToUnlock,
                pathName = params.pathName)
            val result = unlockProfileUseCase(unlockProfile)
            // The state is changed before the result event is sent, so a consumer reacting to the
            // event already sees success or NotLoading.
            updateUiStateAfterUnlock(result)
            handleUnlockResult(result)
        }
    }

    /**
     * ProfileUnlocked leads to a delayed snackbar and FailedWithErrorMessage passes its own
     * message on. Any other result sends UnlockFailed with the translated
     * tryAgainLaterMoreRequestsTitle text.
     */
    private fun handleUnlockResult(result: UnlockProfileResult) {
        when (result) {
            is UnlockProfileResult.ProfileUnlocked -> showSnackBarWithDelay()
            is UnlockProfileResult.FailedWithErrorMessage -> {
                events.trySend(UnlockProfileDialogEvent.UnlockFailed(errorMessage = result.errorMessage))
            }
            else -> {
                events.trySend(
                    UnlockProfileDialogEvent.UnlockFailed(
                        translator.getTranslation(StringResourceIds.tryAgainLaterMoreRequestsTitle)
                    )
                )
            }
        }
    }

    private fun showSnackBarWithDelay() {
        // The message is built now from displayName, so it does not change during the delay.
        val displayName = params.displayName
        val message = translator.getTranslation(StringResourceIds.profileUnlockSuccessfulText, displayName)
        val showSnackbarEvent = UnlockProfileDialogEvent.ShowSnackbar(message = message)
        // Runs in viewModelScope, so if the scope is cancelled within the second, the snackbar
        // event is never sent.
        viewModelScope.launch {
            delay(timeMillis = 1000)
            events.trySend(showSnackbarEvent)
        }
    }

    private fun trackCloseButtonClicked() {
        trackEvent(
            UnlockProfileDialogCloseButtonClickedTrackingEvent(
                cd1 = params.chiffreToUnlock,
                cd2 = unlockAmount.toString(),
                cd3 = params.source,
                path = params.pathName
            )
        )
    }

    private fun trackUnlockButtonClicked() {
        trackEvent(
            UnlockProfileDialogUnlockButtonClickedTrackingEvent(
                cd1 = params.chiffreToUnlock,
                cd2 = unlockAmount.toString(),
                cd3 = params.source,
                path = params.pathName
            )
        )
    }

    private fun updateUiStateAfterUnlock(result: UnlockProfileResult) {
        // After ProfileUnlocked the state becomes the success object, which setUnlockAmount and
        // setLoadingState then leave unchanged. Both failure branches only drop back to NotLoading
        // and keep the current count.
        when (result) {
            is UnlockProfileResult.ProfileUnlocked -> uiState.update { UnlockProfileSuccessContent }
            is UnlockProfileResult.FailedWithErrorMessage -> setLoadingState(LoadingState.NotLoading)
            else -> setLoadingState(LoadingState.NotLoading)
        }
    }

    private fun setLoadingState(state: LoadingState) {
        // When the success content is shown, the call does nothing. For example, Content(3,
        // NotLoading) with Loading becomes Content(3, Loading), and the count is copied over
        // unchanged.
        if (uiState.value is Content) {
            uiState.update { content ->
                (content as Content).copy(loadingState = state)
            }
        }
    }
}
