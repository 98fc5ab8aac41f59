/*
 * Contract the OTP event handler calls to close the current screen.
 */
package otp.events

interface ScreenClosure {
    fun close()
}
