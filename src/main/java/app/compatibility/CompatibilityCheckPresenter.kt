/*
 * Declares a presenter that its nested Factory builds for a given NavController and that is then
 * applied to a CompatibilityCheckFragment through present.
 */
package app.compatibility

import androidx.navigation.NavController
import de.bravivan.compatibilitycheck.view.CompatibilityCheckFragment

abstract class CompatibilityCheckPresenter {
    abstract fun present(fragment: CompatibilityCheckFragment)

    interface Factory {
        fun create(navController: NavController): CompatibilityCheckPresenter
    }
}
