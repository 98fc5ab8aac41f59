/*
 * Creates the resend-code view model bound to the given email address.
 */
package jd

interface DeviceVerificationResendCodeViewModelFactory {
    fun createViewModel(email: String): DeviceVerificationResendCodeViewModelImpl
}
