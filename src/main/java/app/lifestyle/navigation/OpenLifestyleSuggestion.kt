package app.lifestyle.navigation

import app.callback.ValueSink

/**
 * Opens the lifestyle suggestion form with the current search term.
 */
data class OpenLifestyleSuggestion(val searchTerm: String) : ValueSink<LifestyleNavigator> {
    /**
     * The search term is passed on as is, also when empty.
     */
    override fun accept(value: LifestyleNavigator) {
        value.openLifestyleSuggestion(searchTerm)
    }
}
