package suggestions

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * brive tro component from the application graph.
 */
interface BriveTroComponentProvider {
    /**
     * This returns only the factory; each screen calls create for its own component.
     */
    fun briveTroComponentFactory(): suggestions.BriveTroComponent.Factory
}
