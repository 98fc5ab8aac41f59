/*
 * Declares a suspending call with no arguments that returns the user's notification options.
 */
package de.bravivan.contract.rtm.notifications.settings.domain.usecases

import de.bravivan.contract.rtm.notifications.settings.domain.model.UserNotificationOptions

interface GetLocalUserNotificationOptionsAndReloadUseCase {
    suspend operator fun invoke(): UserNotificationOptions
}
