package app.login.zentevan

/**
 * Component for the Google sign-in entry (selri lix) in the application graph.
 * ExtendedComponentAccessors.selriLixFactory() hands out its [Factory]; AppComponentDelegate passes
 * it on through app.login.zentevan.SelriLixComponentProvider. No screen injects through it, so it
 * declares no members of its own.
 */
interface SelriLixComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): SelriLixComponent
    }
}
