package sytaro

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * upgrade subscription component from the application graph.
 */
interface UpgradeSubscriptionComponentProvider {
    /**
     * Returns the factory; create is called on it for each new component.
     */
    fun upgradeSubscriptionComponentFactory(): sytaro.UpgradeSubscriptionComponent.Factory
}
