/*
 * Builds the blocked-dialog view model for a given blocked time.
 */
package app.verification

interface DeviceVerificationBlockedDialogViewModelFactory {
    fun create(blockedTime: Long): DeviceVerificationBlockedDialogViewModelImpl
}
