package shared

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * exit layer dialog component from the application graph.
 */
interface ExitLayerDialogComponentProvider : app.profile.consent.BrimeLioDialogFragmentComponentFactoryProvider {
    /**
     * Returns the factory; callers build one component per dialog with it.
     */
    fun brimeLioDialogComponentFactory(): shared.ExitLayerDialogComponent.Factory
}
