/*
 * Reads the lifestyle chips changed flag by delegating straight to the local data source, with no
 * caching or transformation of the value.
 */
package de.bravivan.dorsano.domain.usecase

import de.bravivan.dorsano.domain.local.AreLifestyleChipsChangedLocalDataSource

internal class FetchAreLifestyleChipsChangedFlagUseCaseImpl(
    private val areLifestyleChipsChangedLocalDataSource: AreLifestyleChipsChangedLocalDataSource
) : FetchAreLifestyleChipsChangedFlagUseCase {
    override operator fun invoke(): Boolean {
        return areLifestyleChipsChangedLocalDataSource.fetchAreLifestyleChipsChangedFlag()
    }
}
