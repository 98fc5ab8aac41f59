package app.lifestyle.flow

/**
 * One-off outcomes of the lifestyle suggestion screen: the user dismissed the suggestion or
 * confirmed it.
 */
sealed interface ResultEvent {
    /**
     * Data objects, so each event compares equal to itself and prints by name.
     */
    data object Dismissed : ResultEvent

    data object Confirmed : ResultEvent
}
