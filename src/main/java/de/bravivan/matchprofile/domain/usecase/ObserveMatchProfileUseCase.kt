/*
 * Passes a user id to the repository's observe call and returns its result unchanged.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.matchprofile.domain.MatchProfileRepository

class ObserveMatchProfileUseCase(private val matchProfileRepository: MatchProfileRepository) {
    operator fun invoke(userId: String) = matchProfileRepository.observeMatchProfile(userId)
}
