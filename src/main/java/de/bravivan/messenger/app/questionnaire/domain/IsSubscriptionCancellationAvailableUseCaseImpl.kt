/*
 * Implements the cancellation check by comparing the location's country with the French country
 * code.
 */
package de.bravivan.messenger.app.questionnaire.domain

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation

internal class IsSubscriptionCancellationAvailableUseCaseImpl : IsSubscriptionCancellationAvailableUseCase {
    override fun invoke(ownerLocation: OwnerLocation): Boolean {
        // The comparison ignores case, so "fr" and "FR" both give true; any other country gives
        // false.
        return ownerLocation.country.equals(COUNTRY_CODE_FRANCE, ignoreCase = true)
    }
}
