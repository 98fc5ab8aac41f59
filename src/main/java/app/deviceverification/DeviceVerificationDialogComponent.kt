package app.deviceverification

import de.bravivan.authentication.dialog.blocked.view.DeviceVerificationBlockedDialogFragment
import de.bravivan.authentication.dialog.help.view.DeviceVerificationHelpDialogFragment
import de.bravivan.authentication.dialog.resend.view.DeviceVerificationResendCodeDialogFragment

/**
 * Injects dependencies into the three device verification dialog fragments.
 */
abstract class DeviceVerificationDialogComponent {
    abstract fun inject(fragment: DeviceVerificationBlockedDialogFragment)
    abstract fun inject(fragment: DeviceVerificationHelpDialogFragment)

    abstract fun inject(fragment: DeviceVerificationResendCodeDialogFragment)

    interface Factory {
        fun create(): DeviceVerificationDialogComponent
    }
}
