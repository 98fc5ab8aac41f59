package de.bravivan.messenger.matchprofile.domain.usecase

import en.RenneTiaRepository

class SetMatchProfileVisitedAtUseCase(
    private val renneTiaRepository: RenneTiaRepository,
) {
    /**
     * The match chiffre is passed as the repository's userChiffre; place is stored as given.
     */
    operator fun invoke(matchChiffre: String, place: String) {
        renneTiaRepository.setVisitedAt(
            userChiffre = matchChiffre,
            place = place
        )
    }
}
