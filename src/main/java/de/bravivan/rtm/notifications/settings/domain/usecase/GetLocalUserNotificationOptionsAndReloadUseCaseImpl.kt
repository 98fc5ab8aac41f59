/*
 * Implements GetLocalUserNotificationOptionsAndReloadUseCase by forwarding each call unchanged to
 * the repository's getLocalUserNotificationOptionsAndReload. It adds no mapping or error handling,
 * so any exception propagates to the caller.
 */
package de.bravivan.rtm.notifications.settings.domain.usecase

import de.bravivan.contract.rtm.notifications.settings.domain.model.UserNotificationOptions
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.GetLocalUserNotificationOptionsAndReloadUseCase
import de.bravivan.rtm.notifications.settings.domain.UserNotificationOptionsRepository

class GetLocalUserNotificationOptionsAndReloadUseCaseImpl(
    private val repository: UserNotificationOptionsRepository
) : GetLocalUserNotificationOptionsAndReloadUseCase {
    override suspend fun invoke(): UserNotificationOptions =
        repository.getLocalUserNotificationOptionsAndReload()
}
