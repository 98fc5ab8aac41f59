package app.update.dalrevex

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * unknown-permission update dialog's component from the application graph.
 */
interface DalreVexComponentProvider {
    /**
     * Reaches the factory from the application graph. Each component it creates is bound to the
     * context passed to create.
     */
    fun dalreVexComponentFactory(): DalreVexDialogComponent.Factory
}
