/*
 * Creates the acknowledgment view model bound to a given origin.
 */
package app.diversity.presenter

import de.bravivan.diversity.contract.domain.model.Origin

interface QuameTraSuggestionAcknowledgmentViewModelFactory {
    fun create(origin: Origin): QuameTraSuggestionAcknowledgmentViewModel
}
