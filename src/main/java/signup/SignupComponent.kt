package signup

/**
 * Component for the sign-up in the application graph. ExtendedComponentAccessors.signupFactory()
 * hands out its [Factory]; AppComponentDelegate passes it on through
 * signup.SignupComponentProvider. No screen injects through it, so it declares no members of its
 * own.
 */
interface SignupComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        /**
         * It takes no arguments, so nothing screen-specific can be bound into the component.
         */
        fun create(): SignupComponent
    }
}
