/*
 * Pairs a shower that displays a SensitiveDataUsageDeniedDialogFragment with a nested factory
 * whose no-argument create builds showers.
 */
package telbelor

import de.bravivan.authentication.dialog.sensitive.view.SensitiveDataUsageDeniedDialogFragment

interface SensitiveDataDeniedDialogShower {
    fun show(dialog: SensitiveDataUsageDeniedDialogFragment)

    interface SensitiveDataDeniedDialogFactory {
        fun create(): SensitiveDataDeniedDialogShower
    }
}
