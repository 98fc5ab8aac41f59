/*
 * Creates the splash view model by handing its seven collaborators to SplashViewModelImpl. The
 * factory holds them only to pass them on.
 */
package app.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.messenger.appinstaller.AppInstallerService
import auth.session.LoginResultProvider
import de.bravivan.contract.consents.domain.usecase.HasUserConsentUseCase
import de.bravivan.notification.contract.tracking.domain.usecase.TrackPushNotificationUseCase
import session.SessionStorage

class SplashViewModelFactory(
    private val startBootstrapUseCase: StartBootstrapUseCase,
    private val authenticationService: LoginResultProvider,
    private val loginResponseToBootstrapNavigationEventMapper: LoginResponseToBootstrapNavigationEventMapper,
    private val appInstallerService: AppInstallerService,
    private val trackPushNotificationUseCase: TrackPushNotificationUseCase,
    private val hasUserConsentUseCase: HasUserConsentUseCase,
    private val fraudDetectionManager: SessionStorage
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast holds because the branch is taken only when the requested class is
     * exactly SplashViewModel, which the impl extends.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when (modelClass) {
            // Matching uses class equality, so a request for SplashViewModelImpl or any other
            // class reaches the else branch and throws.
            SplashViewModel::class.java ->
                SplashViewModelImpl(
                    startBootstrapUseCase,
                    authenticationService,
                    loginResponseToBootstrapNavigationEventMapper,
                    appInstallerService,
                    trackPushNotificationUseCase,
                    hasUserConsentUseCase,
                    fraudDetectionManager
                ) as T

            else -> throw IllegalArgumentException("Unknown ViewModel class ${modelClass.simpleName}")
        }
}
