/*
 * Logs out under a mutex. It calls the repository only while the user is still authenticated, then
 * notifies every registered PostLogoutListener whether or not the repository was called.
 */
package de.bravivan.logout.domain.usecase

import de.bravivan.contract.auth.domain.usecase.IsUserAuthenticatedUseCase
import de.bravivan.contract.logout.domain.listener.PostLogoutListener
import de.bravivan.contract.logout.domain.usecase.LogoutUseCase
import de.bravivan.logout.domain.repository.LogoutRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LogoutUseCaseImpl(
    private val logoutRepository: LogoutRepository,
    private val isUserAuthenticated: IsUserAuthenticatedUseCase,
    private val postLogoutListenerSet: Set<@JvmSuppressWildcards PostLogoutListener>
) : LogoutUseCase {

    private fun notifyPostLogoutListener() {
        postLogoutListenerSet.forEach { it.onPostLogout() }
    }

    private val logOutMutex = Mutex()

    override suspend fun invoke() {
        // Serialises concurrent invocations so one call's check and logout never interleave with
        // another's.
        logOutMutex.withLock {
            if (isUserAuthenticated()) logoutRepository.logout()

            // Runs even when unauthenticated, but is skipped if the repository call throws.
            notifyPostLogoutListener()
        }
    }
}
