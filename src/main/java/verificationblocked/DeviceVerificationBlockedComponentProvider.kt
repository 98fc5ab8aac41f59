package verificationblocked

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * device verification blocked component from the application graph.
 */
interface DeviceVerificationBlockedComponentProvider {
    /**
     * Returns the factory; each component is built by the caller.
     */
    fun deviceVerificationBlockedComponentFactory(): app.deviceverification.DeviceVerificationDialogComponent.Factory
}
