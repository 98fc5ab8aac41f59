package shared

import de.bravivan.dorsano.optin.view.OptInDialogFragment

/**
 * Injects the first-name/photo opt-in dialog. The dialog builds it without arguments and injects
 * itself (dorsano.optin.OptInDialogFragmentKt); the application object hands out the [Factory].
 */
interface OptInDialogComponent {
    /**
     * The dialog passes itself right after building the component; its injected members are set by
     * this call.
     */
    fun inject(fragment: OptInDialogFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): OptInDialogComponent
    }
}
