package component

import shared.OptInDialogComponent

/**
 * Implemented by the application object; the first-name/photo opt-in dialog (dorsano.optin.OptInDialogFragmentKt)
 * casts the application context to it and builds its component without arguments.
 */
interface FragmentComponentProvider {
    /**
     * Despite the broad name, this returns only the opt-in dialog's factory.
     */
    fun componentFactory(): OptInDialogComponent.Factory
}
