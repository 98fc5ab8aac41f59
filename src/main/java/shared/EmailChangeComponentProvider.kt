package shared

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * email change component from the application graph.
 */
interface EmailChangeComponentProvider {
    /**
     * Returns the factory, not a component; callers build components with it.
     */
    fun emailChangeComponentFactory(): shared.EmailChangeComponent.Factory
}
