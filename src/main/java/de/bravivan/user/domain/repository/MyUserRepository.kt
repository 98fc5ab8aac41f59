package de.bravivan.user.domain.repository

import de.bravivan.contract.user.domain.model.ConsentType
import de.bravivan.contract.user.domain.model.MyUser
import de.bravivan.core.models.Result

/**
 * Failures are returned as a Result rather than thrown; only getMyUserFromCache is synchronous and
 * may return null when nothing is cached.
 */
interface MyUserRepository {

    /**
     * Refresh or initialize the user state.
     */
    suspend fun refreshOrInitialize(): Result<MyUser>

    /**
     * Loads my user.
     */
    suspend fun loadMyUser(): Result<MyUser>

    /**
     * Get the [MyUser] from the cache.
     */
    fun getMyUserFromCache(): MyUser?

    /**
     * Sets the user's consent for the given [ConsentType].
     */
    suspend fun setUserConsent(consentType: ConsentType): Result<Unit>
}
