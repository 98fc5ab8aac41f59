package resendcode

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * resend code component from the application graph.
 */
interface ResendCodeComponentProvider {
    /**
     * This returns DeviceVerificationDialogComponent.Factory, although the method names a resend
     * code component.
     */
    fun resendCodeComponentFactory(): app.deviceverification.DeviceVerificationDialogComponent.Factory
}
