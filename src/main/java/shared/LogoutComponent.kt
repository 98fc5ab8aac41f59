package shared

/**
 * Component for logging out in the application graph. ComponentAccessors.logoutFactory() hands out
 * its [Factory], and ApplicationScopeBase passes it on through shared.LogoutComponentProvider. No
 * screen injects through it, so it declares no members of its own.
 */
interface LogoutComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Nothing can be injected through the returned component, since it declares no members.
         */
        fun create(): LogoutComponent
    }
}
