package shared

/**
 * Component for the account settings in the application graph.
 * ComponentAccessors.accountSettingsFactory() hands out its [Factory], and ApplicationScopeBase
 * passes it on through shared.AccountSettingsComponentProvider. No screen injects through it, so it
 * declares no members of its own.
 */
interface AccountSettingsComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * No arguments, so nothing screen-bound goes in; each call yields a new component from the
         * graph.
         */
        fun create(): AccountSettingsComponent
    }
}
