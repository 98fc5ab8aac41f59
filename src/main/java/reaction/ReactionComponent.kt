package reaction

/**
 * Component for reactions in the application graph. ExtendedComponentAccessors.reactionFactory()
 * hands out its [Factory]; AppComponentDelegate passes it on through
 * reaction.ReactionComponentProvider. No screen injects through it, so it declares no members of
 * its own.
 */
interface ReactionComponent {
    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): ReactionComponent
    }
}
