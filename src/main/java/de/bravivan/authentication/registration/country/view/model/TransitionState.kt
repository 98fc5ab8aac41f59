/*
 * Names four transition phases; entering phases keep the UI visible, and leaving phases hide it.
 */
package de.bravivan.authentication.registration.country.view.model

enum class TransitionState(
    val isUiVisible: Boolean
) {
    ENTERING_FORWARD(true),
    ENTERING_BACKWARD(true),
    LEAVING_FORWARD(false),
    LEAVING_BACKWARDS(false);

    /**
     * True for both forward phases and false for both backward ones.
     */
    val isForward get() = this == ENTERING_FORWARD || this == LEAVING_FORWARD
}
