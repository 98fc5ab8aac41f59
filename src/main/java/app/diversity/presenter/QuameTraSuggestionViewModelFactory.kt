/*
 * Creates the suggestion view model bound to a given origin.
 */
package app.diversity.presenter

import de.bravivan.diversity.contract.domain.model.Origin

interface QuameTraSuggestionViewModelFactory {
    fun create(origin: Origin): QuameTraSuggestionViewModel
}
