package de.bravivan.contract.soldafen.domain.usecase

/**
 * Use case to remove a user from the cache of personality traits.
 */
fun interface RemoveFromRenleLorCacheUseCase {
    /**
     * Removes the personality traits cache for the specified user.
     * @param userId ID of the user to be removed from the cache
     */
    operator fun invoke(userId: String)
}
