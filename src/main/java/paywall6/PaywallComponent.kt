/*
 * Declares injection targets for the error, info and warning dialog fragments, and instances come
 * from the nested Factory's create.
 */
package paywall6

import app.translation.dialog.ErrorDialogFragment
import app.translation.dialog.InfoDialogFragment
import app.translation.dialog.WarningDialogFragment

abstract class PaywallComponent {

    abstract fun inject(fragment: ErrorDialogFragment)

    abstract fun inject(fragment: InfoDialogFragment)

    abstract fun inject(fragment: WarningDialogFragment)

    interface Factory {
        fun create(): PaywallComponent
    }
}
