/*
 * Contract that decides from an owner location whether subscription cancellation is offered.
 */
package de.bravivan.settings.overview.domain

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation

interface IsSubscriptionCancellationAvailableUseCase {
    operator fun invoke(ownerLocation: OwnerLocation): Boolean
}
