package notificationsettings

/**
 * Implemented by the Application through AppComponentDelegate, which hands out the factory of the
 * notification settings component from the application graph.
 */
interface NotificationSettingsComponentProvider {
    /**
     * Returns a factory, not a component; callers build the component from it.
     */
    fun notificationSettingsComponentFactory(): settings.notification.di.NotificationSettingsInjector.Factory
}
