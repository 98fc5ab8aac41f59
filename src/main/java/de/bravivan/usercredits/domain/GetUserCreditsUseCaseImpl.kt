package de.bravivan.usercredits.domain

import de.bravivan.contract.usercredits.domain.model.UserConsumableResult
import de.bravivan.contract.usercredits.domain.usecase.GetUserCreditsUseCase

/**
 * Reads the credits from the consumables repository, which keeps the cached result unless a
 * refresh is forced.
 */
class GetUserCreditsUseCaseImpl(
    private val userConsumablesRepository: UserConsumablesRepository,
) : GetUserCreditsUseCase {

    /**
     * forceRefresh is passed through unchanged. This use case adds no caching or mapping of its
     * own.
     */
    override suspend fun invoke(forceRefresh: Boolean): UserConsumableResult =
        userConsumablesRepository.getUserConsumables(forceRefresh)
}
