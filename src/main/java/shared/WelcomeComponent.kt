package shared

/**
 * Component for the welcome screen in the application graph. ComponentAccessors.welcomeFactory()
 * hands out its [Factory], and ApplicationScopeBase passes it on through
 * appcomponents.ControllerComponentProvider. No screen injects through it, so it declares no
 * members of its own.
 */
interface WelcomeComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * The returned component declares no members, so nothing can be injected through it.
         */
        fun create(): WelcomeComponent
    }
}
