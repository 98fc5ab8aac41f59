/*
 * Declares a suspending call that returns notification options, with a flag that requests a forced
 * reload.
 */
package de.bravivan.contract.rtm.notifications.settings.domain.usecases

import de.bravivan.contract.rtm.notifications.settings.domain.model.UserNotificationOptions

interface GetUserNotificationOptionsUseCase {
    suspend operator fun invoke(forceReload: Boolean): UserNotificationOptions
}
