package verification.otp.viewmodel

/**
 * Builds the OTP verification view model; the fragment calls it from its view model factory.
 */
interface VerificationOtpViewModelCreator {
    /**
     * Returns the implementation type, not BaseViewModel.
     */
    fun create(): VerificationOtpViewModelImpl
}
