/*
 * Closed set of events for the device verification screen; a `when` over it must name all four
 * cases unless it has an `else` branch.
 */
package de.bravivan.authentication.verification.view.model

import app.login.LoginNavigator

sealed interface DeviceVerificationUiEvent {
    data class ChangeVerificationCode(val verificationCode: String) : DeviceVerificationUiEvent
    /**
     * Wraps a LoginNavigator navigation action so it arrives as an ordinary event.
     */
    data class OnLoginResponseResult(val result: LoginNavigator.NavigationAction) : DeviceVerificationUiEvent
    data object TrackScreenViewed : DeviceVerificationUiEvent
    data object ShowHelp : DeviceVerificationUiEvent
}
