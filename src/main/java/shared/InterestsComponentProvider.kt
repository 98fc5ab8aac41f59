package shared

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * interests component from the application graph.
 */
interface InterestsComponentProvider {
    /**
     * Hands out the factory only; each caller builds its own component.
     */
    fun interestsComponentFactory(): shared.InterestsComponent.Factory
}
