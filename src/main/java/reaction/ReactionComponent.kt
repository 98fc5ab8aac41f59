package reaction

/**
 * Component for reactions in the application graph. ExtendedComponentAccessors.reactionFactory()
 * hands out its [Factory]; AppComponentDelegate passes it on through
 * reaction.ReactionComponentProvider. The reaction sheet injects through it.
 */
interface ReactionComponent {
    /**
     * This fills the fragment's injected members, so call it before the fragment first uses them.
     */
    fun inject(fragment: de.bravivan.messaging.reaction.view.ReactionDialogFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): ReactionComponent
    }
}
