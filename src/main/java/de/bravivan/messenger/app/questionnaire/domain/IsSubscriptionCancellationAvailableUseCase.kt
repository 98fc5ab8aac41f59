/*
 * Single-method functional contract that decides, from an owner location, whether subscription
 * cancellation is available.
 */
package de.bravivan.messenger.app.questionnaire.domain

import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation

fun interface IsSubscriptionCancellationAvailableUseCase {
    operator fun invoke(ownerLocation: OwnerLocation): Boolean
}
