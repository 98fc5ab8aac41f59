/*
 * Creates the update-suggestion view model for ViewModelProvider. Only a request for the abstract
 * UpdateSuggestionViewModel class is served, with an Impl wired to the injected tracking use case;
 * any other class, including the Impl class itself, throws.
 */
package app.updatesuggestion.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase

class UpdateSuggestionViewModelFactory(private val trackEvent: TrackEventUseCase) : ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        if (modelClass != UpdateSuggestionViewModel::class.java) {
            throw IllegalArgumentException("Unknown ViewModel class ${modelClass.simpleName}")
        }

        @Suppress("UNCHECKED_CAST")
        return UpdateSuggestionViewModelImpl(trackEvent) as T
    }
}
