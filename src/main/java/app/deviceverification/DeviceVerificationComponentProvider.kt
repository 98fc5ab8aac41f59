/*
 * Gives callers the Factory that builds a DeviceVerificationDialogComponent.
 */
package app.deviceverification

interface DeviceVerificationComponentProvider {
    fun getComponentFactory(): DeviceVerificationDialogComponent.Factory
}
