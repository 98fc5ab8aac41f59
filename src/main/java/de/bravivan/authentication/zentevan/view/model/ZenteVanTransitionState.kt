/*
 * Transition states of the ZenteVan screen, each one fixing whether the UI and the logo are
 * visible.
 */
package de.bravivan.authentication.zentevan.view.model

enum class ZenteVanTransitionState(val isUiVisible: Boolean, val isLogoVisible: Boolean) {
    UNDEFINED(isUiVisible = false, isLogoVisible = true),
    APPEAR_INSTANTLY(isUiVisible = true, isLogoVisible = true),
    LEAVING_FORWARD_LOGIN(isUiVisible = false, isLogoVisible = true),
    LEAVING_FORWARD_REGISTRATION(isUiVisible = false, isLogoVisible = false),
    ENTERING_BACKWARD(isUiVisible = true, isLogoVisible = true),
    ENTERING_BACKWARD_LOGIN(isUiVisible = true, isLogoVisible = true),
    ENTERING_BACKWARD_REGISTRATION(isUiVisible = true, isLogoVisible = true),
    ;

    /**
     * Only the two LEAVING_FORWARD states count as forward. The registration state differs from
     * the login state by also hiding the logo.
     */
    val isForward: Boolean
        get() =  this == LEAVING_FORWARD_LOGIN || this == LEAVING_FORWARD_REGISTRATION
}
