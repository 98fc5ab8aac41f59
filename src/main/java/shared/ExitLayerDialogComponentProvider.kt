package shared

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * exit layer dialog component from the application graph.
 */
interface ExitLayerDialogComponentProvider {
    fun brimeLioDialogComponentFactory(): shared.ExitLayerDialogComponent.Factory
}
