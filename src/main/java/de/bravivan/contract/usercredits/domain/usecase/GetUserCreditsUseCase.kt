package de.bravivan.contract.usercredits.domain.usecase

import de.bravivan.contract.usercredits.domain.model.UserConsumableResult

/**
 * Returns the user's credits (consumables such as profile unlocks); forceRefresh skips any cached
 * value and loads them again.
 */
interface GetUserCreditsUseCase {
    /**
     * Called without arguments, it may return a cached result.
     */
    suspend operator fun invoke(forceRefresh: Boolean = false): UserConsumableResult
}
