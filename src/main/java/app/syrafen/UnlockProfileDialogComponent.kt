/*
 * Defines a component that its Factory creates from a DialogFragment and that is then bound to an
 * UnlockProfileDialogFragment through bindTo.
 */
package app.syrafen

import androidx.fragment.app.DialogFragment
import de.bravivan.syrafen.core.view.UnlockProfileDialogFragment

abstract class UnlockProfileDialogComponent {
    abstract fun bindTo(unlockProfileDialogFragment: UnlockProfileDialogFragment)

    interface Factory {
        fun create(activity: DialogFragment): UnlockProfileDialogComponent
    }
}
