package shared

import androidx.navigation.NavController
import de.bravivan.paywall.brimelio.view.BrimeLioDialogFragment

/**
 * Component for the exit layer dialog (brime lio). The dialog builds it with its nav controller
 * (app.paywall.brimelio.BrimeLioDialogFragmentInjector); ComponentAccessors.brimeLioDialogFactory()
 * hands out the [Factory].
 */
interface ExitLayerDialogComponent {
    /**
     * Bound to the dialog's nav controller, so each dialog builds its own component.
     */
    interface Factory {
        fun create(navController: NavController): ExitLayerDialogComponent
    }

    /**
     * Inject only the dialog whose nav controller was passed to create, so navigation goes through
     * that dialog's own controller.
     */
    fun inject(fragment: BrimeLioDialogFragment)
}
