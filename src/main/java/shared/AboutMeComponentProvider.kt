package shared

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * about me component from the application graph.
 */
interface AboutMeComponentProvider {
    /**
     * Returns the factory, not a component; callers create components through it.
     */
    fun aboutMeComponentFactory(): shared.AboutMeComponent.Factory
}
