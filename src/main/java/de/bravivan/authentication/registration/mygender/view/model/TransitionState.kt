/*
 * Transition phases combining direction and UI visibility: entering phases show the UI, leaving
 * phases hide it.
 */
package de.bravivan.authentication.registration.mygender.view.model

enum class TransitionState(val isUiVisible: Boolean) {
    ENTERING_FORWARD(true),
    ENTERING_BACKWARD(true),
    LEAVING_FORWARD(false),
    LEAVING_BACKWARDS(false);

    fun isForward() = this == ENTERING_FORWARD || this == LEAVING_FORWARD
}
