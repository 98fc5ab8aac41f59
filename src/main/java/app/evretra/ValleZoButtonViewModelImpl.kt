/*
 * Drives a button showing a count of unseen profiles, with an enabled flag and a fade alpha, all
 * held in one MutableStateFlow. Navigation actions go through an unlimited channel exposed as a
 * flow. Each read of uiState launches a fetch of the count and its expiry. A future expiry starts
 * a timer whose finish fetches again, so refreshes can chain. The enabled flag only updates after
 * Initialize is sent.
 */
package app.evretra

import app.dialog.navigation.MatchListNavigator
import androidx.lifecycle.viewModelScope
import de.bravivan.contract.datetime.domain.model.TimerAction
import de.bravivan.contract.datetime.domain.usecase.ObserveTimerActionUseCase
import de.bravivan.contract.vallezo.domain.GetUnseenValleZoUseCase
import de.bravivan.contract.vallezo.domain.ObserveValleZoEnabledUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.core.models.Result
import de.bravivan.brivetro.list.domain.model.tracking.ValleZoButtonClickEvent
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ValleZoButtonViewModelImpl(
    private val getUnseenValleZoUseCase: GetUnseenValleZoUseCase,
    private val observeTimerActionUseCase: ObserveTimerActionUseCase,
    private val observeValleZoEnabled: ObserveValleZoEnabledUseCase,
    private val trackEventUseCase: TrackEventUseCase,
) : ValleZoViewModel() {
    private val _uiState = MutableStateFlow(ValleZoButtonUiState())
    /**
     * UNLIMITED capacity means trySend does not fail for lack of room, and receiveAsFlow hands
     * each action to just one collector.
     */
    private val actionChannel = Channel<MatchListNavigator.Action>(Channel.UNLIMITED)
    private val actionFlow = actionChannel.receiveAsFlow()

    /**
     * Holds the single running timer collector so observeTimer can cancel it before starting
     * another.
     */
    private var timerJob: Job? = null

    /**
     * Keeps repeated Initialize events from launching a second enabled-flag collector.
     */
    private var initialized = false

    override val navigationEvents: Flow<MatchListNavigator.Action>
        get() = actionFlow

    // Every read of the state also refreshes the unseen counter.
    override val uiState: StateFlow<ValleZoButtonUiState>
        get() = _uiState.also { loadUnseenCounter() }

    override fun onUiEvent(event: ValleZoEvent) {
        when (event) {
            ValleZoEvent.OnButtonClicked -> trackButtonClick()
            is ValleZoEvent.UpdateVisibility -> updateProgress(event.alpha)
            ValleZoEvent.Initialize -> initialize()
        }
    }

    private fun trackButtonClick() {
        // Sends the count as read at click time, converted to text, e.g. 3 becomes "3".
        trackEventUseCase(ValleZoButtonClickEvent(_uiState.value.unseenProfilesCount.toString()))

        actionChannel.trySend(MatchListNavigator.Action.NavigateToEvreTra)
    }

    private fun updateProgress(alpha: Float) {
        _uiState.update { it.copy(alpha = alpha) }
    }

    private fun loadUnseenCounter() {
        viewModelScope.launch {
            val result = getUnseenValleZoUseCase()

            if (result is Result.Success) {
                _uiState.update { it.copy(unseenProfilesCount = result.data.count) }

                // An expiry at or before the current millisecond becomes null, so no timer starts
                // for a past deadline.
                val validTo = result.data.validTo?.takeIf { it.time > System.currentTimeMillis() }
                if (validTo != null) {
                    observeTimer(validTo)
                }
            }
        }
    }

    private fun initialize() {
        if (!initialized) {
            viewModelScope.launch {
                // collectLatest cancels the handling of an older value once a newer one arrives.
                observeValleZoEnabled().collectLatest { enabled ->
                    _uiState.update { it.copy(enabled = enabled) }
                }
            }
            initialized = true
        }
    }

    private fun observeTimer(date: Date) {
        // A newer expiry replaces the old timer instead of running both.
        timerJob?.cancel()

        timerJob = viewModelScope.launch {
            observeTimerActionUseCase(date).collect { action ->
                if (action == TimerAction.TimerFinished) {
                    // Fetches again, which may start a new timer if the next expiry is also in the
                    // future.
                    loadUnseenCounter()
                }
            }
        }
    }
}
