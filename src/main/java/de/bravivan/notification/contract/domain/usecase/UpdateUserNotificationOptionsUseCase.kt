/*
 * Suspending contract that submits user notification options and reports success or failure as a
 * Result that carries no value.
 */
package de.bravivan.notification.contract.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.notification.contract.domain.model.UserNotificationOptions

interface UpdateUserNotificationOptionsUseCase {
    suspend operator fun invoke(options: UserNotificationOptions): Result<Unit>
}
