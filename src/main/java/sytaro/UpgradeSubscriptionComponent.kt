package sytaro

/**
 * Component for the subscription upgrade in the application graph.
 * ExtendedComponentAccessors.upgradeSubscriptionFactory() hands out its [Factory];
 * AppComponentDelegate passes it on through sytaro.UpgradeSubscriptionComponentProvider. No screen
 * injects through it, so it declares no members of its own.
 */
interface UpgradeSubscriptionComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Each call builds a new component; callers that need a single instance keep it
         * themselves.
         */
        fun create(): UpgradeSubscriptionComponent
    }
}
