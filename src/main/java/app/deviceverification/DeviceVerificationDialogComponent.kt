/*
 * A caller gets the nested Factory from DeviceVerificationComponentProvider and calls create. It
 * then passes the fragment to the inject overload for its concrete type, and the compiler chooses
 * that overload from the argument's static type.
 */
package app.deviceverification

import de.bravivan.authentication.dialog.blocked.view.DeviceVerificationBlockedDialogFragment
import de.bravivan.authentication.dialog.help.view.DeviceVerificationHelpDialogFragment
import de.bravivan.authentication.dialog.resend.view.DeviceVerificationResendCodeDialogFragment
import de.bravivan.authentication.verification.view.DeviceVerificationFragment

/**
 * Injects dependencies into the device verification screen and its three dialog fragments.
 */
abstract class DeviceVerificationDialogComponent {
    abstract fun inject(fragment: DeviceVerificationBlockedDialogFragment)
    abstract fun inject(fragment: DeviceVerificationHelpDialogFragment)

    abstract fun inject(fragment: DeviceVerificationResendCodeDialogFragment)

    abstract fun inject(fragment: DeviceVerificationFragment)

    /**
     * Factory with no parameters, so the caller supplies nothing when building the component.
     */
    interface Factory {
        fun create(): DeviceVerificationDialogComponent
    }
}
