/*
 * Implements the shared refresh contract by asking the search options repository to reload its
 * options, suspending until that call returns.
 */
package de.bravivan.searchsettings.core.domain

import de.bravivan.contract.searchsettings.domain.RefreshSearchOptionsUseCase

class RefreshSearchOptionsUseCaseImpl(private val repo: SearchOptionsRepository) : RefreshSearchOptionsUseCase {
    override suspend operator fun invoke() {
        repo.refreshSearchOptions()
    }
}
