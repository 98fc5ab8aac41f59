package shared

/**
 * Component for the opt-in hint in the application graph. ComponentAccessors.psapOptInHintFactory()
 * hands out its [Factory], and ApplicationScopeBase passes it on through
 * appcomponents.CompositionLocalMapFactoryProvider. No screen injects through it, so it declares no
 * members of its own.
 */
interface PsapOptInHintComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * The result has no members, so nothing can be injected through it or read from it.
         */
        fun create(): PsapOptInHintComponent
    }
}
