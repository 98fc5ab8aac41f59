/*
 * Wraps the match-profile flow so that each Success emission first passes its communication rights
 * for the chiffre to UpdateCommunicationRightsUseCase, then continues downstream. Initial and
 * Error emissions pass through untouched.
 */
package de.bravivan.messenger.matchprofile.domain.usecase

import fk.UpdateCommunicationRightsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class ObserveMatchProfileAndUpdateCommunicationRightsUseCase(
    private val observeMatchProfileUseCase: ObserveMatchProfileUseCase,
    private val updateCommunicationRightsUseCase: UpdateCommunicationRightsUseCase,
) {
    operator fun invoke(chiffre: String): Flow<ObserveMatchProfileUseCase.Result> {
        // onEach returns a plain cold Flow, not a StateFlow. Nothing runs until it is collected,
        // and each collector triggers its own updates.
        return observeMatchProfileUseCase.invoke(chiffre)
            .onEach { result ->
                if (result is ObserveMatchProfileUseCase.Result.Success) {
                    updateCommunicationRightsUseCase.invoke(
                        chiffre,
                        result.communicationRights
                    )
                }
            }
    }
}
