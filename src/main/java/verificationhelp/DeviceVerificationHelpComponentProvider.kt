package verificationhelp

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new device
 * verification help component from the application graph.
 */
interface DeviceVerificationHelpComponentProvider {
    /**
     * Returns the component itself, not a factory.
     */
    fun deviceVerificationHelpComponent(): app.deviceverification.DeviceVerificationDialogComponent
}
