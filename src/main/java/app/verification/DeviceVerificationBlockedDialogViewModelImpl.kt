/*
 * Runs a countdown for a blocked device-verification dialog and turns each remaining time into
 * display text. handleUiEvent is the entry point: OnViewCreated starts the timer, whose callbacks
 * write formatted text into uiState. The OK button, dismissal and the timer's finish each queue a
 * CloseDialog event on a channel that the screen reads through navigationEvents.
 */
package app.verification

import androidx.lifecycle.viewModelScope

import app.authentication.timer.BlockedDialogTimerTextFormatter
import app.common.providers.CoroutineTimer
import app.flow.ControlFlows
import app.fragment.helper.NavEvent

import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogTimerText
import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogUiEvent
import de.bravivan.authentication.dialog.blocked.view.model.DeviceVerificationBlockedDialogUiState

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeviceVerificationBlockedDialogViewModelImpl(
    private val blockedTime: Long,
    private val coroutineTimer: CoroutineTimer,
    private val millisecondsToTimerTextMapper: BlockedDialogTimerTextFormatter,
    private val coroutineDispatcherProvider: ControlFlows
) : DeviceVerificationBlockedDialogViewModel() {

    /**
     * Unlimited capacity means trySend never drops an event for lack of room, and events sent
     * before the screen collects wait in the buffer; receiveAsFlow hands each event to a single
     * collector.
     */
    private val navigationChannel = Channel<NavEvent>(Channel.UNLIMITED)

    override val uiState: MutableStateFlow<DeviceVerificationBlockedDialogUiState> =
        MutableStateFlow(createInitialUiState())

    override val navigationEvents: Flow<NavEvent> = navigationChannel.receiveAsFlow()

    private fun startCountdown(time: Long) {
        // The timer runs in viewModelScope on the context from playbackFlow(), so it is cancelled
        // when the view model is cleared; adjustTimerText serves as both onStart and onTick, so
        // every reported remaining time is reformatted.
        viewModelScope.launch(coroutineDispatcherProvider.playbackFlow()) {
            coroutineTimer.startTimer(time, onStart = ::adjustTimerText, onTick = ::adjustTimerText, onFinish = ::closeDialogAndGoToLogin)
        }
    }

    private fun adjustTimerText(time: Long) {
        val timerText = millisecondsToTimerTextMapper.formatRemaining(time)
        uiState.update { it.copy(timerText = timerText) }
    }

    private fun closeDialogAndGoToLogin() {
        navigateToLogin()
    }

    /**
     * Starting state with a zero-valued timer text, shown until the timer's first callback
     * replaces it.
     */
    private fun createInitialUiState() =
        DeviceVerificationBlockedDialogUiState(timerText = DeviceVerificationBlockedDialogTimerText("", 0L, 0L))

    private fun closeDialog() {
        navigationChannel.trySend(NavEvent.CloseDialog)
    }

    private fun navigateToLogin() {
        navigationChannel.trySend(NavEvent.CloseDialog)
    }

    override fun handleUiEvent(uiEvent: DeviceVerificationBlockedDialogUiEvent) {
        when (uiEvent) {
            DeviceVerificationBlockedDialogUiEvent.OnViewCreated -> startCountdown(blockedTime)
            DeviceVerificationBlockedDialogUiEvent.OnOkButtonClicked -> navigateToLogin()
            DeviceVerificationBlockedDialogUiEvent.OnDismiss -> closeDialog()
        }
    }
}
