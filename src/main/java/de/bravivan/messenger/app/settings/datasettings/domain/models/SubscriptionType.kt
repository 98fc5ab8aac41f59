/*
 * Domain subscription types, named like the SubscriptionTypeResponse cases they are mapped from.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.models

enum class SubscriptionType {
    NO_SUBSCRIPTION,
    WEB_SUBSCRIPTION,
    IOS_SUBSCRIPTION,
    ANDROID_SUBSCRIPTION,
    UNKNOWN,
}
