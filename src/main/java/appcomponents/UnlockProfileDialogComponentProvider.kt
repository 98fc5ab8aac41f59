package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the unlock-
 * profile dialog from the application graph; the dialog builds its component with itself.
 */
interface UnlockProfileDialogComponentProvider {
    /**
     * The dialog passes itself to this factory to build its component.
     */
    fun unlockProfileDialogComponentFactory(): app.syrafen.UnlockProfileDialogComponent.Factory
}
