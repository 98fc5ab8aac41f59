package profiledialog

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * profile dialog component from the application graph.
 */
interface ProfileDialogComponentProvider {
    /**
     * Returns the factory, not a component; call create() to get one.
     */
    fun profileDialogComponentFactory(): profiledialog.ProfileDialogComponent.Factory
}
