package acknowledgment

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * suggestion acknowledgment component from the application graph.
 */
interface SuggestionAcknowledgmentComponentProvider {
    /**
     * Returns the factory, not a component; callers build the component from it.
     */
    fun suggestionAcknowledgmentComponentFactory(): app.factory.dj.LifestyleSuggestionAcknowledgmentBinder.BinderFactory
}
