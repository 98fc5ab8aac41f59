/*
 * Writes the lifestyle-chips-changed flag by passing it unchanged to the local data source, the
 * same data source type the fetch use case reads through.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase

import de.bravivan.dorsano.contract.domain.usecase.StoreAreLifestyleChipsChangedFlagUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.local.AreLifestyleChipsChangedLocalDataSource

internal class StoreAreLifestyleChipsChangedFlagUseCaseImpl(
    private val areLifestyleChipsChangedLocalDataSource: AreLifestyleChipsChangedLocalDataSource
) : StoreAreLifestyleChipsChangedFlagUseCase {
    override fun invoke(flag: Boolean) = areLifestyleChipsChangedLocalDataSource.storeAreLifestyleChipsChangedFlag(flag)
}
