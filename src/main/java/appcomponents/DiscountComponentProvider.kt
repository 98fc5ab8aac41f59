package appcomponents

/**
 * Implemented by the Application, which hands out the factory of the component for the premium offer from the application graph.
 */
interface DiscountComponentProvider {
    /**
     * The premium offer builds its component from this factory.
     */
    fun premiumComponentFactory(): shared.PremiumComponent.Factory
}
