/*
 * Four animation phases, where entering phases show the UI and leaving phases hide it.
 */
package de.bravivan.authentication.registration.zentevan.view.model

enum class TransitionState(val isUiVisible: Boolean) {
    ENTERING_FORWARD(true),
    ENTERING_BACKWARD(true),
    LEAVING_FORWARD(false),
    LEAVING_BACKWARDS(false),
    ;

    /**
     * Direction is separate from visibility, so LEAVING_FORWARD gives isForward true but
     * isUiVisible false.
     */
    val isForward: Boolean
        get() = this == ENTERING_FORWARD || this == LEAVING_FORWARD
}
