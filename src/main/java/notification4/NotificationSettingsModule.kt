/*
 * Supplies notification-option dependencies. The repository interface is bound to the
 * implementation it is given, unchanged. The API is built from the supplied Retrofit instance
 * through retrofit.create.
 */
package notification4

import de.bravivan.notification.data.settings.remote.api.UserNotificationOptionsApi
import de.bravivan.notification.domain.UserNotificationOptionsRepository
import notification.settings.UserNotificationOptionsRepositoryImpl
import retrofit2.Retrofit

class NotificationSettingsModule {

    fun provideUserNotificationOptionsRepository(impl: UserNotificationOptionsRepositoryImpl): UserNotificationOptionsRepository = impl

    fun provideUserNotificationOptionsApi(retrofit: Retrofit): UserNotificationOptionsApi = retrofit.create(UserNotificationOptionsApi::class.java)
}
