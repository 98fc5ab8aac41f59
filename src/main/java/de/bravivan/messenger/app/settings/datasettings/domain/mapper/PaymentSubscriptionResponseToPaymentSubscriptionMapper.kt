/*
 * Builds the domain PaymentSubscriptionStatus from the response model. The button flag is copied
 * as is, and the subscription type is translated by the injected
 * SubscriptionTypeResponseToSubscriptionTypeMapper, so this mapper depends on that one for every
 * response it handles.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.mapper

import de.bravivan.messenger.app.settings.datasettings.data.model.PaymentSubscriptionStatusResponse
import de.bravivan.messenger.app.settings.datasettings.domain.models.PaymentSubscriptionStatus
import app.mapping.Mapper

internal class PaymentSubscriptionResponseToPaymentSubscriptionMapper(
    private val subscriptionTypeMapper: SubscriptionTypeResponseToSubscriptionTypeMapper
) : Mapper<PaymentSubscriptionStatusResponse, PaymentSubscriptionStatus> {
    override fun map(from: PaymentSubscriptionStatusResponse): PaymentSubscriptionStatus =
        PaymentSubscriptionStatus(
            from.showManageSubscriptionButton,
            subscriptionTypeMapper.map(from.subscriptionType)
        )
}
