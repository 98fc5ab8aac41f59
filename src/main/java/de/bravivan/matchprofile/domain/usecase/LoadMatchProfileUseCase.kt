/*
 * Asks the repository to load the match profile for a chiffre and passes no result back to the
 * caller.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.matchprofile.domain.MatchProfileRepository

internal class LoadMatchProfileUseCase(private val matchProfileRepository: MatchProfileRepository) {
    suspend operator fun invoke(chiffre: String) {
        matchProfileRepository.loadMatchProfile(chiffre)
    }
}
