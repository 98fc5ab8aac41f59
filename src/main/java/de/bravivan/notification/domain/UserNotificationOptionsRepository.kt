/*
 * Defines suspend operations that read a user's notification options remotely, locally, or locally
 * with a reload, and that write them back.
 */
package de.bravivan.notification.domain

import de.bravivan.core.models.Result
import de.bravivan.notification.contract.domain.model.UserNotificationOptions

interface UserNotificationOptionsRepository {
    suspend fun getUserNotificationOptions(): UserNotificationOptions
    suspend fun getLocalUserNotificationOptions(): UserNotificationOptions
    suspend fun getLocalUserNotificationOptionsAndReload(): UserNotificationOptions
    suspend fun updateUserNotificationOptions(options: UserNotificationOptions): Result<Unit>
}
