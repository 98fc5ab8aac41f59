package de.bravivan.authentication.common.view.model

/**
 * Enum to hold the current state of a screen, to decide whether display the UI elements.
 * [isUiVisible] specifies if the UI should be displayed,
 * [isForward] indicates whether the transition is forward, or not (meaning it's backwards).
 */
enum class ScreenTransitionState(val isUiVisible: Boolean) {
    /**
     * Only the ENTERING states have isUiVisible true, so the UI shows while a screen enters and is
     * hidden while it leaves in either direction.
     */
    ENTERING_FORWARD(true), // screen is going to enter through a forward transition
    ENTERING_BACKWARD(true), // screen is going to enter through a back transition
    LEAVING_FORWARD(false), // screen is going to exit through a forward transition
    LEAVING_BACKWARD(false) // screen is going to exit through a back transition
    ;

    /**
     * This is true for both FORWARD states, whether entering or leaving, and false for both
     * BACKWARD ones.
     */
    val isForward: Boolean
        get() = this == ENTERING_FORWARD || this == LEAVING_FORWARD
}
