/*
 * Drives a downtime alert screen by exposing a UI state flow, built from a downtime type and a
 * refreshing flag, plus one-shot events for navigation or opening a URL. A retry, started by the
 * user or by any resume after the first, sets refreshing and then either runs bootstrap or,
 * without network, only waits the retry delay. A successful bootstrap maps the login result and
 * consent into a navigation event. The presenter reports downtime through onDowntime once
 * setDowntimeType has registered this instance as its listener. The retry methods share
 * retryInProgress, retryStartTimeMillis and a single retryJob, and resetState ends each cycle.
 */
package de.bravivan.messenger.downtime.view

import androidx.lifecycle.viewModelScope
import app.injection.LoginResponseToBootstrapNavigationEventMapper
import app.injection.StartBootstrapUseCase
import app.flow.ControlFlows
import app.livedata.SingleLiveEvent
import app.time2.TimeSource
import app.util.orDefault
import app.util.successDataOrNull
import auth.session.LoginResultProvider
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.core.models.Result
import de.bravivan.messenger.downtime.model.DowntimeType
import downtime.DowntimeAlertPresenter
import downtime.alert.DowntimeAlertUiState
import downtime.alert.DowntimeAlertUiStateFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import session.SessionStorage
import strings.NetworkStatusProvider

internal class DowntimeAlertViewModelImpl(
    private val dispatcherProvider: ControlFlows,
    private val timeProvider: TimeSource,
    private val networkStatusProvider: NetworkStatusProvider,
    private val downtimeAlertUiStateFactory: DowntimeAlertUiStateFactory,
    private val downtimeAlertManager: DowntimeAlertPresenter,
    private val startBootstrap: StartBootstrapUseCase,
    private val authenticationService: LoginResultProvider,
    private val loginResponseToBootstrapNavigationEventMapper: LoginResponseToBootstrapNavigationEventMapper,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val fraudDetectionManager: SessionStorage
) : DowntimeAlertViewModel() {

    /**
     * The first resumeChecks call does not retry; every later call does.
     */
    private var resumeCount = 0
    /**
     * Blocks overlapping retry cycles; only resetState clears it.
     */
    private var retryInProgress = false
    /**
     * Lets onDowntime keep the spinner visible for at least RETRY_DELAY_MILLIS after a retry
     * starts.
     */
    private var retryStartTimeMillis = 0L
    /**
     * Only one job is tracked, and each new launch cancels the previous one.
     */
    private var retryJob: Job? = null

    private val resultLiveData = SingleLiveEvent<DowntimeAlertEvent>()
    override val events: SingleLiveEvent<DowntimeAlertEvent>
        get() = resultLiveData

    /**
     * Stays UNKNOWN and not refreshing until setDowntimeType is called.
     */
    private val mutableState = MutableStateFlow(
        downtimeAlertUiStateFactory.create(DowntimeType.UNKNOWN, isRefreshing = false),
    )
    override val state: StateFlow<DowntimeAlertUiState> = mutableState.asStateFlow()

    private val RETRY_DELAY_MILLIS = 3000L

    override fun setDowntimeType(downtimeType: DowntimeType) {
        updateDowntimeType(downtimeType)
        // The type is applied before the listener is registered, so a callback to onDowntime
        // builds on it.
        downtimeAlertManager.setListener(this)
    }

    override fun pauseChecks() {
        downtimeAlertManager.reset()
    }

    override fun resumeChecks() {
        fraudDetectionManager.clear()
        // Example: on the first resume the count is 0, so nothing runs and it becomes 1; on the
        // second resume a retry starts.
        if (resumeCount > 0) {
            startRetryCycle()
        }
        resumeCount++
    }

    override fun onAction(action: DowntimeAction) = when(action) {
        DowntimeAction.Retry -> startRetryCycle()
        DowntimeAction.Dismiss -> events.postValue(
            DowntimeAlertEvent.OpenUrl(state.value.portalButtonUrl)
        )
    }

    override fun onDowntime(downtimeType: DowntimeType) {
        retryJob?.cancel()
        updateDowntimeType(downtimeType)
        // Example: a retry started at 10000 and now is 11200, giving 13000 - 11200 = 1800 ms of
        // waiting; if now is 14000, the negative result is clamped to 0.
        val waitTimeMillis = maxOf(
            0,
            retryStartTimeMillis + RETRY_DELAY_MILLIS - timeProvider.getCurrentMillis()
        )
        retryJob = viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            delay(waitTimeMillis)
            resetState()
        }
    }

    private fun startRetryCycle() {
        // A retry requested while one is running is ignored.
        if (retryInProgress) {
            return
        }
        retryInProgress = true
        retryStartTimeMillis = timeProvider.getCurrentMillis()

        mutableState.update {
            mutableState.value.copy(isRefreshing = true)
        }

        if(isNetworkAvailable()) {
            retryBootstrap()
        } else {
            fakeRetryBootstrap()
        }
    }

    private fun isNetworkAvailable(): Boolean {
        return networkStatusProvider.isConnected()
    }

    private fun retryBootstrap() {
        retryJob?.cancel()
        retryJob = viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            // Suppression is set before the bootstrap call and lifted once it returns.
            downtimeAlertManager.setSuppressed(true)

            val bootstrapResult = startBootstrap()

            downtimeAlertManager.setSuppressed(false)

            // A failed bootstrap only clears refreshing, and the downtime state stays.
            if (bootstrapResult !is Result.Success) {
                resetState()
                return@launch
            }

            // A failed or empty consent result counts as consented.
            val hasUserConsented = hasUserConsentUseCase().successDataOrNull().orDefault(true) //coalesce
            val loginResponse = authenticationService.getLoginResult()
            val navigationEvent = loginResponseToBootstrapNavigationEventMapper.mapToNavigationEvent(loginResponse, hasUserConsented)

            events.postValue(DowntimeAlertEvent.Navigate(navigationEvent))
            resetState()
        }
    }

    // without network, only wait for the retry delay and then reset
    private fun fakeRetryBootstrap() {
        retryJob?.cancel()
        retryJob = viewModelScope.launch(dispatcherProvider.playbackFlow()) {
            delay(RETRY_DELAY_MILLIS)
            resetState()
        }
    }

    /**
     * Keeps the current isRefreshing, so a type change during a retry does not stop the spinner.
     */
    private fun updateDowntimeType(downtimeType: DowntimeType) = mutableState.update {
        downtimeAlertUiStateFactory.create(
            downtimeType,
            isRefreshing = mutableState.value.isRefreshing
        )
    }

    /**
     * Clearing retryInProgress here is what lets the next retry start.
     */
    private fun resetState() {
        retryInProgress = false
        mutableState.update {
            mutableState.value.copy(isRefreshing = false)
        }
    }
}
