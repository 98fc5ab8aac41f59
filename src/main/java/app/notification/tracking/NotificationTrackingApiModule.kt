/*
 * Builds both push notification tracking API clients by passing their interfaces to
 * Retrofit.create, so the base URL and converters come from whichever Retrofit instance the caller
 * supplies.
 */
package app.notification.tracking

import de.bravivan.notification.tracking.data.remote.api.AppInstallerPushNotificationTrackingApi
import de.bravivan.notification.tracking.data.remote.api.PushNotificationTrackingApi
import retrofit2.Retrofit

class NotificationTrackingApiModule {

    fun provideAppInstallerTrackingApi(retrofit: Retrofit): AppInstallerPushNotificationTrackingApi = retrofit.create(AppInstallerPushNotificationTrackingApi::class.java)

    fun providePushNotificationTrackingApi(retrofit: Retrofit): PushNotificationTrackingApi = retrofit.create(PushNotificationTrackingApi::class.java)
}
