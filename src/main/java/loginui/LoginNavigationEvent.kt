package loginui

import de.bravivan.auth.domain.model.LoginResult
import de.bravivan.authentication.verification.view.model.DeviceVerificationParams

/**
 * Navigation requests of the email login screen; the login navigator handles each one.
 */
sealed interface LoginNavigationEvent {
    /**
     * Events without data are objects. The data classes carry what the navigator needs and compare
     * by value.
     */
    data object NavigateToHome : LoginNavigationEvent
    data object NavigateToForgotPassword : LoginNavigationEvent
    data object NavigateToNextScreen : LoginNavigationEvent
    data object NavigateBack : LoginNavigationEvent
    data class NavigateToUrlScreen(val url: String) : LoginNavigationEvent
    data class NavigateToDeviceVerification(val params: DeviceVerificationParams) : LoginNavigationEvent
    /**
     * Carries the finished message text, not a resource id.
     */
    data class ShowToast(val message: String) : LoginNavigationEvent
    data object NavigateToMain : LoginNavigationEvent
    data class NavigateToItemById(val id: Long) : LoginNavigationEvent
    data object StartConsents : LoginNavigationEvent
    data class NavigateToDirection(val direction: String) : LoginNavigationEvent
    /**
     * Carries the whole error, so the navigator decides how to present it.
     */
    data class HandleLoginError(val error: LoginResult.Error) : LoginNavigationEvent
    data object StartSurvey : LoginNavigationEvent
    data object LaunchValueCompensationDialog : LoginNavigationEvent
}
