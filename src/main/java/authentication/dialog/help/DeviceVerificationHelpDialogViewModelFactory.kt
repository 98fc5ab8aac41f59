package authentication.dialog.help

/**
 * Creates the view model for the given email, which is passed to the dialog
 * as a navigation argument
 */
fun interface DeviceVerificationHelpDialogViewModelFactory {
    /**
     * Email is fixed per instance and later sent with resend events.
     */
    fun create(email: String): DeviceVerificationHelpDialogViewModelImpl
}
