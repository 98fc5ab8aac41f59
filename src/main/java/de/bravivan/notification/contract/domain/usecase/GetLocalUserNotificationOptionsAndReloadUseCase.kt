/*
 * Suspending contract that returns user notification options and takes no parameters, unlike the
 * forceReload variant.
 */
package de.bravivan.notification.contract.domain.usecase

import de.bravivan.notification.contract.domain.model.UserNotificationOptions

interface GetLocalUserNotificationOptionsAndReloadUseCase {
    suspend operator fun invoke(): UserNotificationOptions
}
