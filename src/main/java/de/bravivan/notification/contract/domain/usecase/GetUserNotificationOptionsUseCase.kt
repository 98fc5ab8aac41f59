/*
 * Suspending contract that returns user notification options, where the caller's forceReload flag
 * states whether a reload is requested.
 */
package de.bravivan.notification.contract.domain.usecase

import de.bravivan.notification.contract.domain.model.UserNotificationOptions

interface GetUserNotificationOptionsUseCase {
    suspend operator fun invoke(forceReload: Boolean): UserNotificationOptions
}
