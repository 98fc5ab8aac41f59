/*
 * Implements GetCurrentLocationUseCase by handing the call straight to CurrentLocationRepository
 * and adding no logic of its own.
 */
package de.bravivan.searchsettings.location.domain

class GetCurrentLocationUseCaseImpl(private val repo: CurrentLocationRepository) : GetCurrentLocationUseCase {
    override suspend operator fun invoke() = repo.getCurrentLocation()
}
