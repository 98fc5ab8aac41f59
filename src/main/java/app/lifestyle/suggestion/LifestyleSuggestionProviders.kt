/*
 * Builds the navigation directions for the suggestion action, which carry no arguments.
 */
package app.lifestyle.suggestion

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.ids9.ViewIds

/**
 * The private constructor allows access only through the companion factory.
 */
class LifestyleSuggestionProviders private constructor() {
    companion object BundleProviderFactory {
        fun createProvider(): NavDirections = ActionOnlyNavDirections(
            actionId = ViewIds.suggestionAction,
        )
    }
}
