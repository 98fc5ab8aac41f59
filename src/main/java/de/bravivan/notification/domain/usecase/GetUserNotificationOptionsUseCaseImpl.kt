/*
 * Reads the user's notification options through the repository, and a flag picks whether the read
 * is remote or local.
 */
package de.bravivan.notification.domain.usecase

import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.notification.contract.domain.usecase.GetUserNotificationOptionsUseCase
import de.bravivan.notification.domain.UserNotificationOptionsRepository

class GetUserNotificationOptionsUseCaseImpl(
    private val repository: UserNotificationOptionsRepository
) : GetUserNotificationOptionsUseCase {

    /**
     * The when covers both Boolean values, so true always uses the remote read and false always
     * uses the local one.
     */
    override suspend fun invoke(remote: Boolean): UserNotificationOptions = when(remote) {
        true -> repository.getUserNotificationOptions()
        false -> repository.getLocalUserNotificationOptions()
    }

}
