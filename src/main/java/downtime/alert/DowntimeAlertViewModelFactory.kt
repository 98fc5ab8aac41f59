/*
 * Supplies the downtime alert ViewModel to Android's ViewModelProvider. The factory holds every
 * collaborator and hands them to DowntimeAlertViewModelImpl when the provider asks for the
 * DowntimeAlertViewModel class. Any other class is rejected with an exception.
 */
package downtime.alert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.flow.ControlFlows
import app.injection.LoginResponseToBootstrapNavigationEventMapper
import app.injection.StartBootstrapUseCase
import app.time2.TimeSource
import auth.session.LoginResultProvider
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.messenger.downtime.view.DowntimeAlertViewModel
import de.bravivan.messenger.downtime.view.DowntimeAlertViewModelImpl
import downtime.DowntimeAlertPresenter
import session.SessionStorage
import strings.NetworkStatusProvider

class DowntimeAlertViewModelFactory(
    private val dispatcherProvider: ControlFlows,
    private val timeProvider: TimeSource,
    private val networkStatusProvider: NetworkStatusProvider,
    private val downtimeAlertUiStateFactory: DowntimeAlertUiStateFactory,
    private val downtimeAlertManager: DowntimeAlertPresenter,
    private val startBootstrapUseCase: StartBootstrapUseCase,
    private val authenticationService: LoginResultProvider,
    private val loginResponseToBootstrapNavigationEventMapper: LoginResponseToBootstrapNavigationEventMapper,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val fraudDetectionManager: SessionStorage
) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked because the branch builds a concrete type while the signature is
     * generic over T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            // The match is by exact class equality. Requesting the impl class itself, or any other
            // type, falls through to the else branch and throws. Arguments are passed
            // positionally, so their order must match the impl constructor's parameters.
            DowntimeAlertViewModel::class.java -> DowntimeAlertViewModelImpl(
                dispatcherProvider,
                timeProvider,
                networkStatusProvider,
                downtimeAlertUiStateFactory,
                downtimeAlertManager,
                startBootstrapUseCase,
                authenticationService,
                loginResponseToBootstrapNavigationEventMapper,
                hasUserConsentUseCase,
                fraudDetectionManager
            ) as T

            else -> throw IllegalArgumentException("Unknown ViewModel class ${modelClass.canonicalName}")
        }
}
