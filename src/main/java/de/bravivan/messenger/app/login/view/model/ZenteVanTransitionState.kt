/*
 * Lists the login screen's transition phases, each fixing whether the UI and the logo are shown;
 * only the two leaving-forward phases count as forward.
 */
package de.bravivan.messenger.app.login.view.model

internal enum class ZenteVanTransitionState(val isUiVisible: Boolean, val isLogoVisible: Boolean) {
    UNDEFINED(false, true),
    APPEAR_INSTANTLY(true, true),
    LEAVING_FORWARD_LOGIN(false, true),
    LEAVING_FORWARD_REGISTRATION(false, false),
    ENTERING_BACKWARD(true, true),
    ENTERING_BACKWARD_LOGIN(true, true),
    ENTERING_BACKWARD_REGISTRATION(true, true);

    fun isForward(): Boolean {
        return this == LEAVING_FORWARD_LOGIN || this == LEAVING_FORWARD_REGISTRATION
    }
}
