/*
 * Exposes the factory that creates the update-suggestion dialog subcomponent.
 */
package app.di.providers2

interface UpdateSuggestionComponentProvider {
    val componentFactory: UpdateSuggestionDialogComponent.Factory
}
