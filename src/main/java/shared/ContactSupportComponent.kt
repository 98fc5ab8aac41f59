package shared

/**
 * Component for the contact support screen in the application graph.
 * ComponentAccessors.contactSupportFactory() hands out its [Factory], and ApplicationScopeBase
 * passes it on through appcomponents.SupportComponentProvider. No screen injects through it, so it
 * declares no members of its own.
 */
interface ContactSupportComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * No arguments, so nothing screen-bound goes in; each call yields a new component from the
         * graph.
         */
        fun create(): ContactSupportComponent
    }
}
