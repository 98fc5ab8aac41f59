/*
 * Exposes the repository's local read with reload as a use case, passing the call straight through
 * and returning whatever options the repository yields.
 */
package de.bravivan.notification.domain.usecase

import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.notification.contract.domain.usecase.GetLocalUserNotificationOptionsAndReloadUseCase
import de.bravivan.notification.domain.UserNotificationOptionsRepository

class GetLocalUserNotificationOptionsAndReloadUseCaseImpl(
    private val repository: UserNotificationOptionsRepository
) : GetLocalUserNotificationOptionsAndReloadUseCase {

    override suspend fun invoke(): UserNotificationOptions = repository.getLocalUserNotificationOptionsAndReload()

}
