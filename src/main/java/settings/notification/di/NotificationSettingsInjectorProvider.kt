/*
 * Hands out a NotificationSettingsInjector to callers through injector().
 */
package settings.notification.di

interface NotificationSettingsInjectorProvider {
    fun injector(): NotificationSettingsInjector
}
