/*
 * Drives the splash screen. A bootstrap job runs the startup use case, then reads the login result
 * and consent state, and posts the resulting destination into a channel the UI collects.
 * Initialization separately registers the app installer and, when a notification is supplied,
 * tracks it as opened. The reference to the latest bootstrap job is the only mutable state, so a
 * cancel reaches only the most recently started load.
 */
package app.injection

import androidx.lifecycle.viewModelScope
import app.messenger.appinstaller.AppInstallerService
import app.util.coalesce
import app.util.successDataOrNull
import auth.session.LoginResultProvider
import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.messenger.splash.view.model.SplashUiEvent
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingData
import de.bravivan.notification.contract.tracking.domain.model.PushNotificationTrackingEventType
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import session.SessionStorage

class SplashViewModelImpl(
    private val startBootstrap: StartBootstrapUseCase,
    private val authenticationService: LoginResultProvider,
    private val loginResponseToBootstrapNavigationEventMapper: LoginResponseToBootstrapNavigationEventMapper,
    private val appInstallerService: AppInstallerService,
    private val trackPushNotification: TrackPushNotificationUseCase,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val fraudDetectionManager: SessionStorage
) : SplashViewModel() {
    /**
     * An unlimited buffer means trySend does not fail for capacity, and events posted before the
     * UI starts collecting wait in the buffer. receiveAsFlow hands each event to a single
     * collector.
     */
    private val navigationEventChannel = Channel<SplashNavigationEvent>(Channel.UNLIMITED)
    override val navigationEvents = navigationEventChannel.receiveAsFlow()

    private var loadBootstrapJob: Job? = null

    override fun onUiEvent(event: SplashUiEvent) {
        when (event) {
            is SplashUiEvent.StartBootstrapLoading -> loadBootstrapData()
            is SplashUiEvent.Initialize -> initialize(event.notification)
            is SplashUiEvent.CancelBootstrapLoading -> cancelBootstrapLoading()
            is SplashUiEvent.OnResume -> clearFraudDetection()
        }
    }

    private fun clearFraudDetection() {
        fraudDetectionManager.clear()
    }

    private suspend fun authenticate(): LoginResult = authenticationService.getLoginResult()

    private fun loadBootstrapData() {
        loadBootstrapJob = viewModelScope.launch {
            // Authentication is read only after bootstrap completes, and cancelling the job stops
            // this sequence before any event is sent.
            startBootstrap()
            onLoadingFinished()
        }
    }

    private suspend fun onLoadingFinished() {
        val result = authenticate()
        navigate(result)
    }

    private suspend fun navigate(loginResult: LoginResult) {
        // successDataOrNull and coalesce(true) reduce the consent lookup to a plain Boolean with
        // true as the fallback. An unavailable answer therefore does not by itself route the user
        // to the consent screen.
        val hasConsent = hasUserConsentUseCase().successDataOrNull().coalesce(true)
        val event = loginResponseToBootstrapNavigationEventMapper.mapToNavigationEvent(
            loginResult,
            hasConsent
        )

        navigationEventChannel.trySend(event)
    }

    private fun cancelBootstrapLoading() {
        loadBootstrapJob?.cancel()
    }

    private fun initialize(notification: PushNotificationTrackingData?) {
        viewModelScope.launch {
            appInstallerService.registerAppInstaller()

            // Tracking runs only when the screen was started with notification data, and only
            // after the installer registration call returns.
            notification?.let {
                trackPushNotification(notification, PushNotificationTrackingEventType.OPENED)
            }
        }
    }
}
