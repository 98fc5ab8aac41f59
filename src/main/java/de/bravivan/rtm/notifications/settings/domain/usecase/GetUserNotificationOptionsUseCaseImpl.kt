/*
 * Implements GetUserNotificationOptionsUseCase by choosing between two repository reads based on a
 * flag, with no mapping or error handling of its own.
 */
package de.bravivan.rtm.notifications.settings.domain.usecase

import de.bravivan.contract.rtm.notifications.settings.domain.model.UserNotificationOptions
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.GetUserNotificationOptionsUseCase
import de.bravivan.rtm.notifications.settings.domain.UserNotificationOptionsRepository

class GetUserNotificationOptionsUseCaseImpl(
    private val repository: UserNotificationOptionsRepository
) : GetUserNotificationOptionsUseCase {
    /**
     * If remote is true, it calls getUserNotificationOptions, and if false,
     * getLocalUserNotificationOptions. Exceptions from either call propagate unchanged.
     */
    override suspend fun invoke(remote: Boolean): UserNotificationOptions =
        if (remote) repository.getUserNotificationOptions() else repository.getLocalUserNotificationOptions()
}
