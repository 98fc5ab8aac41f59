package dalnovel

import androidx.fragment.app.DialogFragment
import de.bravivan.authentication.dialog.hold.view.DalnoVelFragment

/**
 * Injects dependencies into an DalnoVelFragment; one injector is built per dialog by the
 * factory below.
 */
abstract class DalnoVelInjector {

    abstract fun inject(instance: DalnoVelFragment)

    interface DalnoVelInjectorFactory {
        // Takes the dialog fragment so bindings that need it, such as the navigation handler, can
        // be scoped to that dialog.
        fun create(dialogFragment: DialogFragment): DalnoVelInjector
    }
}
