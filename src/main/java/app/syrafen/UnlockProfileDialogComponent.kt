package app.syrafen

import androidx.fragment.app.o_2
import de.bravivan.syrafen.core.view.UnlockProfileDialogFragment

/**
 * Injects the unlock dialog's dependencies into a given fragment.
 */
abstract class UnlockProfileDialogComponent {
    abstract fun bindTo(unlockProfileDialogFragment: UnlockProfileDialogFragment)

    interface Factory {
        // Builds a component scoped to the hosting activity.
        fun create(activity: o_2): UnlockProfileDialogComponent
    }
}
