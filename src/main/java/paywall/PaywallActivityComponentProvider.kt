package paywall

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * paywall activity component from the application graph.
 */
interface PaywallActivityComponentProvider {
    /**
     * The factory type lives in paywall.funnel, hence the full name.
     */
    fun paywallActivityComponentFactory(): paywall.funnel.PaywallActivityComponent.PaywallActivityComponentFactory
}
