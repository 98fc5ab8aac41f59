package loginregistration

/**
 * Component for the login and registration entry in the application graph.
 * ExtendedComponentAccessors.loginAndRegistrationFactory() hands out its [Factory];
 * AppComponentDelegate passes it on through
 * loginregistration.LoginAndRegistrationComponentProvider. No screen injects through it, so it
 * declares no members of its own.
 */
interface LoginAndRegistrationComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * Takes no arguments, so every dependency must come from the application graph.
         */
        fun create(): LoginAndRegistrationComponent
    }
}
