/*
 * Declares four suspending operations on UserNotificationOptions. Three return the options
 * directly, and only the update reports its outcome through Result<Unit>.
 */
package de.bravivan.rtm.notifications.settings.domain

import de.bravivan.contract.rtm.notifications.settings.domain.model.UserNotificationOptions
import de.bravivan.core.models.Result

interface UserNotificationOptionsRepository {
    suspend fun getUserNotificationOptions(): UserNotificationOptions
    suspend fun getLocalUserNotificationOptions(): UserNotificationOptions
    suspend fun getLocalUserNotificationOptionsAndReload(): UserNotificationOptions
    suspend fun updateUserNotificationOptions(options: UserNotificationOptions): Result<Unit>
}
