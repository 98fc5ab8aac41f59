/*
 * Declares a suspending call that submits a complete options object and reports the outcome
 * through a Result carrying no value.
 */
package de.bravivan.contract.rtm.notifications.settings.domain.usecases

import de.bravivan.contract.rtm.notifications.settings.domain.model.UserNotificationOptions
import de.bravivan.core.models.Result

interface UpdateUserNotificationOptionsUseCase {
    suspend operator fun invoke(options: UserNotificationOptions): Result<Unit>
}
