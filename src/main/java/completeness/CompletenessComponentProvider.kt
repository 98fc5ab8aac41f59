package completeness

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new completeness
 * component from the application graph.
 */
interface CompletenessComponentProvider {
    /**
     * Keep the returned component wherever a single graph must serve several injections.
     */
    fun completenessComponent(): app.profile.completeness.CompletenessComponent
}
