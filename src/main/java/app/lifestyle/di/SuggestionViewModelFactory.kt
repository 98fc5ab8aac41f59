/*
 * Creates the suggestion view model for each screen; dependencies beyond these three parameters
 * come from the implementer.
 */
package app.lifestyle.di

import androidx.lifecycle.SavedStateHandle
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType

interface SuggestionViewModelFactory {
    fun create(
        initialSuggestion: String,
        category: LifestyleCategoryType,
        savedStateHandle: SavedStateHandle,
    ): LifestyleSuggestionViewModelImpl
}
