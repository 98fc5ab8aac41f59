package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the subscription screen from the application graph.
 */
interface MatchUnlockDiscountRequestProvider {
    /**
     * The subscription screen builds its component from this factory.
     */
    fun subscriptionComponentFactory(): shared.SubscriptionComponent.Factory
}
