package appcomponents

/**
 * Implemented by the Application, which hands out the component for the unlock-profile dialog from the application graph.
 */
interface UnlockProfileDialogComponentProvider {
    fun unlockProfileDialogComponent(): app.syrafen.UnlockProfileDialogComponent
}
