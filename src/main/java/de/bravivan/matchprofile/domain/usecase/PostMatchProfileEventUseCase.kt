/*
 * Declares the callable entry point for posting a MatchProfileEvent.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.MatchProfileEvent

interface PostMatchProfileEventUseCase {

    operator fun invoke(matchProfileEvent: MatchProfileEvent)
}
