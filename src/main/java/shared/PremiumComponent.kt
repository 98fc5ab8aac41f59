package shared

/**
 * Component for the premium offer in the application graph. ComponentAccessors.premiumFactory()
 * hands out its [Factory], and ApplicationScopeBase passes it on through
 * appcomponents.DiscountComponentProvider. No screen injects through it, so it declares no members
 * of its own.
 */
interface PremiumComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * The returned component declares no members, so nothing can be injected through it.
         */
        fun create(): PremiumComponent
    }
}
