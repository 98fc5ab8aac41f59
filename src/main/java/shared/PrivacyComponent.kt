package shared

/**
 * Component for the privacy and tracking settings in the application graph.
 * ComponentAccessors.privacyFactory() hands out its [Factory], and ApplicationScopeBase passes it
 * on through appcomponents.TrackingComponentProvider. No screen injects through it, so it declares
 * no members of its own.
 */
interface PrivacyComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * The returned component declares no members, so nothing can be injected through it.
         */
        fun create(): PrivacyComponent
    }
}
