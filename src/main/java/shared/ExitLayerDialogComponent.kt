package shared

import androidx.navigation.NavController

/**
 * Component for the exit layer dialog (brime lio). The dialog builds it with its nav controller
 * (app.paywall.brimelio.BrimeLioDialogFragmentInjector); ComponentAccessors.brimeLioDialogFactory()
 * hands out the [Factory]. The dialog fragment class is not in the tree, so its inject method is
 * not declared here.
 */
interface ExitLayerDialogComponent {
    /**
     * Bound to the dialog's nav controller, so each dialog builds its own component.
     */
    interface Factory {
        fun create(navController: NavController): ExitLayerDialogComponent
    }
}
