package reaction

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new reaction
 * component from the application graph.
 */
interface ReactionComponentProvider {
    /**
     * This returns the component itself, and callers then call inject on it.
     */
    fun reactionComponent(): reaction.ReactionComponent
}
