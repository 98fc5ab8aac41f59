/*
 * Applies a new contact state for a user by handing it unchanged to the match profile repository.
 * invoke does not suspend and returns nothing.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.matchprofile.domain.usecase.UpdateContactStateUseCase
import de.bravivan.matchprofile.domain.MatchProfileRepository

class UpdateContactStateUseCaseImpl(private val repository: MatchProfileRepository) :
    UpdateContactStateUseCase {
    override operator fun invoke(userId: String, contactState: ContactState) {
        repository.updateContactState(userId, contactState)
    }
}
