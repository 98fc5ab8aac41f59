/*
 * Direction and phase of the screen's transition; entering phases keep the UI visible and leaving
 * phases hide it.
 */
package de.bravivan.messenger.app.login.registration.userintent.view.model

enum class TransitionState(val isUiVisible: Boolean) {
   ENTERING_FORWARD(true),
   ENTERING_BACKWARD(true),
   LEAVING_FORWARD(false),
   LEAVING_BACKWARDS(false),
   ;

   fun isForward() = this == ENTERING_FORWARD || this == LEAVING_FORWARD
}
