/*
 * Declares an injector that fills a NotificationSettingsFragment, and a Factory whose create()
 * returns such an injector.
 */
package settings.notification.di

import de.bravivan.settings.notification.view.NotificationSettingsFragment

abstract class NotificationSettingsInjector {
    abstract fun inject(fragment: NotificationSettingsFragment)

    interface Factory {
        fun create(): NotificationSettingsInjector
    }
}
