package app.compatibility

import J2.o_2
import de.bravivan.compatibilitycheck.view.CompatibilityCheckFragment

abstract class CompatibilityCheckPresenter {
    abstract fun present(fragment: CompatibilityCheckFragment)

    interface Factory {
        // The navigation controller is passed per call, so each presenter gets the controller of
        // its own host.
        fun create(navController: o_2): CompatibilityCheckPresenter
    }
}
