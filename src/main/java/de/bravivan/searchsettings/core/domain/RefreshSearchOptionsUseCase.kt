/*
 * Suspend use case that passes a refresh request on to the repository.
 */
package de.bravivan.searchsettings.core.domain

class RefreshSearchOptionsUseCase(
    private val repo: SearchOptionsRepository
) {
    suspend operator fun invoke() {
        repo.refreshSearchOptions()
    }
}
