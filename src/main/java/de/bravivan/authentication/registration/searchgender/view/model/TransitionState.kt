/*
 * Screen transition phase: both entering states keep the UI visible and both leaving states hide
 * it.
 */
package de.bravivan.authentication.registration.searchgender.view.model

enum class TransitionState(val isUiVisible: Boolean) {
    ENTERING_FORWARD(true), ENTERING_BACKWARD(true), LEAVING_FORWARD(false), LEAVING_BACKWARDS(false);

    val isForward get() = this == ENTERING_FORWARD || this == LEAVING_FORWARD
}
