/*
 * Exposes the repository's search options as a StateFlow, so callers see a read-only type instead
 * of the mutable flow the repository returns.
 */
package de.bravivan.searchsettings.core.domain

import de.bravivan.searchsettings.core.domain.model.SearchOption
import kotlinx.coroutines.flow.StateFlow

class ObserveSearchOptionsUseCase(private val repo: SearchOptionsRepository) {
    operator fun invoke(): StateFlow<SearchOption> = repo.observeSearchOptions()
}
