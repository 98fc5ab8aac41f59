/*
 * Implements UpdateUserNotificationOptionsUseCase by passing the options to the repository and
 * returning its Result<Unit> unchanged, so success or failure is decided entirely by the
 * repository implementation.
 */
package de.bravivan.rtm.notifications.settings.domain.usecase

import de.bravivan.contract.rtm.notifications.settings.domain.model.UserNotificationOptions
import de.bravivan.contract.rtm.notifications.settings.domain.usecases.UpdateUserNotificationOptionsUseCase
import de.bravivan.core.models.Result
import de.bravivan.rtm.notifications.settings.domain.UserNotificationOptionsRepository

class UpdateUserNotificationOptionsUseCaseImpl(
    private val repository: UserNotificationOptionsRepository
) : UpdateUserNotificationOptionsUseCase {
    override suspend fun invoke(options: UserNotificationOptions): Result<Unit> =
        repository.updateUserNotificationOptions(options)
}
