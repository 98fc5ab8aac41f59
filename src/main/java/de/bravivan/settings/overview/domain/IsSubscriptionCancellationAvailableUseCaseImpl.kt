/*
 * Offers cancellation only when the location's country equals COUNTRY_CODE_FRANCE ignoring case,
 * so both "FR" and "fr" return true.
 */
package de.bravivan.settings.overview.domain

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation

class IsSubscriptionCancellationAvailableUseCaseImpl : IsSubscriptionCancellationAvailableUseCase {
    override fun invoke(ownerLocation: OwnerLocation): Boolean =
        ownerLocation.country.equals(COUNTRY_CODE_FRANCE, ignoreCase = true)
}
