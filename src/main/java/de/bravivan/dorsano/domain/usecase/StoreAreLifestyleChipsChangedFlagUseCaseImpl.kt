/*
 * Persists the lifestyle chips changed flag by passing it unchanged to the same kind of local data
 * source that the fetch use case reads back from.
 */
package de.bravivan.dorsano.domain.usecase

import de.bravivan.dorsano.domain.local.AreLifestyleChipsChangedLocalDataSource

internal class StoreAreLifestyleChipsChangedFlagUseCaseImpl(
    private val areLifestyleChipsChangedLocalDataSource: AreLifestyleChipsChangedLocalDataSource
) : StoreAreLifestyleChipsChangedFlagUseCase {
    override operator fun invoke(flag: Boolean) {
        areLifestyleChipsChangedLocalDataSource.storeAreLifestyleChipsChangedFlag(flag)
    }
}
