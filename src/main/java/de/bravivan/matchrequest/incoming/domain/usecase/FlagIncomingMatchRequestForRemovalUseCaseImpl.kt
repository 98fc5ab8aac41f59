package de.bravivan.matchrequest.incoming.domain.usecase

import de.bravivan.matchrequest.incoming.data.IncomingMatchRequestListRepositoryImpl

/**
 * Removes the user's request from the loaded incoming match requests; carries no state of its own.
 */
class FlagIncomingMatchRequestForRemovalUseCaseImpl(
    private val repository: IncomingMatchRequestListRepositoryImpl,
) : FlagIncomingMatchRequestForRemovalUseCase {
    override suspend operator fun invoke(chiffre: String) {
        // Delegates to the concrete list repository type, not an interface; the chiffre is passed
        // unchanged.
        repository.removeMatchRequest(chiffre)
    }
}
