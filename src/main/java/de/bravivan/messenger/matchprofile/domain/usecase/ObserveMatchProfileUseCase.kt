/*
 * Exposes the repository's StateFlow of profile state for one chiffre. The state is typed by the
 * nested Result: Initial, Success pairing the profile with its communication rights, or Error
 * holding a possibly null throwable.
 */
package de.bravivan.messenger.matchprofile.domain.usecase

import de.bravivan.messenger.communication.core.rights.domain.model.CommunicationRights
import de.bravivan.messenger.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.domain.MatchProfileRepository
import kotlinx.coroutines.flow.StateFlow

class ObserveMatchProfileUseCase(
    private val matchProfileRepository: MatchProfileRepository,
) {
    sealed class Result {
        object Initial : Result()

        data class Success(
            val profile: MatchProfile,
            val communicationRights: CommunicationRights
        ) : Result()

        data class Error(val throwable: Throwable?) : Result()
    }

    /**
     * As a StateFlow it always holds a current value and does not re-emit values equal to the last
     * one, which applies to the data classes Success and Error.
     */
    operator fun invoke(chiffre: String): StateFlow<Result> {
        return matchProfileRepository.observeMatchProfile(
            chiffre = chiffre,
        )
    }
}
