/*
 * Refreshes or initializes the current user through the repository and, on success only, hands the
 * loaded data to each injected UserLoadedListener.
 */
package de.bravivan.user.domain

import de.bravivan.contract.user.domain.RefreshOrInitializeMyUserUseCase
import de.bravivan.contract.user.domain.UserLoadedListener
import de.bravivan.core.models.Result
import de.bravivan.user.domain.repository.MyUserRepository

class RefreshOrInitializeMyUserUseCaseImpl(
    private val myUserRepository: MyUserRepository,
    private val listener: Set<@JvmSuppressWildcards UserLoadedListener>
) : RefreshOrInitializeMyUserUseCase {

    override suspend operator fun invoke() {
        val result = myUserRepository.refreshOrInitialize()

        // On Result.Error no listener runs, and the caller gets no sign of the failure.
        if(result is Result.Success){
            listener.forEach { it.onUserLoaded(result.data) }
        }
    }
}
