package suggestions

/**
 * Component for the suggestions (brive tro) in the application graph.
 * ExtendedComponentAccessors.briveTroFactory() hands out its [Factory]; AppComponentDelegate passes
 * it on through suggestions.BriveTroComponentProvider. No screen injects through it, so it declares
 * no members of its own.
 */
interface BriveTroComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): BriveTroComponent
    }
}
