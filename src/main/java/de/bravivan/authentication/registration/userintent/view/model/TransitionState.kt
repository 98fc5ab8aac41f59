/*
 * Direction and phase of the screen's transition; the UI is visible only while entering.
 */
package de.bravivan.authentication.registration.userintent.view.model

enum class TransitionState(val isUiVisible: Boolean) {
    ENTERING_FORWARD(isUiVisible = true),
    ENTERING_BACKWARD(isUiVisible = true),
    LEAVING_FORWARD(isUiVisible = false),
    LEAVING_BACKWARDS(isUiVisible = false),
    ;

    /**
     * True for both forward states, whether entering or leaving.
     */
    fun isForward() = this == ENTERING_FORWARD || this == LEAVING_FORWARD
}
