/*
 * Reports subscription cancellation as unavailable in every case, returning false whatever
 * shouldCancel is.
 */
package de.bravivan.legaldocument.domain.usecase

import de.bravivan.contract.legaldocument.domain.usecase.IsSubscriptionCancellationAvailableUseCase

internal class IsSubscriptionCancellationAvailableUseCaseImpl : IsSubscriptionCancellationAvailableUseCase {
    override suspend fun invoke(shouldCancel: Boolean): Boolean {
        return false
    }
}
