/*
 * Use case that returns the repository's MatchProfileResult for a chiffre, adding no logic of its
 * own, and suspends while the repository call runs.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.matchprofile.domain.MatchProfileRepository
import de.bravivan.matchprofile.domain.MatchProfileResult

internal class GetMatchProfileUseCase(private val matchProfileRepository: MatchProfileRepository) {
    suspend operator fun invoke(chiffre: String): MatchProfileResult {
        return matchProfileRepository.getMatchProfile(chiffre)
    }
}
