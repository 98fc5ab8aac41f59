package shared

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * account deletion component from the application graph.
 */
interface AccountDeletionComponentProvider {
    /**
     * Returns the factory, not a component; callers create components through it.
     */
    fun accountDeletionComponentFactory(): shared.AccountDeletionComponent.Factory
}
