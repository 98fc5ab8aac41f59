/*
 * Decides from its messenger type whether a push notification should be shown. New visitors,
 * received messages and incoming match requests follow the user's options, which are fetched
 * through the use case on each check. Every other type, including unlisted values, is always
 * shown.
 */
package app.imageloading2

import de.bravivan.notification.contract.domain.usecase.GetLocalUserNotificationOptionsAndReloadUseCase
import de.bravivan.notification.contract.view.model.PushNotification

class UserNotificationDecider(
    private val getLocalUserNotificationOptionsAndReloadUseCase: GetLocalUserNotificationOptionsAndReloadUseCase
) {
    suspend fun shouldShowNotification(notification: PushNotification): Boolean =
        when (notification.messengerAppNotificationType) {
            "NEW_VISITOR" -> isNewVisitorEnabled()
            "RECEIVED", "NEW_INCOMING_MATCH_REQUEST" -> isReceivedEnabled()
            "READ_BY_RECEIVER", "REGISTRATION_REMINDER", "USER_BECAME_PREMIUM" -> true
            else -> true
        }

    private suspend fun isNewVisitorEnabled() =
        getLocalUserNotificationOptionsAndReloadUseCase().isNewVisitorEnabled

    private suspend fun isReceivedEnabled() =
        getLocalUserNotificationOptionsAndReloadUseCase().isMessageReceivedEnabled
}
