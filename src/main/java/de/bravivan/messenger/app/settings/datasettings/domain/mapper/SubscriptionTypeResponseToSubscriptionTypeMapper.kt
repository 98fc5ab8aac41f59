/*
 * Translates each SubscriptionTypeResponse case into the SubscriptionType constant of the same
 * name, one to one, including UNKNOWN.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.mapper

import de.bravivan.messenger.app.settings.datasettings.data.model.SubscriptionTypeResponse
import de.bravivan.messenger.app.settings.datasettings.domain.models.SubscriptionType
import app.mapping.Mapper

class SubscriptionTypeResponseToSubscriptionTypeMapper :
    Mapper<SubscriptionTypeResponse, SubscriptionType> {
    override fun map(from: SubscriptionTypeResponse): SubscriptionType =
        when (from) {
            SubscriptionTypeResponse.NO_SUBSCRIPTION -> SubscriptionType.NO_SUBSCRIPTION
            SubscriptionTypeResponse.WEB_SUBSCRIPTION -> SubscriptionType.WEB_SUBSCRIPTION
            SubscriptionTypeResponse.IOS_SUBSCRIPTION -> SubscriptionType.IOS_SUBSCRIPTION
            SubscriptionTypeResponse.ANDROID_SUBSCRIPTION -> SubscriptionType.ANDROID_SUBSCRIPTION
            SubscriptionTypeResponse.UNKNOWN -> SubscriptionType.UNKNOWN
        }
}
