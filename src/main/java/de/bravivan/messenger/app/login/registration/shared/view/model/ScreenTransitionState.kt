/*
 * Models a screen's transition phase; entering phases show the UI, while leaving phases hide it.
 */
package de.bravivan.messenger.app.login.registration.shared.view.model

enum class ScreenTransitionState(val isUiVisible: Boolean) {
    ENTERING_FORWARD(true),
    ENTERING_BACKWARD(true),
    LEAVING_FORWARD(false),
    LEAVING_BACKWARD(false);

    fun isForward() = this == ENTERING_FORWARD || this == LEAVING_FORWARD
}
