/*
 * Writes the given notification options through the repository and returns its Result unchanged,
 * so callers see success or failure exactly as the repository reports it.
 */
package de.bravivan.notification.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.notification.contract.domain.usecase.UpdateUserNotificationOptionsUseCase
import de.bravivan.notification.domain.UserNotificationOptionsRepository

class UpdateUserNotificationOptionsUseCaseImpl(
    private val repository: UserNotificationOptionsRepository
) : UpdateUserNotificationOptionsUseCase {

    override suspend fun invoke(options: UserNotificationOptions): Result<Unit> =
        repository.updateUserNotificationOptions(options)

}
