package shared

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * search component from the application graph.
 */
interface SearchComponentProvider {
    /**
     * Hands out the factory only; each caller builds its own component.
     */
    fun searchComponentFactory(): shared.SearchComponent.Factory
}
