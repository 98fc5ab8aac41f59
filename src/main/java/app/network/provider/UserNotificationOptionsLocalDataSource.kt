/*
 * Stores the user's notification toggles in a preference store under one fixed key. Reads and
 * writes map the domain model and the storage entity field by field. A read passes a
 * default-constructed entity as the fallback for when nothing is stored. Any new toggle needs
 * adding to both mappings.
 */
package app.network.provider

import app.preferences.PreferenceStore
import de.bravivan.notification.contract.domain.model.UserNotificationOptions
import de.bravivan.notification.data.settings.local.model.UserNotificationOptionsEntity

class UserNotificationOptionsLocalDataSource(
    private val localStorage: PreferenceStore,
) {
    suspend fun getUserNotificationOptions(): UserNotificationOptions {
        // The value is looked up by key and by entity class, so the stored type and the requested
        // type must match.
        val userNotificationOptionsEntity =
            localStorage.getValueOrDefault(
                key = USER_NOTIFICATION_OPTIONS_KEY,
                type = UserNotificationOptionsEntity::class.java,
                default = UserNotificationOptionsEntity(),
            )

        return with(userNotificationOptionsEntity) {
            UserNotificationOptions(
                isMarketingEnabled = marketing,
                isMessageReceivedEnabled = messageReceived,
                isNewVisitorEnabled = newVisitor,
                isGuidanceActivityEnabled = guidanceActivity,
                isBriveTroEnabled = briveTro,
            )
        }
    }

    suspend fun saveUserNotificationOptions(userNotificationOptions: UserNotificationOptions) {
        val entity = with(userNotificationOptions) {
            UserNotificationOptionsEntity(
                marketing = isMarketingEnabled,
                messageReceived = isMessageReceivedEnabled,
                newVisitor = isNewVisitorEnabled,
                guidanceActivity = isGuidanceActivityEnabled,
                briveTro = isBriveTroEnabled,
            )
        }

        // Overwrites the whole entity stored under the key, so all five toggles are written
        // together.
        localStorage.setValue(USER_NOTIFICATION_OPTIONS_KEY, entity, UserNotificationOptionsEntity::class.java)
    }

    companion object {
        /**
         * Reads and writes share this key, so renaming it would leave earlier saved options
         * unreachable.
         */
        private const val USER_NOTIFICATION_OPTIONS_KEY = "USER_NOTIFICATION_OPTIONS"
    }
}
