package component

import removepartner.di.RemovePartnerDialogComponent

/**
 * Implemented by the application object; the remove-partner dialog (removepartner.di.injectNavigation)
 * casts the application context to it and builds its component from the dialog and its nav controller.
 */
interface LayoutConfig {
    /**
     * Despite the name, this provides only the remove-partner dialog's component factory.
     */
    fun componentFactoryProvider(): RemovePartnerDialogComponent.Factory
}
