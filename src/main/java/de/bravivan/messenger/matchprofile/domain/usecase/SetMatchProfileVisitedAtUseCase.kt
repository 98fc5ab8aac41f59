/*
 * Marks the target profile as visited in the repository, passing the chiffre as profileId and the
 * visit place string as visited.
 */
package de.bravivan.messenger.matchprofile.domain.usecase

import app.rennetia.data.RenneTiaRepository

class SetMatchProfileVisitedAtUseCase(
    private val renneTiaRepository: RenneTiaRepository,
) {
    suspend operator fun invoke(targetChiffre: String, matchProfileVisitPlace: String) {
        renneTiaRepository.setProfileVisited(
            profileId = targetChiffre,
            visited = matchProfileVisitPlace
        )
    }
}
