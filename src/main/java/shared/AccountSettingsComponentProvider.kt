package shared

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * account settings component from the application graph.
 */
interface AccountSettingsComponentProvider {
    /**
     * Returns the factory, not a component; callers create components through it.
     */
    fun accountSettingsComponentFactory(): shared.AccountSettingsComponent.Factory
}
