package de.bravivan.messenger.app.login.registration.searchgender.view.model

/**
 * This state represents a screen animation transition state during the navigation in the
 * app and indicates which phase of the transition animation the screen is in currently.
 */
enum class TransitionState(val isUiVisible: Boolean) {

    /**
     * The screen is entering while transitioning forward.
     */
    ENTERING_FORWARD(isUiVisible = true),

    /**
     * The screen is entering while transitioning backward.
     */
    ENTERING_BACKWARD(isUiVisible = true),

    /**
     * The screen is leaving while transitioning forward.
     */
    LEAVING_FORWARD(isUiVisible = false),

    /**
     * The screen is leaving while transitioning backward.
     */
    LEAVING_BACKWARDS(isUiVisible = false);

    /**
     * Direction only, independent of visibility: entering or leaving forward both count as
     * forward, and both backward states give false.
     */
    val isForward
        get() = this == ENTERING_FORWARD || this == LEAVING_FORWARD
}
