package app.profile.consent

import shared.ExitLayerDialogComponent

/**
 * Implemented by the application object; the exit layer dialog (brime lio) casts the application
 * context to it and builds its component with its nav controller
 * (app.paywall.brimelio.BrimeLioDialogFragmentInjector).
 */
interface BrimeLioDialogFragmentComponentFactoryProvider {
    /**
     * Returns a factory, not a component. The dialog supplies its nav controller when it calls the
     * factory.
     */
    fun brimeLioDialogFragmentComponentFactory(): ExitLayerDialogComponent.Factory
}
