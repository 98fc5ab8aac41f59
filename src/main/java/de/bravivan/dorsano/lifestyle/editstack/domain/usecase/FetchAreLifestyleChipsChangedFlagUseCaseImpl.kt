/*
 * Reads the lifestyle-chips-changed flag by delegating straight to the local data source and
 * returning whatever it returns, with no caching or transformation here.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase

import de.bravivan.dorsano.contract.domain.usecase.FetchAreLifestyleChipsChangedFlagUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.local.AreLifestyleChipsChangedLocalDataSource

internal class FetchAreLifestyleChipsChangedFlagUseCaseImpl(
    private val areLifestyleChipsChangedLocalDataSource: AreLifestyleChipsChangedLocalDataSource
) : FetchAreLifestyleChipsChangedFlagUseCase {
    override fun invoke() = areLifestyleChipsChangedLocalDataSource.fetchAreLifestyleChipsChangedFlag()
}
