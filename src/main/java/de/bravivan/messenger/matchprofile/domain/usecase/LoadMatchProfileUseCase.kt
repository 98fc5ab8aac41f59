/*
 * Loads a partner's profile from the repository by chiffre, always with refresh enabled, and
 * returns nothing to the caller.
 */
package de.bravivan.messenger.matchprofile.domain.usecase

import de.bravivan.matchprofile.domain.MatchProfileRepository

class LoadMatchProfileUseCase(
    private val matchProfileRepository: MatchProfileRepository,
) {
    suspend operator fun invoke(chiffre: String) {
        matchProfileRepository.loadPartnerProfile(chiffre, isRefreshEnabled = true)
    }
}
