package feature.deviceverification

/**
 * One-shot events of the device verification screen, sent by its view model and acted on by
 * DeviceVerificationEventHandler.
 */
sealed interface DeviceVerificationEvent {
    /**
     * Closes the whole device verification flow.
     */
    data object Finish : DeviceVerificationEvent

    /**
     * Verification went through; the flow continues outside this screen.
     */
    data object Retry : DeviceVerificationEvent

    /**
     * Resending the code is blocked for the given time.
     */
    data class ResendTimer(val blockedTimeMillis: Long) : DeviceVerificationEvent

    /**
     * Opens the help for the given email.
     */
    data class ContactSupport(val email: String) : DeviceVerificationEvent

    /**
     * The sensitive-data consent was denied; the message is shown to the user.
     */
    data class ConsentDenied(val message: String) : DeviceVerificationEvent
}
