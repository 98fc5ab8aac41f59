package shared

/**
 * Component for the email change screen in the application graph.
 * ComponentAccessors.emailChangeFactory() hands out its [Factory], and ApplicationScopeBase passes
 * it on through shared.EmailChangeComponentProvider. No screen injects through it, so it declares
 * no members of its own.
 */
interface EmailChangeComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * The result has no members, so nothing can be injected through it or read from it.
         */
        fun create(): EmailChangeComponent
    }
}
